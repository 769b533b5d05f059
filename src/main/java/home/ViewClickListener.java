/*
 * Debounced click listener that forwards each click to the main activity's onViewClicked. Every
 * kind value, the default included, takes that same call.
 */
package home;

import android.view.View;

import com.velreza.liveradar.weathermap.ui.main.MainActivity;

public final class ViewClickListener extends butterknife.internal.DebouncingOnClickListener {
  public ViewClickListener(MainActivity home, int i) {
    this.kind = i;
    this.activity = home;
  }

  @Override
  public final void doClick(View view) {
    switch (kind) {
      case 0: {
        activity.onViewClicked(view);
        break;
      }
      case 1: {
        activity.onViewClicked(view);
        break;
      }
      case 2: {
        activity.onViewClicked(view);
        break;
      }
      case 3: {
        activity.onViewClicked(view);
        break;
      }
      case 4: {
        activity.onViewClicked(view);
        break;
      }
      case 5: {
        activity.onViewClicked(view);
        break;
      }
      case 6: {
        activity.onViewClicked(view);
        break;
      }
      default: {
        activity.onViewClicked(view);
        break;
      }
    }
  }

  public final int kind;
  public final MainActivity activity;
}
