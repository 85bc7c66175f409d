/*
 * Option model for the placemark choice in the events form. onClick asks the presenter to load the
 * current placemark and hands the result to a PlacemarkLoadedCallback on the presenter's executor.
 * setPlacemark stores a place and decides whether it is ready, and isRequired is true while a
 * placemark is set but not ready. The label is the placemark name, and the visible and checked
 * answers are fixed.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.gmm.ugc.events.model.EventOptionsModel;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.logging.EventCode;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;
import com.google.maps.proto.FeatureType;

import java.util.concurrent.Executor;

/**
 * Model of the placemark review event.
 */
public final class PlacemarkReviewModel implements EventOptionsModel {

  /**
   * Supplies both the load future and the executor that the callback runs on.
   */
  private final PlacemarkEventFragment presenter;
  private final boolean isEnabled;
  /**
   * Null means no placemark is chosen: the label is empty, nothing is required, and clicks load
   * nothing.
   */
  @f.a.a_2 private Place placemark;
  /**
   * Starts false and changes only in setPlacemark.
   */
  private boolean isReady;

  public PlacemarkReviewModel(PlacemarkEventFragment presenter,
      @f.a.a_2 Place placemark,
      DefaultBase context, EventsNetworkParams reviewData) {
    this.presenter = presenter;
    this.placemark = placemark;
    this.isReady = false;
    this.isEnabled = false;
  }

  @Override
  public Boolean isEnabled() {
    return true;
  }

  @Override
  public Boolean isChecked() {
    return false;
  }

  @Override
  public Ue3LoggingParams getVisualElement() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.UGC_EVENTS_PLACE;
    Ue3LoggingParams params = builder.build();
    if (com.google.common.a.bf.a(params.serverEi)
        && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public String getLabel() {
    // Gives an empty string instead of null when no placemark is set.
    return placemark != null ? placemark.getName() : "";
  }

  @Override
  public Boolean isVisible() {
    return false;
  }

  @Override
  public Boolean isRequired() {
    // Example: a placemark whose feature type is not station, establishment or geocoded address
    // leaves isReady false, so this returns true.
    return this.placemark != null && !this.isReady;
  }

  @Override
  public DefaultInstanceHolder onClick() {
    // Without a placemark, a click loads nothing but still returns the shared holder instance.
    if (this.placemark != null) {
      // Loads the placemark and hands the result to the presenter on its executor.
      cc future = presenter.loadPlacemark(this.placemark);
      PlacemarkLoadedCallback callback = new PlacemarkLoadedCallback(presenter);
      // The presenter's executor decides the thread on which the loaded result is handled.
      Executor executor = presenter.executor;
      future.a(new bl<>(future, callback), executor);
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /** Updates the value of the model. */
  void setPlacemark(@f.a.a_2 Place placemark, boolean forceReady) {
    // Assigned before the forceReady check, so even a forced update replaces the stored place.
    this.placemark = placemark;
    if (forceReady) {
      // Forcing skips the feature-type test and marks the model ready even for a null placemark.
      this.isReady = true;
      return;
    }

    boolean isReady = false;
    if (placemark != null) {
      // equals is called on the feature type, so a placemark whose feature type is null would
      // throw here.
      FeatureType featureType = placemark.getFeatureType();
      if (featureType.equals(FeatureType.TYPE_TRANSIT_STATION)
          || featureType.equals(FeatureType.TYPE_ESTABLISHMENT)
          || featureType.equals(FeatureType.TYPE_GEOCODED_ADDRESS)) {
        // Example: TYPE_ESTABLISHMENT is ready, while any other type or a null placemark leaves
        // isReady false.
        isReady = true;
      }
    }
    this.isReady = isReady;
  }
}
