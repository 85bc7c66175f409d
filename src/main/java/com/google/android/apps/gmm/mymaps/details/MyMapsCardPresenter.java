/*
 * Presents the progress of a My Maps map load as a card. Each getter reads the current
 * MapLoadState from the callback obtained from MapLoadController and chooses text, footer and
 * logging params by its status. A loaded map shows its metadata fields, and a failed load shows
 * error text plus a retry footer when the error is retryable. A loading map is the only state that
 * makes the card visible. Taps act only while active is set: they either pop the top fragment and
 * save, or reload the same map id. The MyMapsStateListener held as mapStateListener passes this
 * presenter to CurvularViews.unbind on each result.
 */
package com.google.android.apps.gmm.mymaps.details;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.FragmentHost;
import com.google.android.apps.gmm.base.fragments.host.FragmentStack;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.Listener;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.mymaps.api.MapLoadState;
import com.google.android.apps.gmm.mymaps.api.MapStatus;
import com.google.android.apps.gmm.mymaps.viewmodel.FeatureDetailModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.Response3;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.maps.proto.TipLabel;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class MyMapsCardPresenter implements FeatureDetailModel {
  /**
   * Read through get() on every getter call rather than copied into fields, so each call works
   * from the callback's current value.
   */
  public final ResultCallback<MapLoadState> mapState;
  /**
   * Gate for getOnTap; while false, taps do nothing. It starts false and nothing in this class
   * changes it.
   */
  public boolean active = false;
  public final Listener<MapLoadState> mapStateListener = new MyMapsStateListener(this);
  public final ClockProvider dispatcher;
  private final android.app.Activity activity;
  private final android.support.v4.app.k_2 fragmentManager;
  private final FragmentStack fragmentHelper;
  private final MapLoadController mapController;

  @Inject
  public MyMapsCardPresenter(android.app.Activity activity,
      android.support.v4.app.k_2 fragmentManager, ClockProvider dispatcher,
      FragmentStack fragmentHelper, MapLoadController mapController) {
    this.activity = activity;
    this.fragmentManager = fragmentManager;
    this.fragmentHelper = fragmentHelper;
    this.dispatcher = dispatcher;
    this.mapController = mapController;
    mapState = mapController.getLoadState();
  }

  @Override
  public final Boolean isVisible() {
    // True only while the map is loading; MAP_LOADED and FAILED_TO_LOAD both give false.
    return mapState.get().state == MapStatus.MAP_LOADING;
  }

  @Override
  public final CharSequence getHeading() {
    if (mapState.get().state != MapStatus.MAP_LOADED) {
      return "";
    }
    Response3 metadata = mapState.get().getMapData().metadata;
    // A null metadata or location falls back to the proto default instance, so the label is still
    // formatted with the default's text.
    TipLabel location = (metadata == null ? Response3.DEFAULT_INSTANCE : metadata).location;
    return activity.getString(R.string.MY_MAPS_CREATED_DATE_LABEL,
        (location == null ? TipLabel.DEFAULT_INSTANCE : location).text);
  }

  @Override
  public final CharSequence getSummary() {
    if (mapState.get().state != MapStatus.MAP_LOADED) {
      // When the map is not loaded, FAILED_TO_LOAD shows the error title and any other status,
      // such as loading, gives an empty string.
      return mapState.get().state == MapStatus.FAILED_TO_LOAD
          ? activity.getString(R.string.MY_MAPS_ERROR_LOADING_MAP_TITLE)
          : "";
    }
    Response3 metadata = mapState.get().getMapData().metadata;
    return (metadata == null ? Response3.DEFAULT_INSTANCE : metadata).title;
  }

  @Override
  public final CharSequence getDetail() {
    String detail = "";
    if (mapState.get().state != MapStatus.MAP_LOADED) {
      if (mapState.get().state == MapStatus.FAILED_TO_LOAD) {
        // A null message id leaves detail as the empty string instead of passing null to
        // getString.
        Integer errorMsgId = mapState.get().loadError.getMessageId();
        if (errorMsgId != null) {
          detail = activity.getString(errorMsgId);
        }
      }
    } else {
      Response3 metadata = mapState.get().getMapData().metadata;
      detail = (metadata == null ? Response3.DEFAULT_INSTANCE : metadata).subtitle;
    }
    return detail;
  }

  @Override
  public final DrawableValue getAction() {
    return AndroidResource.cachedDrawable(R.drawable.ic_qu_mymaps_icon);
  }

  @Override
  @Nullable
  public final CharSequence getFooter() {
    // A loaded map gives the legend text, a failure marked retryable gives the try-again label,
    // and every other case returns null.
    return mapState.get().state != MapStatus.MAP_LOADED
        ? (mapState.get().state == MapStatus.FAILED_TO_LOAD && mapState.get().loadError.isRetryable()
                ? activity.getString(R.string.TRY_AGAIN)
                : null) : activity.getString(R.string.MY_MAPS_VIEW_MAP_LEGEND_TEXT);
  }

  @Override
  public final DefaultInstanceHolder getOnTap() {
    if (!active) {
      return DefaultInstanceHolder.INSTANCE;
    } else {
      if (mapState.get().state == MapStatus.MAP_LOADED) {
        // The injected fragment manager is cast to FragmentHost, so it must implement that
        // interface or this throws ClassCastException.
        FragmentHost host = (FragmentHost) fragmentManager;
        FragmentStack.popTopFragment(host);
        mapController.save();
      } else if (mapState.get().state == MapStatus.FAILED_TO_LOAD) {
        // Retries with the map id stored in the failed state; a loading state matches neither
        // branch and does nothing.
        String mapId = mapState.get().mapId;
        mapController.loadMap(mapId);
      }
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    Ue3LoggingParams params;
    // Tap logging params exist only for a loaded map; other states return null.
    if (mapState.get().state == MapStatus.MAP_LOADED) {
      ParamsBuilder2 builder = Ue3LoggingParams.builder();
      builder.clientLeafVe = EventCode.MY_MAPS_VIEW_MAP_LEGEND;
      params = builder.build();
      // Reports an error only if the built params carry no server ei, no server ved and no client
      // leaf element.
      if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
          && params.clientLeafVe == null) {
        Logger.error("Attempted to build invalid UE3 params.");
      }
    } else {
      params = null;
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getImpressionParams() {
    // Built for every load state, unlike getLoggingParams.
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.MY_MAPS_MAP_CARD;
    Ue3LoggingParams params = builder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.error("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
