package app.consent;

/** A consent setting that changed. */
public final class ConsentSetting {
}
