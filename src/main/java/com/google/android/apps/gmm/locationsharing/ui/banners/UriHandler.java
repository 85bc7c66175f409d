/*
 * Callback that KillSwitchBanner calls with the parsed URL when its action runs.
 */
package com.google.android.apps.gmm.locationsharing.ui.banners;

import android.net.Uri;

public abstract interface UriHandler
{
  public abstract void openUri(Uri uri);
}
