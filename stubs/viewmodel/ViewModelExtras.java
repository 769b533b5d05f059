// Stand-in for AndroidX lifecycle's CreationExtras (lifecycle-viewmodel 2.5+, newer than the served
// 2.3.1): extra values handed to a ViewModel factory, keyed by name.
package viewmodel;

import java.util.LinkedHashMap;
import java.util.Map;

public class ViewModelExtras {
    public final Map<String, Object> map = new LinkedHashMap<>();

    public Object get(String key) {
        return map.get(key);
    }

    public void set(String key, Object value) {
        map.put(key, value);
    }
}
