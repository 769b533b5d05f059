package app.consent;

/** Told when a consent setting changes. */
public interface ConsentListener {
    void onSettingChanged(ConsentSetting setting);
}
