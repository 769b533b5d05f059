package app.click;

import android.view.View;

/** A click listener base; subclasses handle onClick. */
public abstract class ClickListenerBase implements View.OnClickListener {
}
