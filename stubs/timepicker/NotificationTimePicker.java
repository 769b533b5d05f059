/* Stand-in for a material time-picker library's dialog (an unserved UI library, renamed timepicker.NotificationTimePicker): a DialogFragment over android.app.TimePickerDialog, whose picked time (kept within the min and max hours) goes to the listener. */
package timepicker;

import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import rc.TimeSetListener;

/** Fields as the shrunk callers name them. */
public class NotificationTimePicker extends DialogFragment {
    public TimeSetListener listener;
    public int initialHour;
    public String title;
    public String okString;
    public int okResid;
    public PickerVersion version = PickerVersion.VERSION_1;
    public int accentColor;
    public int minHour = 0;
    public int maxHour = 23;

    public static NotificationTimePicker newInstance(TimeSetListener listener, int hour) {
        NotificationTimePicker picker = new NotificationTimePicker();
        picker.listener = listener;
        picker.initialHour = hour;
        return picker;
    }

    public void setMinHour(int hour) {
        minHour = hour;
    }

    public void setMaxHour(int hour) {
        maxHour = hour;
    }

    /** What the OK button picks: an hour outside [minHour, maxHour] becomes the nearer bound, :00. */
    public void onTimePicked(int hour, int minute) {
        if (hour < minHour || hour > maxHour) {
            hour = hour < minHour ? minHour : maxHour;
            minute = 0;
        }
        if (listener != null) {
            listener.onTimeSet(hour, minute);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TimePickerDialog dialog = new TimePickerDialog(requireContext(), (view, hour, minute) -> onTimePicked(hour, minute), initialHour, 0, true);
        dialog.setTitle(title);
        String ok = okString != null ? okString : (okResid != 0 ? getString(okResid) : null);
        if (ok != null) {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, ok, dialog);
        }
        return dialog;
    }
}
