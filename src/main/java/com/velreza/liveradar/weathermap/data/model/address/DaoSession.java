/*
 * Builds this session's AddressDao from the DaoConfig that DaoMaster registered and registers it
 * for Address entities, so the base session's generic entity calls reach it. clear only empties
 * the entity cache of that config.
 */
package com.velreza.liveradar.weathermap.data.model.address;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/** greenDAO session over the app database: holds the AddressDao. */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig addressDaoConfig;
    private final AddressDao addressDao;

    public DaoSession(Database db, IdentityScopeType type,
                      Map<Class<? extends AbstractDao<?, ?>>, DaoConfig> daoConfigMap) {
        super(db);
        // Cloned so that the identity scope set up next belongs to this session alone, while the
        // config in the master's map stays shared by every session it opens.
        addressDaoConfig = daoConfigMap.get(AddressDao.class).clone();
        addressDaoConfig.initIdentityScope(type);
        addressDao = new AddressDao(addressDaoConfig, this);
        registerDao(Address.class, addressDao);
    }

    /** Drops the cached entities, e.g. before the database is closed. */
    public void clear() {
        addressDaoConfig.clearIdentityScope();
    }

    public AddressDao getAddressDao() {
        return addressDao;
    }
}
