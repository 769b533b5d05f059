// Stands in for a renamed AndroidX class: AppCompat AlertDialog.Builder (appcompat 1.3.1). The
// caller fills params; create() builds the dialog from them.
package app.receivers;

import android.content.Context;
import android.content.DialogInterface;

import alert.AlertParams;

public final class DialogBuilder {
    public final AlertParams params;

    public DialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    /**
     * Only the title, message, view and the positive and negative buttons carry over here, while
     * AppCompat's Builder.create also applies the icon, item lists, neutral button, cancelable
     * flag and cancel and dismiss listeners.
     */
    public PopupDialog create() {
        PopupDialog dialog = new PopupDialog(params.context);
        if (params.title != null) dialog.setTitle(params.title);
        if (params.message != null) dialog.setMessage(params.message);
        if (params.view != null) dialog.setView(params.view);
        if (params.positiveButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, params.positiveButtonText, params.positiveButtonListener);
        }
        if (params.negativeButtonText != null) {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, params.negativeButtonText, params.negativeButtonListener);
        }
        return dialog;
    }
}
