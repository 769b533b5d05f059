package com.velreza.liveradar.weathermap.data.local.database;

import android.content.Context;

import com.velreza.liveradar.weathermap.data.model.address.Address;
import com.velreza.liveradar.weathermap.data.model.address.AddressDao;
import com.velreza.liveradar.weathermap.data.model.address.DaoMaster;
import com.velreza.liveradar.weathermap.data.model.address.DaoSession;

import java.util.ArrayList;
import java.util.List;

import storage.AppDatabaseHolder;

/**
 * The places stored in the app database (ADDRESS table): the current-location place (at most
 * one, isCurrentAddress) and the places the user saved, in the order they were added.
 */
public class DatabaseHelper {

    public final Context context;
    public DaoSession daoSession;

    public DatabaseHelper(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        init();
    }

    /**
     * Makes sure the shared database is open and takes its session. BaseApplication normally
     * opens it; a helper built before that (or after the holder was cleared) opens it here.
     */
    public void init() {
        if (daoSession != null) {
            return;
        }
        AppDatabaseHolder holder = AppDatabaseHolder.getInstance();
        synchronized (holder) {
            if (holder.dbHolder == null) {
                holder.dbHolder = new DbOpenHelper(context).getWritableDb();
                holder.session = null;
            }
            if (holder.session == null) {
                holder.session = new DaoMaster(holder.dbHolder).newSession();
            }
            daoSession = holder.session;
        }
    }

    protected AddressDao addressDao() {
        init();
        return daoSession.getAddressDao();
    }

    /** Every stored place: the current-location place first, then the saved ones. */
    public synchronized List<Address> getAllAddresses() {
        List<Address> list = new ArrayList<>();
        Address current = getCurrentLocationAddress();
        if (current != null) {
            list.add(current);
        }
        list.addAll(getAddresses());
        return list;
    }

    /** The saved places, oldest first. */
    public synchronized List<Address> getAddresses() {
        return addressDao().queryBuilder()
                .where(AddressDao.Properties.IsCurrentAddress.eq(false))
                .orderAsc(AddressDao.Properties.Id)
                .list();
    }

    public List<Address> getSavedAddresses() {
        return getAddresses();
    }

    /** Whether the user saved at least one place. */
    public synchronized boolean isAddressExists() {
        return addressDao().queryBuilder()
                .where(AddressDao.Properties.IsCurrentAddress.eq(false))
                .count() > 0;
    }

    /** The stored current-location place, or null. */
    public synchronized Address getCurrentLocationAddress() {
        List<Address> list = addressDao().queryBuilder()
                .where(AddressDao.Properties.IsCurrentAddress.eq(true))
                .orderDesc(AddressDao.Properties.Id)
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    /** The places used when the user saved none: the current-location place, if stored. */
    public List<Address> getDefaultAddresses() {
        List<Address> list = new ArrayList<>();
        Address current = getCurrentLocationAddress();
        if (current != null) {
            list.add(current);
        }
        return list;
    }

    /** The place shown first: the current-location place, else the first saved one, else null. */
    public Address getCurrentAddress() {
        List<Address> all = getAllAddresses();
        return all.isEmpty() ? null : all.get(0);
    }

    /** The place with this name (the first stored one if several share it), or null. */
    public synchronized Address getAddressByName(String formattedAddress) {
        if (formattedAddress == null) {
            return null;
        }
        List<Address> list = addressDao().queryBuilder()
                .where(AddressDao.Properties.Formatted_address.eq(formattedAddress))
                .orderAsc(AddressDao.Properties.Id)
                .limit(1)
                .list();
        return list.isEmpty() ? null : list.get(0);
    }

    public Address getAddress(String formattedAddress) {
        return getAddressByName(formattedAddress);
    }

    /** The place with this id, or null. */
    public synchronized Address getAddress(long id) {
        return addressDao().load(id);
    }

    /**
     * Stores a place. A current-location place replaces the one stored before it; a place gets
     * its creation time as id when it has none.
     */
    public synchronized void saveAddress(Address address) {
        if (address.getId() == null) {
            address.setId(System.currentTimeMillis());
        }
        if (address.isCurrentAddress) {
            addressDao().queryBuilder()
                    .where(AddressDao.Properties.IsCurrentAddress.eq(true),
                            AddressDao.Properties.Id.notEq(address.getId()))
                    .buildDelete()
                    .executeDeleteWithoutDetachingEntities();
            daoSession.clear();
        }
        addressDao().insertOrReplace(address);
    }

    /** Removes a saved place (the my-location list's delete button). */
    public synchronized void deleteAddress(Address address) {
        addressDao().delete(address);
    }
}
