package reflect;

/** A Java class as the resolver sees it. */
public interface JavaClassRef {
    String name();
}
