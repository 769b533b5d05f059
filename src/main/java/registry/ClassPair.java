package registry;

/** A registration from one class to another: entries accept fromClass and yield toClass. */
public final class ClassPair {
    public final Class<?> fromClass;
    public final Class<?> toClass;

    public ClassPair(Class<?> fromClass, Class<?> toClass) {
        this.fromClass = fromClass;
        this.toClass = toClass;
    }
}
