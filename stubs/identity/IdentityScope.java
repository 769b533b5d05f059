// Renamed greenDAO IdentityScope (org.greenrobot.greendao.identityscope.IdentityScope) with the members called.
package identity;

import java.util.ArrayList;

/**
 * Untyped here, unlike greenDAO's generic IdentityScope<K, T>.
 */
public interface IdentityScope {
    Object get(Object key);

    Object getNoLock(Object key);

    void put(Object key, Object value);

    void putNoLock(Object key, Object value);

    boolean detach(Object key, Object value);

    void remove(Object key);

    void removeAll(ArrayList<?> keys);

    void clear();

    void lock();

    void unlock();

    void reserveRoom(int count);
}
