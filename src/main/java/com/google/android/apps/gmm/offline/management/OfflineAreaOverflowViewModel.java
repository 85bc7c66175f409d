/*
 * Adapts one offline region to a row in the offline management list. The getters read the current
 * area and its proto on every call, so reassigning the public area field changes every later
 * result. Badge, click and overflow-menu output depend on whether the hosting fragment is resumed.
 * When it is not, the row shows an empty badge, clicks do nothing and the menu holds one blank
 * item. The overflow menu picks its actions from the region's download state and wires each one to
 * a listener object that receives this model. Touch events go to OfflineAreaTouchListener, which
 * forwards press and release to the actions listener.
 */
package com.google.android.apps.gmm.offline.management;

import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;

import com.google.ag.q;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.base.views.overflow.OverflowMenuModel;
import com.google.android.apps.gmm.offline.manager.OfflineProvider;
import com.google.android.apps.gmm.offline.region.CacheSizeLimits;
import com.google.android.apps.gmm.offline.region.OfflineRegion;
import com.google.android.apps.gmm.offline.region.OfflineUtils;
import com.google.android.apps.gmm.offline.region.RegionDownloadState;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpanFormatter;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.apps.gmm.util.help.HelpLinkSpan;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.TouchCallback;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.maps.gmm.proto3.Bucket;
import com.google.maps.gmm.proto3.BucketType;
import com.google.maps.gmm.proto3.RegionPayload;

import dagger.Lazy;

import java.util.Iterator;

import javax.annotation.Nullable;

/**
 * Backing model for an offline area in the overflow view.
 */
public final class OfflineAreaOverflowViewModel implements OfflineManagementViewModel {

  /**
   * The fragment hosting this view model.
   */
  private final BaseFragment fragment;

  /**
   * Listener notified when the area row is pressed and released.
   */
  public final OfflineManagementListener actions;

  /**
   * The offline area to display.
   */
  public OfflineRegion area;

  /**
   * The manager of the offline region.
   */
  public final Lazy<OfflineProvider> managerProvider;

  /**
   * Cache size limits used when describing a recommended area.
   */
  private final CacheSizeLimits recommendation;

  /**
   * Builds the logging parameters for this area's actions.
   */
  public final OfflineAreaActions logger;

  /**
   * Stores the collaborators as given, without checks; managerProvider is only resolved inside
   * onClick, so constructing the model does not create the provider.
   */
  public OfflineAreaOverflowViewModel(BaseFragment fragment, OfflineManagementListener actions,
      OfflineRegion area, Lazy<OfflineProvider> managerProvider,
      CacheSizeLimits recommendation, OfflineAreaActions logger) {
    this.fragment = fragment;
    this.actions = actions;
    this.area = area;
    this.managerProvider = managerProvider;
    this.recommendation = recommendation;
    this.logger = logger;
  }

  @Override
  public Boolean isEnabled() {
    return true;
  }

  @Override
  public CharSequence getHelperText() {
    return area.getProto().name;
  }

  @Override
  @Nullable
  public DrawableValue getTrailingIcon() {
    return null;
  }

  @Override
  public DrawableValue getIcon() {
    return OfflineUtils.getIconFor(area, false);
  }

  @Override
  public CharSequence getBadge() {
    // The activity is only looked up while the fragment is resumed; the null held otherwise is
    // never passed on, because the non-resumed branch returns the empty string.
    FragmentActivity activity = !fragment.resumed ? null : fragment.getActivity();
    // Recommended areas show a size text computed against the cache limits, and every other state
    // shows the status text; for example, a FAILED area gets its status rather than a size.
    return fragment.resumed
        ? area.getRegionState() != RegionDownloadState.RECOMMENDED
            ? OfflineUtils.getStatusText(activity, area, false)
            : OfflineUtils.getSizeText(activity, area, recommendation)
        : "";
  }

  @Override
  public Boolean isFailed() {
    // Expired areas are reported as failed too, so callers treat both states alike.
    return area.getRegionState() == RegionDownloadState.FAILED
    || area.getRegionState() == RegionDownloadState.EXPIRED;
  }

  @Override
  public Boolean isVisible() {
    // True only in the four in-progress states; a COMPLETE, FAILED or RECOMMENDED area returns
    // false.
    return area.getRegionState() == RegionDownloadState.DOWNLOADING
        || area.getRegionState() == RegionDownloadState.FINALIZING_DOWNLOADING
        || area.getRegionState() == RegionDownloadState.UPDATING
        || area.getRegionState() == RegionDownloadState.FINALIZING_UPDATING;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // The open request is dropped while the fragment is not resumed, yet the same shared instance
    // is returned either way.
    if (fragment.resumed) {
      managerProvider.get().openRegion(area);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public OverflowMenuModel getOverflowMenuModel() {
    // When resumed, the menu lists an optional state-specific action first, then view, rename and
    // delete in a fixed order. A COMPLETE area yields Update, View, Rename, Delete; a RECOMMENDED
    // one yields Download, View, Rename, Remove; a DOWNLOADING one yields only View, Rename,
    // Delete.
    if (fragment.resumed) {
      OverflowMenuBuilder builder = new OverflowMenuBuilder();
      eh<ActionButtonModel> itemsBuilder = en.g();

      en<ActionButtonModel> listItems;
      if (!Boolean.valueOf(true)) {
        listItems = (en<ActionButtonModel>) itemsBuilder.a();
      } else {
        // Failed, expired or downloaded areas can be updated.
        if (area.getRegionState() == RegionDownloadState.FAILED
            || area.getRegionState() == RegionDownloadState.EXPIRED
            || area.getRegionState() == RegionDownloadState.COMPLETE_BUT_NOT_YET_ACTIVE
            || area.getRegionState() == RegionDownloadState.COMPLETE) {
          ActionButtonBuilder updateButton = new ActionButtonBuilder();
          updateButton.title = fragment.i().getString(R.string.OFFLINE_MENU_UPDATE_AREA);
          EventCode updateCode = EventCode.OFFLINE_MENU_UPDATE_AREA;
          ParamsBuilder2 updateParamsBuilder = Ue3LoggingParams.builder();
          updateParamsBuilder.clientLeafVe = updateCode;
          Ue3LoggingParams updateParams = updateParamsBuilder.build();
          // Report params that carry nothing to identify the event.
          if (bf.a(updateParams.serverEi) && bf.a(updateParams.serverVed)
              && updateParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
          }
          // Only the client leaf event code is set on these params, so that code is what
          // identifies the button.
          updateButton.loggingParams = updateParams;
          // Each listener is given this model itself, not a snapshot of the area.
          updateButton.onClickListener = new ActionClickListener(this);
          itemsBuilder.b(new ActionButtonModel(updateButton));

        } else if (area.getRegionState() == RegionDownloadState.RECOMMENDED) {
          // A recommended area is not downloaded yet, so offer the download.
          ActionButtonBuilder downloadButton = new ActionButtonBuilder();
          downloadButton.title = fragment.i().getString(R.string.OFFLINE_MENU_DOWNLOAD_AREA);
          EventCode downloadCode = EventCode.OFFLINE_MENU_DOWNLOAD_AREA;
          ParamsBuilder2 downloadParamsBuilder = Ue3LoggingParams.builder();
          downloadParamsBuilder.clientLeafVe = downloadCode;
          Ue3LoggingParams downloadParams = downloadParamsBuilder.build();
          if (bf.a(downloadParams.serverEi) && bf.a(downloadParams.serverVed)
              && downloadParams.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
          }
          downloadButton.loggingParams = downloadParams;
          downloadButton.onClickListener = new SecondActionClickListener(this);
          itemsBuilder.b(new ActionButtonModel(downloadButton));
        }

        // Create the view button.
        ActionButtonBuilder viewButton = new ActionButtonBuilder();
        // View and rename are added for every state, including in-progress downloads.
        viewButton.title = fragment.i().getString(R.string.OFFLINE_MENU_VIEW_AREA);
        EventCode viewCode = EventCode.OFFLINE_MENU_VIEW_AREA;
        ParamsBuilder2 viewParamsBuilder = Ue3LoggingParams.builder();
        viewParamsBuilder.clientLeafVe = viewCode;
        Ue3LoggingParams viewParams = viewParamsBuilder.build();
        if (bf.a(viewParams.serverEi) && bf.a(viewParams.serverVed)
            && viewParams.clientLeafVe == null) {
          Logger.logError("Attempted to build invalid UE3 params.");
        }
        viewButton.loggingParams = viewParams;
        viewButton.onClickListener = new ShowClickListener(this);
        itemsBuilder.b(new ActionButtonModel(viewButton));

        // Create the rename button.
        ActionButtonBuilder renameButton = new ActionButtonBuilder();
        renameButton.title = fragment.i().getString(R.string.OFFLINE_MENU_RENAME_AREA);
        EventCode renameCode = EventCode.OFFLINE_MENU_RENAME_AREA;
        ParamsBuilder2 renameParamsBuilder = Ue3LoggingParams.builder();
        renameParamsBuilder.clientLeafVe = renameCode;
        Ue3LoggingParams renameParams = renameParamsBuilder.build();
        if (bf.a(renameParams.serverEi) && bf.a(renameParams.serverVed)
            && renameParams.clientLeafVe == null) {
          Logger.logError("Attempted to build invalid UE3 params.");
        }
        renameButton.loggingParams = renameParams;
        renameButton.onClickListener = new HideClickListener(this);
        itemsBuilder.b(new ActionButtonModel(renameButton));

        // Create the delete button.
        // Recommended areas are removed rather than deleted.
        ActionButtonBuilder deleteButton = new ActionButtonBuilder();
        // Only the label differs between remove and delete; the listener and the logging code are
        // the same for both.
        String action;
        if (area.getRegionState() == RegionDownloadState.RECOMMENDED) {
          action =
                fragment.i().getString(R.string.OFFLINE_MENU_REMOVE_AREA);
        } else {
          action = fragment.i().getString(R.string.OFFLINE_MENU_DELETE_AREA);
        }
        deleteButton.title = action;
        // Unlike the other buttons, delete gets its params from the logger, which is given the
        // area as well as the event code.
        deleteButton.loggingParams =
            logger.buildUe3Params(area, EventCode.OFFLINE_MENU_DELETE_AREA);
        deleteButton.onClickListener = new ConfirmClickListener(this);
        itemsBuilder.b(new ActionButtonModel(deleteButton));
        listItems = (en<ActionButtonModel>) itemsBuilder.a();
      }

      // The built list is copied into the menu builder's items before the model is created.
      builder.items.addAll(listItems);
      // The area name is passed as the single format argument of the menu description string.
      final Object[] objArray1 = {area.getProto().name};
      builder.title =
            fragment.i()
              .getString(R.string.OFFLINE_AREA_OVERFLOW_MENU_DESCRIPTION,
                      objArray1);
      return new OverflowMenuModel(builder);
    }
    // Fragment not active: a menu holding a single blank item.
    OverflowMenuBuilder emptyBuilder = new OverflowMenuBuilder();
    // The blank button has no title, listener or logging params set, so the menu still has exactly
    // one entry.
    ActionButtonBuilder emptyButton = new ActionButtonBuilder();
    emptyBuilder.items.add(new ActionButtonModel(emptyButton));
    return new OverflowMenuModel(emptyBuilder);
  }

  @SuppressLint("ClickableViewAccessibility")
  @Override
  public TouchCallback<OfflineManagementViewModel> getBinding() {
    // A new touch listener is made on each call, and each one points back at this model.
    return new OfflineAreaTouchListener(this);
  }

  @Override
  public Ue3LoggingParams getLoggingParams() {
    // Params are rebuilt on every call, with the row's item event code as the only identifier.
    EventCode code = EventCode.OFFLINE_AREA_ITEM;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = code;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public q getPayloadBytes() {
    // Returned straight from the proto with no null fallback, unlike getOfflineRegion.
    return area.getProto().payloadBytes;
  }

  @Override
  public RegionPayload getOfflineRegion() {
    // A missing payload is replaced by the default instance, so callers never receive null from
    // here.
    return area.getProto().payload == null
        ? RegionPayload.DEFAULT_INSTANCE
        : area.getProto().payload;
  }

  @Override
  public String getTitle() {
    // Same value as getHelperText, since both read the proto name.
    return area.getProto().name;
  }

  @Override
  public Boolean isSelectable() {
    return true;
  }

  @Override
  @Nullable
  public Spannable formatTitle(SpannableHelper spannableHelper, HelpContext helpContext) {
    // Scans the buckets in order. Types 2 and 3 only set flags and keep scanning, types 4, 5 and 6
    // return their label at the first such bucket, and any other type ends the scan at once with
    // null. For example, buckets of type 2 then 3 give HOME_AND_WORK, while 2 then 4 give
    // LOCATION_HISTORY.
    boolean hasHome = false;
    boolean hasWork = false;
    for (Iterator<Bucket> it = area.getProto().buckets.iterator(); it.hasNext();) {
      int type = BucketType.forNumber(((Bucket) it.next()).tileY);
      if (type == 0) {
        // Unrecognized values fall back to the default type.
        type = BucketType.DEFAULT_VALUE;
      }
      switch (type) {
        case 2:
          hasHome = true;
          break;
        case 3:
          hasWork = true;
          break;
        case 4:
          return new SpanFormatter(spannableHelper,
              spannableHelper.resources.getString(R.string.LOCATION_HISTORY)).format("%s");
        case 5:
          return new SpanFormatter(spannableHelper,
              spannableHelper.resources.getString(R.string.LOCATION_USING_MAPS)).format("%s");
        case 6: {
          SpanBuilder tripsSpan = new SpanFormatter(spannableHelper,
              spannableHelper.resources.getString(R.string.SOURCE_TRIPS));
          HelpLinkSpan helpLink = new HelpLinkSpan(helpContext, "android_offline_maps", null);
          // The span comes from a fresh SpanFormatter, so this guard only fires if that
          // constructor already set a click listener; the help link is attached once, before
          // formatting.
          if (tripsSpan.clickListener != null) {
            throw new IllegalStateException(
                "Cannot add multiple click listeners to the same span.");
          }
          tripsSpan.clickListener = helpLink;
          return tripsSpan.format("%s");
        }
        // Reached on the first bucket whose type is not 2 through 6, even if earlier buckets
        // already set hasHome or hasWork, so those flags are then ignored.
        default:
          return null;
      }
    }
    // Only reached when every bucket was type 2 or 3, or the list is empty. Both flags give
    // HOME_AND_WORK, one flag gives HOME or WORK, and an empty list gives null.
    return (hasHome && hasWork)
        ? new SpanFormatter(spannableHelper,
            spannableHelper.resources.getString(R.string.HOME_AND_WORK)).format("%s")
        : hasHome
            ? new SpanFormatter(spannableHelper,
                spannableHelper.resources.getString(R.string.HOME)).format("%s")
            : hasWork ? new SpanFormatter(spannableHelper,
                spannableHelper.resources.getString(R.string.WORK)).format("%s") : null;
  }
}
