/*
 * Gives each package fragment a scope that resolves loaded classes belonging to its package;
 * Context only carries that scope. Descriptors are cached by simple name per scope, so repeated
 * lookups return one object.
 */
package reflect;

import java.util.HashMap;
import java.util.Map;

/** One package's fragment: its scope resolves the package's classes, each resolved once. */
public final class PackageFragmentRef {
    public final FqName fqName;
    public final Context context;

    public PackageFragmentRef(FqName fqName) {
        this.fqName = fqName;
        this.context = new Context(new PackageScope(fqName));
    }

    public static final class Context {
        public final PackageScope packageScope;

        Context(PackageScope packageScope) {
            this.packageScope = packageScope;
        }
    }

    public static final class PackageScope {
        public final FqName packageName;
        private final Map<String, ClassDescriptorRef> classes = new HashMap<>();

        PackageScope(FqName packageName) {
            this.packageName = packageName;
        }

        /** The class of that name when it lies in this package, else null. */
        public synchronized ClassDescriptorRef findClassByJavaClass(String name, ReflectedClass javaClass) {
            Package pkg = javaClass.klass.getPackage();
            // A class with no Package object counts as lying in the root package, whose name is
            // the empty string.
            String owner = pkg == null ? "" : pkg.getName();
            if (!owner.equals(packageName.value) || !javaClass.name().equals(name)) {
                return null;
            }
            // The method is synchronized, so concurrent callers asking for the same name get the
            // same descriptor.
            ClassDescriptorRef descriptor = classes.get(name);
            if (descriptor == null) {
                descriptor = new ClassDescriptorRef(javaClass);
                classes.put(name, descriptor);
            }
            return descriptor;
        }
    }
}
