/*
 * Holds the Resources and UriHandler that KillSwitchBanner takes along with its URL string.
 */
package com.google.android.apps.gmm.locationsharing.ui.banners;

import android.content.res.Resources;

public final class UriBannerParams
{
  public final Resources resources;
  public final UriHandler uriHandler;
  
  public UriBannerParams(Resources resources, UriHandler uriHandler)
  {
    this.resources = resources;
    this.uriHandler = uriHandler;
  }
}
