/*
 * Butter Knife binding for ZenbeNoAdapter$ZenbeNoHolder. The constructor records target and
 * assigns all five @BindView fields by finding each id in the row view and casting it. A missing
 * view or one of another type fails with the quoted field description. unbind clears target and
 * then those five fields.
 */
package com.velreza.liveradar.weathermap.ui.details.wind;


import com.velreza.liveradar.weathermap.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

public class ZenbeNoAdapter$ZenbeNoHolder_ViewBinding implements Unbinder {
  /**
   * Non-null until the first unbind; a second unbind finds it null and throws
   * IllegalStateException.
   */
  public ZenbeNoAdapter$ZenbeNoHolder target;

  @UiThread
  public ZenbeNoAdapter$ZenbeNoHolder_ViewBinding(ZenbeNoAdapter$ZenbeNoHolder target, View source) {
    this.target = target;

    target.tvDirectionAdapter = Utils.castView(Utils.findRequiredView(source, R.id.tvDirectionAdapter, "field 'tvDirectionAdapter'"), R.id.tvDirectionAdapter, "field 'tvDirectionAdapter'", TextView.class);
    target.ivDirectionAdapter = Utils.castView(Utils.findRequiredView(source, R.id.ivDirectionAdapter, "field 'ivDirectionAdapter'"), R.id.ivDirectionAdapter, "field 'ivDirectionAdapter'", ImageView.class);
    target.tvDayWindAdapter = Utils.castView(Utils.findRequiredView(source, R.id.tvDayWindAdapter, "field 'tvDayWindAdapter'"), R.id.tvDayWindAdapter, "field 'tvDayWindAdapter'", TextView.class);
    target.tvDateWindAdapter = Utils.castView(Utils.findRequiredView(source, R.id.tvDateWindAdapter, "field 'tvDateWindAdapter'"), R.id.tvDateWindAdapter, "field 'tvDateWindAdapter'", TextView.class);
    target.btnItemWindAdapter = Utils.castView(Utils.findRequiredView(source, R.id.btnItemWindAdapter, "field 'btnItemWindAdapter'"), R.id.btnItemWindAdapter, "field 'btnItemWindAdapter'", LinearLayout.class);
  }

  @Override
  public final void unbind() {
    ZenbeNoAdapter$ZenbeNoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as cleared, so the guard above rejects
    // any later call.
    this.target = null;

    target.tvDirectionAdapter = null;
    target.ivDirectionAdapter = null;
    target.tvDayWindAdapter = null;
    target.tvDateWindAdapter = null;
    target.btnItemWindAdapter = null;
  }
}
