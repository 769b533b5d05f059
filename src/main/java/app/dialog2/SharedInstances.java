package app.dialog2;

/**
 * Holds five static instances built once when the class loads; the two ModeDispatcher and the two
 * ModeHandler fields differ only in their mode number.
 */
public abstract class SharedInstances {
    public static final dispatch.ModeDispatcher firstFactory = new dispatch.ModeDispatcher(4);
    public static final select.ModeSelector secondFactory = new select.ModeSelector(3);
    public static final handler.ModeHandler thirdFactory = new handler.ModeHandler(2);
    public static final dispatch.ModeDispatcher fourthFactory = new dispatch.ModeDispatcher(5);
    public static final handler.ModeHandler fifthFactory = new handler.ModeHandler(1);
}
