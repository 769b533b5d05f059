// Stand-in for a piece of AndroidX AppCompat: the activity that owns an AppCompatDelegate and
// saves its state through the saved-state registry.
package app.receivers;

import androidx.appcompat.app.AppCompatDelegate;

public interface DelegateHost {
    AppCompatDelegate getDelegate();
}
