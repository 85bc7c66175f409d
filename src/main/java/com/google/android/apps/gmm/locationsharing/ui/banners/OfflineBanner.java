/*
 * Banner model for a lost-connection message with a retry action that calls the RetryHandler; it
 * is never dismissable. Label and message are read from resources on each call, the icon is the
 * offline icon tinted white, and logging params are rebuilt on each call.
 */
package com.google.android.apps.gmm.locationsharing.ui.banners;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.offline.resources.OfflineResources;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class OfflineBanner
  implements BannerModel
{
  private final Resources resources;
  private final RetryHandler retryHandler;
  
  public OfflineBanner(Resources resources, RetryHandler retryHandler)
  {
    this.resources = resources;
    this.retryHandler = retryHandler;
  }
  
  @Override
  @f.a.a_2
  public final String getActionLabel()
  {
    return resources.getString(R.string.LOCATION_SHARING_OFFLINE_RETRY);
  }
  
  @Override
  public final DrawableValue getIcon()
  {
    // -1 as an ARGB int is 0xFFFFFFFF, opaque white; tintedDrawableSrcIn applies it to
    // OfflineResources.offlineIcon.
    ColorValue white = new ColorValue(-1);
    return AndroidResource.tintedDrawableSrcIn(OfflineResources.offlineIcon, white);
  }
  
  @Override
  public final Ue3LoggingParams getLoggingParams()
  {
    aq eventCode = aq.Af;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // Logs an incomplete set of params without throwing; the params are returned either way.
    if ((bf.a(params.eventId)) && (bf.a(params.visualElementId)) && (params.veType == null)) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
  
  @Override
  public final String getMessage()
  {
    return resources.getString(R.string.CANT_REACH_THE_INTERNET);
  }
  
  @Override
  public final DefaultInstanceHolder performAction()
  {
    // retry is called directly, before the shared INSTANCE is returned.
    retryHandler.retry();
    return DefaultInstanceHolder.INSTANCE;
  }
  
  @Override
  public final Boolean isDismissable()
  {
    return Boolean.valueOf(false);
  }
}
