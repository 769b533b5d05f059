package reflect;

/** A JavaClassRef backed by a loaded class. */
public final class ReflectedClass implements JavaClassRef {
    public final Class<?> klass;

    public ReflectedClass(Class<?> klass) {
        this.klass = klass;
    }

    /** Null for local and anonymous classes, which have no qualified name. */
    public FqName fqName() {
        String name = klass.getCanonicalName();
        return name == null ? null : new FqName(name);
    }

    @Override
    public String name() {
        return klass.getSimpleName();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReflectedClass && ((ReflectedClass) o).klass == klass;
    }

    @Override
    public int hashCode() {
        return klass.hashCode();
    }
}
