package com.google.android.apps.gmm.promotion.intents;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.au.proto.TransitAgencyConfig;

/** Contains factory methods for creating intents from promotion models. */
public final class PromotionIntents {
  /**
   * Creates an intent from a {@link TransitAgencyConfig}.
   */
  public static Intent createIntent(TransitAgencyConfig promotionModel, Context context) {
    // Both branches end with ACTION_VIEW and promo.locale as the data URI. Only the enabled branch
    // targets the Maps activity by name and sets the one-back-tap extra to false.
    Intent intent;
    if (promotionModel.enabled) {
      Intent mapsIntent = new Intent();
      mapsIntent.putExtra("GMM_ENABLE_ONE_BACK_TAP", false);
      // Target the Maps activity explicitly.
      intent = mapsIntent.setComponent(new ComponentName(context, "com.google.android.maps.MapsActivity"));
    } else {
      // If not enabled, create a generic intent that any app handling the link can use.
      intent = new Intent();
    }
    return intent.setAction(android.content.Intent.ACTION_VIEW)
        .setData(Uri.parse(promotionModel.locale));
  }
}
