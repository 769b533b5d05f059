/*
 * Receives AppsFlyer subscription validation results and passes each entry to
 * handleSubscriptionValidationResult through PurchaseValidationConsumer with index 1. On failure
 * it prints the throwable when there is one.
 */
package com.core.adslib.sdk.common.appflyers;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.appsflyer.api.PurchaseClient;
import com.appsflyer.internal.models.SubscriptionValidationResult;

import java.util.Map;

class SubscriptionValidationListener implements PurchaseClient.SubscriptionPurchaseValidationResultListener {
  @Override
  public void onResponse(@Nullable Map<String, ? extends SubscriptionValidationResult> map) {
    if (map == null) return;

    // Map.forEach needs API 24 (N); below that the results are skipped.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      map.forEach(new PurchaseValidationConsumer(1));
    }
  }

  @Override
  public void onFailure(@NonNull String s, @Nullable Throwable throwable) {
    if (throwable != null) {
      throwable.printStackTrace();
    }
  }

  /**
   * getSuccess decides which data is read: the subscription purchase on success, the failure data
   * otherwise.
   */
  public static void handleSubscriptionValidationResult(String key, SubscriptionValidationResult value) {
    if (value.getSuccess()) {
      value.getSubscriptionPurchase();
    } else {
      value.getFailureData();
    }
  }
}
