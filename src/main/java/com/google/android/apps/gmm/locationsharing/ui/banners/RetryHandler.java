/*
 * Callback for a retry request; OfflineBanner calls it from performAction.
 */
package com.google.android.apps.gmm.locationsharing.ui.banners;

public abstract interface RetryHandler
{
  public abstract void retry();
}
