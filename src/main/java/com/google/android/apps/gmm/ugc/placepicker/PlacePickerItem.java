/*
 * Adapts one picked place to a list-row view model. The row shows the place name, and a click
 * closes the picker fragment with a result that wraps that place. Its logging params merge the
 * place's click-tracking info with the item event code.
 */
package com.google.android.apps.gmm.ugc.placepicker;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/**
 * Implementation of the PlacePickerItemViewModel interface.
 */
public final class PlacePickerItem implements PlacePickerItemViewModel {

  private final PlacePickerFragment fragment;
  private final PickedPlace place;

  public PlacePickerItem(PlacePickerFragment fragment, PickedPlace place) {
    this.fragment = fragment;
    this.place = place;
  }

  @Override
  public final String a() {
    return place.placeName();
  }

  @Override
  public final DefaultInstanceHolder b() {
    // Dismisses with the chosen place, unlike the close handler g() in PlacePickerViewModelImpl,
    // which dismisses with null.
    fragment.dismissWith(new AutoValue_PlacePickerResult(place));
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams c() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder().mergeFrom(place.clickTrackingInfo());
    builder.clientLeafVe = EventCode.PLACE_PICKER_ITEM;
    Ue3LoggingParams params = builder.build();
    // An invalid combination is only logged, never thrown, and the params are returned either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }
}
