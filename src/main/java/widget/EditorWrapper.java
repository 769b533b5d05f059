/*
 * Wraps a non-null EditText in an EditorDelegate and fails fast with NullPointerException on null.
 */
package widget;

import android.widget.EditText;

import app.config.EditorDelegate;

/** Holds the editing delegate of one EditText. */
public final class EditorWrapper {
    public final Object delegate;

    public EditorWrapper(EditText editText) {
        if (editText == null) {
            throw new NullPointerException("editText cannot be null");
        }
        this.delegate = new EditorDelegate(editText);
    }
}
