/*
 * Adds an entry built from the card's place to a given list, then saves that list.
 */
package com.google.android.apps.gmm.personalplaces.constellations.details.actions;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeatureBuilder;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.maps.proto.EditRecord;

final class PlaceSaveTask implements Runnable {

  private final PlaceCardModel presenter;
  private final PlaceList2 placeData;

  PlaceSaveTask(PlaceCardModel presenter, PlaceList2 placeData) {
    this.presenter = presenter;
    this.placeData = placeData;
  }

  @Override
  public final void run() {
    PlaceCardModel presenter = this.presenter;
    PlaceList2 placeData = this.placeData;
    // Both the target list and the place must be present; if either is null, the task throws
    // before the list is touched.
    if (placeData == null) {
      throw new NullPointerException();
    }

    MyMapsFeature place = presenter.place;
    if (place == null) {
      throw new NullPointerException();
    }

    // The entry is built with MyMapsFeatureBuilder from the place's feature proto. It is added
    // before updatePlace is called, so the saved list includes it.
    placeData.addEntry((MyMapsFeature) new MyMapsFeatureBuilder(place.featureProto.parseValue((dp) EditRecord.defaultInstance.a(br.d, null), EditRecord.defaultInstance)).build());
    presenter.placeSaver.updatePlace(placeData);
  }

}
