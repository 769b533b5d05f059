/*
 * Keeps an AppDialog reference as a DialogCallback and adds no behaviour of its own.
 */
package app.dialog2;

import app.receivers.AppDialog;
import callbacks.DialogCallback;

public final class DialogHolder implements DialogCallback {
    public final AppDialog dialog;

    public DialogHolder(AppDialog appDialog) {
        this.dialog = appDialog;
    }
}
