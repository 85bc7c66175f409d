/*
 * Callback that the public profile banner invokes when its action is triggered.
 */
package com.google.android.apps.gmm.ugc.contributions;

public interface BannerListener {

  void onBannerAction();
}
