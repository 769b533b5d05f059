// Stands in for a renamed AndroidX class: the AppCompat AlertDialog that DialogBuilder creates
// (appcompat 1.3.1).
package app.receivers;

import android.content.Context;

public class PopupDialog extends AppDialog {
    public PopupDialog(Context context) {
        super(context);
    }
}
