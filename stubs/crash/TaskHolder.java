// Stand-in for Firebase Crashlytics' internal holder of the object that owns a pending task.
package crash;

public final class TaskHolder {
    public final Object owner;

    public TaskHolder(Object owner) {
        this.owner = owner;
    }
}
