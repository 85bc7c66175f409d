/*
 * Declares three boolean state queries a promo's visibility can answer.
 */
package com.google.android.apps.gmm.voice.promo.visibility;

public interface PromoVisibility {

  boolean isEnabled();

  boolean isDismissed();

  boolean isShowing();
}
