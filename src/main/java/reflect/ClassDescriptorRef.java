package reflect;

/** A resolved class; its scope lists its nested classes. */
public final class ClassDescriptorRef {
    public final ReflectedClass javaClass;

    public ClassDescriptorRef(ReflectedClass javaClass) {
        this.javaClass = javaClass;
    }

    public Scope innerClassesScope() {
        return new Scope(this);
    }

    /** Finds a nested class of the owner by simple name. */
    public static final class Scope {
        public final ClassDescriptorRef owner;

        Scope(ClassDescriptorRef owner) {
            this.owner = owner;
        }

        public Object findClassifier(String name, LookupLocation location) {
            for (Class<?> nested : owner.javaClass.klass.getDeclaredClasses()) {
                if (nested.getSimpleName().equals(name)) {
                    return new ClassDescriptorRef(new ReflectedClass(nested));
                }
            }
            return null;
        }
    }
}
