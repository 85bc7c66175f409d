/*
 * Wraps a MyMapsFeature as a list entry. The title and default flag come from the target
 * PlaceRecord of the feature's edit record, the icon from its photo and the label from its display
 * name. toPlaceItem passes the feature id, location, denormalized flag and suffix into a
 * BasicPlaceItem.
 */
package com.google.android.apps.gmm.personalplaces.model.list;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.model.BasicPlaceItem;
import com.google.android.apps.gmm.personalplaces.corpus.model.PlaceItem;
import com.google.common.a.bf;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.PlaceRecord;

/**
 * Backed by {@link MyMapsFeature}.
 */
public final class PlaceListItem extends AbstractPlaceListItem<MyMapsFeature> {

  public MyMapsFeature place;

  public PlaceListItem(MyMapsFeature place) {
    // targetOf is called once per argument because super(...) must be the first statement, so no
    // local can hold its result.
    super(
        bf.b(targetOf(place).label),
        place.getPhoto(),
        targetOf(place).isDefault);
    this.place = place;
  }

  /** Returns the place record of {@code place}, or the default instance when unset. */
  private static PlaceRecord targetOf(MyMapsFeature place) {
    PlaceRecord target = place.placeProto.get((dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE).target;
    // An unset target falls back to the default instance, so the label and default flag read
    // default values instead of dereferencing null.
    return target == null ? PlaceRecord.DEFAULT_INSTANCE : target;
  }

  @Override
  public final String getLabel(Context context) {
    return place.getDisplayName(context);
  }

  @f.a.a_2
  @Override
  public final PlaceItem toPlaceItem() {
    FeatureId fid = place.getFeatureId();
    LatLng2 defaultLocation = place.getLocation();
    boolean denorm = place.isDenormalized();
    String suffix = place.getSuffix();
    return new BasicPlaceItem(fid, defaultLocation, denorm, suffix);
  }
}
