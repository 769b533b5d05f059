package common;

import android.view.View;

import com.velreza.liveradar.weathermap.lan.ChangeLanguageDialogFragment;

/** The language dialog's OK (kind 0) and cancel (kind 1) buttons; the dialog tells them apart by the view. */
public final class DialogClickListener implements View.OnClickListener {
    public final ChangeLanguageDialogFragment target;
    public final int kind;

    public DialogClickListener(ChangeLanguageDialogFragment target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        target.onViewClicked(view);
    }
}
