package reflect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The package fragments known for each package name; one is made on first request. */
public final class JavaPackageFragments {
    private final Map<FqName, List<PackageFragmentRef>> fragments = new HashMap<>();

    public synchronized List<PackageFragmentRef> getFragments(FqName packageName) {
        List<PackageFragmentRef> list = fragments.get(packageName);
        if (list == null) {
            list = new ArrayList<>();
            list.add(new PackageFragmentRef(packageName));
            fragments.put(packageName, list);
        }
        return Collections.unmodifiableList(list);
    }
}
