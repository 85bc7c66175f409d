/*
 * Serves as the header model for the details screen and holds two action buttons in a fixed order:
 * share, then close. Each button has a blue-tinted icon, a label, a click listener and its own
 * logging params. The listeners receive this object and read its public fields at click time. The
 * share listener reads the sharer and the controller, and the close listener reads the fragment
 * manager, the tag and the controller.
 */
package com.google.android.apps.gmm.mymaps.details;

import android.support.v4.app.FragmentManager;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ItemGroup;
import com.google.android.apps.gmm.base.cardmodel.TabItem;
import com.google.android.apps.gmm.base.defaults.ActionButton;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.sharing.ranking.RouteSharer;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.common.a.Strings;
import com.google.common.collect.Lists;
import com.google.common.logging.EventCode;

import java.util.List;

public final class MyMapsDetailsViewModel
  implements ItemGroup
{
  public final RouteSharer sharing;
  public final MapLoadController mapsModel;
  public final FragmentManager fragment;
  /**
   * Holds the fragment tag the presenter builds from its fragment's class and key.
   */
  public final String mapId;
  private final List<TabItem> items;
  
  public MyMapsDetailsViewModel(RouteSharer paramRouteSharer, MapLoadController paramMapLoadController, FragmentManager paramFragmentManager, String paramString)
  {
    sharing = paramRouteSharer;
    mapsModel = paramMapLoadController;
    fragment = paramFragmentManager;
    mapId = paramString;
    // Sized for exactly the two buttons added below.
    List<TabItem> list = Lists.newArrayListWithCapacity(2);
    DrawableValue shareIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_share, AndroidResource.cachedColor(R.color.qu_google_blue_500));
    StringResourceSpec shareLabel = AndroidResource.cachedString(R.string.MY_MAPS_DETAILS_SHARE_BUTTON);
    ColorValue2 shareColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
    // The listener keeps this view model and reads its fields when clicked, not at construction.
    ShareClickListener shareListener = new ShareClickListener(this);
    EventCode shareEventCode = EventCode.MY_MAPS_DETAILS_SHARE;
    ParamsBuilder2 shareBuilder = Ue3LoggingParams.builder();
    shareBuilder.clientLeafVe = shareEventCode;
    Ue3LoggingParams shareParams = shareBuilder.build();
    // Logs only when the params have no server ids and no leaf element; the button is still added.
    if (Strings.isNullOrEmpty(shareParams.serverEi) && Strings.isNullOrEmpty(shareParams.serverVed) && shareParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    list.add(new ActionButton(shareIcon, shareLabel, shareColor, shareListener, false, shareParams));
    DrawableValue closeIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_close, AndroidResource.cachedColor(R.color.qu_google_blue_500));
    StringResourceSpec closeLabel = AndroidResource.cachedString(R.string.MY_MAPS_DETAILS_CLOSE_BUTTON);
    ColorValue2 closeColor = AndroidResource.cachedColor(R.color.qu_google_blue_500);
    // The close button is second in the list, after share.
    CloseClickListener closeListener = new CloseClickListener(this);
    EventCode closeEventCode = EventCode.MY_MAPS_DETAILS_CLOSE;
    ParamsBuilder2 closeBuilder = Ue3LoggingParams.builder();
    closeBuilder.clientLeafVe = closeEventCode;
    Ue3LoggingParams closeParams = closeBuilder.build();
    if (Strings.isNullOrEmpty(closeParams.serverEi) && Strings.isNullOrEmpty(closeParams.serverVed) && closeParams.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    list.add(new ActionButton(closeIcon, closeLabel, closeColor, closeListener, false, closeParams));
    items = list;
  }
  
  @Override
  public final List<TabItem> getItems()
  {
    return items;
  }
  
  @Override
  public final Ue3LoggingParams getAction()
  {
    // The header group carries no action-level logging params.
    return null;
  }
}
