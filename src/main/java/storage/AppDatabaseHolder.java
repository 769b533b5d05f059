package storage;

import com.velreza.liveradar.weathermap.data.local.database.WeatherDatabase;
import com.velreza.liveradar.weathermap.data.model.address.DaoSession;

import org.greenrobot.greendao.database.Database;

import app.data.holder.WeatherRepository;

/**
 * Process-wide holder of the open app database, filled once by BaseApplication.onCreate: the
 * database, its greenDAO session, the WeatherDatabase and the WeatherRepository built on it.
 */
public final class AppDatabaseHolder {

    private static volatile AppDatabaseHolder instance;

    public Database dbHolder;
    public DaoSession session;
    public WeatherDatabase weatherDatabase;
    public WeatherRepository repository;

    private AppDatabaseHolder() {
    }

    public static AppDatabaseHolder getInstance() {
        if (instance == null) {
            synchronized (AppDatabaseHolder.class) {
                if (instance == null) {
                    instance = new AppDatabaseHolder();
                }
            }
        }
        return instance;
    }
}
