/*
 * Banner model for a warning message with a help action. Label, message and icon come from fixed
 * resources; running the action parses the URL given at construction and passes it to the
 * UriHandler, and the banner is never dismissable. Logging params are built anew on each call with
 * a fixed leaf element.
 */
package com.google.android.apps.gmm.locationsharing.ui.banners;

import android.content.res.Resources;
import android.net.Uri;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class KillSwitchBanner
  implements BannerModel
{
  private final Resources resources;
  private final UriHandler uriHandler;
  private final String url;
  
  public KillSwitchBanner(Resources resources, UriHandler uriHandler, String url)
  {
    this.resources = resources;
    this.uriHandler = uriHandler;
    this.url = url;
  }
  
  @Override
  @f.a.a_2
  public final String getActionLabel()
  {
    return resources.getString(R.string.ACTION_SHOW_HELP);
  }
  
  @Override
  public final DrawableValue getIcon()
  {
    return AndroidResource.cachedDrawable(R.drawable.quantum_ic_error_white_24);
  }
  
  @Override
  public final Ue3LoggingParams getLoggingParams()
  {
    aq eventCode = aq.Ao;
    // Only clientLeafVe is set on the builder; the check below logs an error when bf.a holds for
    // both eventId and visualElementId and veType is null, but the params are returned either way.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    if ((bf.a(params.eventId)) && (bf.a(params.visualElementId)) && (params.veType == null)) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
  
  @Override
  public final String getMessage()
  {
    return resources.getString(R.string.KILL_SWITCH_WARNING_BANNER_MESSAGE);
  }
  
  @Override
  public final DefaultInstanceHolder performAction()
  {
    UriHandler handler = uriHandler;
    String uriString = url;
    // A null url throws NullPointerException here, before the handler is called, so nothing is
    // opened.
    if (uriString == null) {
      throw new NullPointerException();
    }
    handler.openUri(Uri.parse(uriString));
    // Every call returns the same shared INSTANCE.
    return DefaultInstanceHolder.INSTANCE;
  }
  
  @Override
  public final Boolean isDismissable()
  {
    return Boolean.valueOf(false);
  }
}
