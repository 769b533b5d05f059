package app.receivers;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the app's screens (splash, privacy and, through BaseAppAdsActivity, the screens that
 * show ads): an AppCompat activity, so screens can host fragments and pagers. The app-open ad
 * manager recognises the splash screen by this type.
 */
public class SplashActivityScreen extends AppCompatActivity {
}
