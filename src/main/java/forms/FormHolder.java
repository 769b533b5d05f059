package forms;

import app.consent.ConsentForm;

/** Holds the consent form a consent snapshot refers to, once one was loaded. */
public final class FormHolder {

    public ConsentForm form;
}
