/*
 * A card model that is always visible and always clickable, shows a fixed legend text from
 * resources, and has no badge, color or trailing icon. Clicking it calls save on the
 * MapLoadController from modelProvider and returns dk.a. It logs with client leaf VE De. The
 * setters and refresh have empty bodies, so any description, feature details or place given to it
 * are ignored.
 */
package com.google.android.apps.gmm.mymaps.place.viewmodel;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.mymaps.place.api.MyMapsEditable;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.mymaps.proto.data.FeatureDetails;

/** Card with the legend text. */
public final class LegendCard implements ExtendedItem, MyMapsEditable {
  private final Activity activity;
  /**
   * The controller is fetched from the provider on each click, not at construction.
   */
  private final dagger.b_2<MapLoadController> modelProvider;

  @f.b.a_2
  public LegendCard(Activity activity, dagger.b_2<MapLoadController> modelProvider) {
    this.activity = activity;
    this.modelProvider = modelProvider;
  }

  @Override
  public final Boolean isClickable() {
    return true;
  }

  @Override
  public final void setDescription(String desc) {

  }

  @Override
  public final void setFeatureDetails(FeatureDetails featureDetails) {

  }

  @Override
  public final Boolean isVisible() {
    return true;
  }

  @Override
  public final CharSequence getText() {
    return activity.getString(R.string.MY_MAPS_VIEW_MAP_LEGEND_TEXT);
  }

  @Override
  public final Ue3LoggingParams getUe3Params() {
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    // The warning branch only logs, and the params are returned either way.
    paramsBuilder.clientLeafVe = aq.De;
    Ue3LoggingParams params = paramsBuilder.build();
    if (bf.a(params.serverEi) &&
        bf.a(params.serverVed) &&
        params.clientLeafVe == null) {
      String str = "Attempted to build invalid UE3 params.";
      Logger.logMessage(str);
    }
    return params;
  }

  @Override
  public final CharSequence getBadge() {
    return null;
  }

  @Override
  public final dk onClick() {
    // Each click calls save again, and the return value is always dk.a.
    modelProvider.a().save();
    return dk.a;
  }

  @Override
  public final void setPlace(ResultCallback<Place> callback) {

  }

  @Override
  public final ag getColor() {
    return null;
  }

  @f.a.a_2
  @Override
  public final ag getTrailingIcon() {
    return null;
  }

  @Override
  public final void refresh() {

  }
}
