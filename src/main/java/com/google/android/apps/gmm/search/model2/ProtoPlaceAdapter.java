/*
 * Adds getNewsEntry to the place adapter for proto-backed places. It returns a copy of the place's
 * entry with its title replaced by the raw proto title, or the default entry when the place has no
 * raw data.
 */
package com.google.android.apps.gmm.search.model2;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.ag.ds;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.api.geometry.ChartRenderer;
import com.google.maps.entity.NewsCollectionEntry;
import com.google.maps.entity.NewsCollectionEntryBuilder;

/**
 * A {@link PlaceAdapter} for proto-backed places that also implements {@link ChartRenderer}.
 */
public final class ProtoPlaceAdapter extends PlaceAdapter implements ChartRenderer {

  public ProtoPlaceAdapter(Place place) {
    super(place);
  }

  @Override
  public final NewsCollectionEntry getNewsEntry() {
    if (place.getRawData() != null) {
      String title = place.getRawData().proto.title;
      // Copy the place's entry and set its title.
      bk entry = place.getEntry();
      bl copy = (bl) entry.a(br.e, null);
      copy.G();
      bk instance = copy.b_3;
      ds.a.a(instance.getClass()).b(instance, entry);
      NewsCollectionEntryBuilder builder = (NewsCollectionEntryBuilder) copy;
      builder.G();
      NewsCollectionEntry built = (NewsCollectionEntry) builder.b_3;
      // A null proto title throws NullPointerException rather than leaving the title unset.
      if (title == null) {
        throw new NullPointerException();
      }
      // Bit 1 marks the title as present on the copy; the entry obtained from the place is not
      // modified.
      built.presentFields |= 1;
      built.title = title;
      return (NewsCollectionEntry) builder.L();
    } else {
      return NewsCollectionEntry.DEFAULT_INSTANCE;
    }
  }
}
