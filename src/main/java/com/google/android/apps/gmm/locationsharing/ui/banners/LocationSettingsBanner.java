/*
 * Banner model for a location-settings warning whose action label and dismissable flag are chosen
 * per instance; its action asks the SettingsHandler to open settings. The label text is fetched
 * once in the constructor, and because actionText and dismissable are public and mutable, an
 * assignment to either shows on the next getter call.
 */
package com.google.android.apps.gmm.locationsharing.ui.banners;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.aq;

public final class LocationSettingsBanner
  implements BannerModel
{
  public boolean dismissable;
  public final Resources resources;
  private final SettingsHandler settingsHandler;
  @f.a.a_2
  public String actionText;
  
  public LocationSettingsBanner(Resources resources, SettingsHandler settingsHandler, boolean showAction, boolean dismissable)
  {
    this.resources = resources;
    this.settingsHandler = settingsHandler;
    // With showAction false the label is null, and getActionLabel returns that null.
    actionText = showAction ? resources.getString(R.string.FIX_LOCATION_SETTINGS) : null;
    this.dismissable = dismissable;
  }
  
  @Override
  @f.a.a_2
  public final String getActionLabel()
  {
    return actionText;
  }
  
  @Override
  public final DrawableValue getIcon()
  {
    return AndroidResource.cachedDrawable(R.drawable.quantum_ic_error_white_24);
  }
  
  @Override
  public final Ue3LoggingParams getLoggingParams()
  {
    aq eventCode = aq.zQ;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // As in the other banners, an incomplete set of params is only logged, not thrown, and is
    // still returned.
    if ((bf.a(params.eventId)) && (bf.a(params.visualElementId)) && (params.veType == null)) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
  
  @Override
  public final String getMessage()
  {
    return resources.getString(R.string.LOCATION_SETTINGS_WARNING);
  }
  
  @Override
  public final DefaultInstanceHolder performAction()
  {
    // openSettings is called directly, before the shared INSTANCE is returned.
    settingsHandler.openSettings();
    return DefaultInstanceHolder.INSTANCE;
  }
  
  @Override
  public final Boolean isDismissable()
  {
    // Boxes the current field value, so the result follows any later assignment to dismissable.
    return Boolean.valueOf(dismissable);
  }
}
