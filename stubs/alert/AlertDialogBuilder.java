// Stands in for a renamed AndroidX class: AppCompat AlertDialog.Builder (appcompat 1.3.1). The
// caller fills params; create() hands them to the real builder.
package alert;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public final class AlertDialogBuilder {
    public final AlertParams params;

    public AlertDialogBuilder(Context context) {
        this.params = new AlertParams(context);
    }

    public AlertDialog create() {
        AlertDialog.Builder builder = new AlertDialog.Builder(params.context);
        if (params.title != null) builder.setTitle(params.title);
        if (params.message != null) builder.setMessage(params.message);
        if (params.view != null) builder.setView(params.view);
        if (params.positiveButtonText != null) builder.setPositiveButton(params.positiveButtonText, params.positiveButtonListener);
        if (params.negativeButtonText != null) builder.setNegativeButton(params.negativeButtonText, params.negativeButtonListener);
        return builder.create();
    }
}
