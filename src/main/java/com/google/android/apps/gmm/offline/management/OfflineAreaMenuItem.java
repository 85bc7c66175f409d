/*
 * Presents one offline area payload as an OfflineAreaModel for an overflow menu. The constructor
 * casts the activity to BaseFragment and builds a fixed toolbar config, which getHeaderView wraps;
 * its one hidden action button only logs a rename event. The state queries return constant false
 * values, fixed strings or shared holders, while geometry comes from the payload: getCenter uses
 * its segment, and buildRoute merges the segment bounds of the backend's interior covering.
 * onManageAreaClick logs an event, posts a toast through the executor and then calls the
 * fragment's manager; the toast's button later restores the area through this item's public
 * fields.
 */
package com.google.android.apps.gmm.offline.management;

import android.support.v4.app.ad;
import android.support.v4.app.k_2;
import android.support.v4.app.z;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.defaults.ViewProvider;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.base.views.navigation.ClassNavigationListener;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.map.geometry.LatLngBounds2;
import com.google.android.apps.gmm.map.geometry.LatLngBoundsBuilder;
import com.google.android.apps.gmm.offline.api.OfflineProvider;
import com.google.android.apps.gmm.offline.backends.CoveringBackend;
import com.google.android.apps.gmm.offline.region.OfflineUtils;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.gmm.proto3.Covering;
import com.google.maps.gmm.proto3.Payload2;
import com.google.maps.gmm.proto3.Segment;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * The presenter for an overflow menu offline area.
 */
public final class OfflineAreaMenuItem implements OfflineAreaModel {

  /**
   * Source of the interior covering read by buildRoute.
   */
  private final CoveringBackend offlineBackend;

  /**
   * Public so that AreaToastClickListener can restore this item's area through it.
   */
  public final OfflineProvider offlineAreaManager;

  /**
   * Read by AreaToastRunnable to build the toast.
   */
  public final ToastManager toaster;

  /**
   * Built once in the constructor and shared by every header view returned later.
   */
  private final ToolbarConfig menuData;

  /**
   * The constructor's activity argument, cast; an activity that is not a BaseFragment fails
   * construction with ClassCastException.
   */
  private final BaseFragment fragment;

  /**
   * Runs the toast runnable posted by onManageAreaClick.
   */
  private final Executor executor;

  /**
   * Public so that AreaToastClickListener can log through it.
   */
  public final EventLogger eventLogger;

  /**
   * The {@link Payload2} that this presents.
   */
  public final Payload2 area;

  /**
   * Dependencies are stored as given without null checks; the activity must also be a
   * BaseFragment.
   */
  public OfflineAreaMenuItem(
      k_2 activity,
      Executor executor,
      EventLogger eventLogger,
      OfflineProvider offlineAreaManager,
      ToastManager toaster,
      CoveringBackend backend,
      Payload2 area) {
    this.fragment = (BaseFragment) activity;
    this.eventLogger = eventLogger;
    this.offlineAreaManager = offlineAreaManager;
    this.area = area;
    this.executor = executor;
    this.toaster = toaster;

    // Header with hardcoded placeholder content.
    ToolbarBuilder headerBuilder =
        new ToolbarBuilder()
            .setTitle("Temp Cache")
            .setNavigationClickListener(new ClassNavigationListener(activity.getClass()));

    // The single action button is created invisible at index 1, and its click handler only logs a
    // rename-area event.
    headerBuilder.addActionButton(
        new ActionButtonBuilder()
            .setTitle(activity.i().getString(R.string.OFFLINE_MENU_RENAME_AREA))
            .setText(activity.i().getString(R.string.OFFLINE_MENU_RENAME_AREA))
            .setIndex(1)
            .setVisible(false)
            .setOnClick(new AreaMenuClickListener(eventLogger))
            .setIcon(AndroidResource.cachedDrawable(R.drawable.ic_qu_edit))
            .buildActionButton());
    this.menuData = headerBuilder.build();
    this.offlineBackend = backend;
  }

  @Override
  public void registerListener() {
    // no-op
  }

  @Override
  public ViewHolderItem getHeaderView() {
    // Returns a new ViewProvider on each call, all wrapping the same toolbar config.
    return new ViewProvider(menuData);
  }

  @Override
  public LatLngBounds2 getCenter() {
    // modeValue is cast to Segment only when mode is 1; in any other mode the default Segment
    // instance supplies the bounds.
    Payload2 area = this.area;
    return OfflineUtils.boundsOf(
        area.mode == 1 ? (Segment) area.modeValue : Segment.DEFAULT_INSTANCE);
  }

  @Override
  public DrawableValue getTitle() {
    return AndroidResource.cachedDrawable(R.drawable.quantum_ic_offline_pin_googblue_36);
  }

  /**
   * Returns the download size text, which is always empty.
   */
  @Override
  public CharSequence getDownloadSizeText() {
    if (fragment.resumed) {
    }
    return "";
  }

  @Override
  public CharSequence getUpdateMenuText() {
    return fragment.i().getString(R.string.OFFLINE_MENU_UPDATE_AREA);
  }

  @Override
  public CharSequence getRemoveMenuText() {
    return fragment.i().getString(R.string.OFFLINE_MENU_DELETE_AREA);
  }

  /**
   * Each click handler returns the shared DefaultInstanceHolder instance and takes no other
   * action.
   */
  @Override
  public DefaultInstanceHolder onDeleteClick() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onCancelClick() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder onDownloadClick() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isRecommended() {
    // overflow menu areas are not recommended.
    return false;
  }

  /**
   * Like isRecommended, each of these state flags is a constant false.
   */
  @Override
  public Boolean isEnabled() {
    return false;
  }

  @Override
  public Boolean isFinished() {
    return false;
  }

  @Override
  public Boolean hasOfflineState() {
    return false;
  }

  @Override
  public Boolean isFailed() {
    return false;
  }

  @Override
  public DefaultInstanceHolder onManageAreaClick() {
    // Both strings are read here on the calling thread and handed to the runnable as fixed values.
    final String messageText =
        fragment.i().getString(R.string.OFFLINE_AREA_DETAIL_MAP_TOAST);
    final String buttonText =
        fragment.i().getString(R.string.OFFLINE_AUTODOWNLOAD_DIALOG_MANAGE_BUTTON);
    Ue3LoggingParams params =
        Ue3LoggingParams.builder().setClientLeafVe(EventCode.OFFLINE_MANAGE_AREA).build();
    // A failed check only writes an error; the params are logged either way.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);
    // The toast is posted, not shown inline, so it may appear after this method returns.
    executor.execute(new AreaToastRunnable(this, messageText, buttonText));
    // A null manager field throws NullPointerException after the event has been logged and the
    // toast posted.
    ad manager = fragment.u_3;
    if (manager == null) {
      throw new NullPointerException();
    }
    ((z) manager).a(null, 1);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public Boolean isDownloading() {
    return false;
  }

  /**
   * Shared with AreaMenuClickListener; it builds rename-area params, reports them if all three
   * identifiers are empty, and logs them regardless.
   */
  static void logAreaUe3Event(EventLogger eventLogger) {
    Ue3LoggingParams params =
        Ue3LoggingParams.builder().setClientLeafVe(EventCode.OFFLINE_RENAME_AREA).build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    eventLogger.logParams(params);
  }

  @Override
  public boolean isSizeUnknown() {
    // The size counts as unknown exactly when the payload mode is 2.
    return area.mode == 2;
  }

  /**
   * Builds fresh params on each call and returns them even when the validity check reports an
   * error.
   */
  @Override
  public Ue3LoggingParams getLoggingParams() {
    Ue3LoggingParams params =
        Ue3LoggingParams.builder().setClientLeafVe(EventCode.OFFLINE_AREA_MENU_ITEM).build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  @f.a.a_2
  public LatLngBounds2 buildRoute(List<LatLngBounds2> segmentBounds) {
    // A null covering throws NullPointerException before segmentBounds is touched.
    Covering coveringProto = offlineBackend.interiorCovering(area);
    if (coveringProto == null) {
      throw new NullPointerException();
    }
    List<Segment> segmentList = coveringProto.segments;
    // An empty segment list returns null and leaves segmentBounds unchanged.
    if (!segmentList.isEmpty()) {
      LatLngBoundsBuilder boundsBuilder = new LatLngBoundsBuilder();

      for (Segment segment : segmentList) {
        // Each segment's bounds are appended to the caller's list, so segmentBounds grows by one
        // entry per segment, in covering order.
        LatLngBounds2 newLatLngBounds = OfflineUtils.boundsOf(segment);
        segmentBounds.add(newLatLngBounds);
        // The builder is extended with the two points on the box's other diagonal: the southwest
        // latitude with the northeast longitude, then the northeast latitude with the southwest
        // longitude. Example: SW (10, 20) and NE (12, 25) add (10, 25) and (12, 20), which span
        // latitudes 10 to 12 and longitudes 20 to 25.
        LatLng2 nwCorner =
            new LatLng2(newLatLngBounds.southwest.latitude, newLatLngBounds.northeast.longitude);
        boundsBuilder.extend(nwCorner.latitude, nwCorner.longitude);
        LatLng2 seCorner =
            new LatLng2(newLatLngBounds.northeast.latitude, newLatLngBounds.southwest.longitude);
        boundsBuilder.extend(seCorner.latitude, seCorner.longitude);
      }

      return boundsBuilder.build();
    }
    return null;
  }
}
