package androidx.appcompat.widget;

import android.view.View;

import com.velreza.liveradar.weathermap.ui.previews.PreviewActivity;
import com.velreza.liveradar.weathermap.ui.previews.PreviewAdapter$PreviewHolder;

/**
 * Click listener holder (a shrinker-merged class). Kind 3 is the "add" button of a city card on
 * the preview screen: the preview is done, and the user goes on to the main screen, where the
 * city can be added.
 */
public final class c_2 implements View.OnClickListener {
    public final Object owner;
    public final int kind;
    public final Object item;

    public c_2(Object owner, int kind, Object item) {
        this.owner = owner;
        this.kind = kind;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 3:
            default:
                PreviewAdapter$PreviewHolder holder = (PreviewAdapter$PreviewHolder) owner;
                Object host = holder.adapter.data;
                if (host instanceof PreviewActivity) {
                    ((PreviewActivity) host).goToMain();
                }
        }
    }
}
