// Stands in for a renamed AndroidX class: AppCompat AlertDialog (appcompat 1.3.1).
package app.receivers;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class AppDialog extends AlertDialog {
    public AppDialog(Context context) {
        super(context);
    }
}
