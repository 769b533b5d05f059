// Stands in for a renamed AndroidX class: AppCompat AlertController.AlertParams (appcompat 1.3.1),
// the values an AlertDialogBuilder collects before create().
package alert;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public final class AlertParams {
    public final Context context;
    public CharSequence title;
    public CharSequence message;
    public CharSequence positiveButtonText;
    public DialogInterface.OnClickListener positiveButtonListener;
    public CharSequence negativeButtonText;
    public DialogInterface.OnClickListener negativeButtonListener;
    public View view;

    public AlertParams(Context context) {
        this.context = context;
    }
}
