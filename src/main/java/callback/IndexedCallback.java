package callback;

import android.app.Activity;
import android.app.Application;
import android.database.Cursor;

import com.core.adslib.sdk.GDPRConsentManager;
import com.core.adslib.sdk.openbeta.GoogleMobileAdsConsentManager;

import java.util.Map;

import app.consent.ConsentError;
import store.DatabaseFunction;

/**
 * Shared callback; kind picks the role and how the three fields are read:
 * - 1 (app work): the consent result of GDPRConsentManager.checkConsentAndShowDlg; first is the
 *   GDPRConsentManager, second the Application, third the Activity.
 * - 8 (event store piece): reads the rows of a cursor into a map, id (column 0) to value
 *   (column 1); second is that Map.
 */
public final class IndexedCallback implements GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener,
        DatabaseFunction {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public IndexedCallback(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void consentGatheringComplete(ConsentError consentError) {
        GDPRConsentManager.handleConsentResult((GDPRConsentManager) first, (Application) second,
                (Activity) third, consentError);
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply(Object input) {
        Cursor cursor = (Cursor) input;
        Map<Object, Object> rows = (Map<Object, Object>) second;
        while (cursor.moveToNext()) {
            rows.put(cursor.getLong(0), cursor.getColumnCount() > 1 ? cursor.getString(1) : null);
        }
        return rows;
    }
}
