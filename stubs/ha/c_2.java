// Stand-in for Firebase components' Provider under the short name the app uses.
package ha;

public interface c_2 {
    Object get();
}
