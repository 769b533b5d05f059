// Stand-in for the Kotlin standard library's kotlin.jvm.internal.Lambda under the name the app uses;
// it hands on to the served class.
package lambdas;

/** Base of function objects with a fixed arity. */
public abstract class BaseLambda extends kotlin.jvm.internal.Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
