/*
 * Adapts one downloaded offline region to the ExtendedItem row used by the offline maps card. The
 * region supplies the title and badge text, the activity state decides whether a click does
 * anything, and the offline provider wrapper performs the open. OfflineMapsLoadCallback creates
 * one item for each region whose state is COMPLETE.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.offlinemaps.impl;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.transition.api.ActivityState;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.region.OfflineUtils;
import com.google.android.apps.gmm.offline.region.RegionDownloadState;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.b_2;
import com.google.common.a.bf;
import com.google.common.logging.aq;

/** An item for an offline map region whose download completed. */
public final class OfflineMapItem implements ExtendedItem {

  private final Activity activity;
  private final ActivityState settings;
  /**
   * Its a() is called only from getClickAction, so the provider is not obtained when the item is
   * constructed.
   */
  private final f.b.b_2<OfflineProvider> managerProvider;
  private final OfflineRegion offlineMap;

  public OfflineMapItem(
      Activity activity,
      ActivityState settings,
      f.b.b_2<OfflineProvider> managerProvider,
      OfflineRegion offlineMap) {
    this.activity = activity;
    this.settings = settings;
    this.managerProvider = managerProvider;
    this.offlineMap = offlineMap;
  }

  @Override
  public final Boolean isEnabled() {
    return true;
  }

  @Override
  public final CharSequence getTitle() {
    // Uses the name field of the region's proto directly, with no fallback when it is null or
    // empty.
    return offlineMap.getProto().name;
  }

  @Override
  public final ag getIcon() {
    // The check icon is tinted qu_grey_white_1000 here, but OfflineMapsItemLayout draws its own
    // green check and never calls this method.
    DefaultOptions options = DefaultOptions.DEFAULT;
    return b_2.a(
        new IconDrawable(
            new Object[] {Integer.valueOf(R.raw.ic_offline_check), options},
            R.raw.ic_offline_check,
            options),
        b_2.a(R.color.qu_grey_white_1000));
  }

  @Override
  public final CharSequence getBadge() {
    // Only the RECOMMENDED state passes null as the third argument, and every other state passes
    // true. Items built by the load callback are always COMPLETE, so they take the true branch.
    return offlineMap.getRegionState() != RegionDownloadState.RECOMMENDED
        ? OfflineUtils.getStatusText(activity, offlineMap, true)
        : OfflineUtils.getStatusText(activity, offlineMap, null);
  }

  @Override
  @f.a.a_2
  public final ag getTrailingIcon() {
    return null;
  }

  @Override
  public final dk getClickAction() {
    // openRegion runs inside this method, before dk.a is returned, so each call made while the
    // state is active opens the region. The same dk.a is returned on both paths.
    if (!settings.isActive()) {
      return dk.a;
    } else {
      managerProvider.a().openRegion(offlineMap);
      return dk.a;
    }
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    // Tags the row with aq.Jr, while the card's button uses aq.Jq.
    aq eventCode = aq.Jr;
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = eventCode;
    Ue3LoggingParams params = builder.build();
    // The check only logs, and the params are returned even when it fires.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

}
