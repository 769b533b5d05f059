/*
 * Receives AppsFlyer in-app purchase validation results and passes each entry to
 * handleInAppValidationResult through PurchaseValidationConsumer with index 0. On failure it
 * prints the throwable when there is one.
 */
package com.core.adslib.sdk.common.appflyers;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.api.PurchaseClient;
import com.appsflyer.internal.models.InAppPurchaseValidationResult;

import java.util.Map;

class InAppValidationListener implements PurchaseClient.InAppPurchaseValidationResultListener {
  @Override
  public void onResponse(@Nullable Map<String, ? extends InAppPurchaseValidationResult> map) {
    if (map == null) return;

    // Map.forEach needs API 24 (N); on older devices the results are skipped.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      map.forEach(new PurchaseValidationConsumer(0));
    }
  }

  @Override
  public void onFailure(@NonNull String s, @Nullable Throwable throwable) {
    if (throwable != null) {
      throwable.printStackTrace();
    }
  }

  // In-app validation results are not processed.
  public static void handleInAppValidationResult(String key, InAppPurchaseValidationResult value) {
  }
}
