package work;

/** The token of one started run of a piece of work, identified by its work id. */
public final class WorkToken {
    public final Object id;

    public WorkToken(Object id) {
        this.id = id;
    }
}
