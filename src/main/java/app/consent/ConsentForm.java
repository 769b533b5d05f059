package app.consent;

/** A consent form that finished loading (see ConsentFormLoadListener). */
public interface ConsentForm {
}
