/*
 * Holds the Resources and RetryHandler, matching the two arguments of the OfflineBanner
 * constructor, in public final fields.
 */
package com.google.android.apps.gmm.locationsharing.ui.banners;

import android.content.res.Resources;

public final class RetryBannerParams
{
  public final Resources resources;
  public final RetryHandler retryHandler;
  
  public RetryBannerParams(Resources resources, RetryHandler retryHandler)
  {
    this.resources = resources;
    this.retryHandler = retryHandler;
  }
}
