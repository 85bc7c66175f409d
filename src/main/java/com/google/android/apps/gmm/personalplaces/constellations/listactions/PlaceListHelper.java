package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import android.content.Context;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.map.geometry.LatLng2;
import com.google.android.apps.gmm.personalplaces.corpus.ListItem;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceList2;
import com.google.android.apps.gmm.personalplaces.corpus.placelists.PlaceListEntry;
import com.google.android.apps.gmm.personalplaces.corpus.placelists.PlaceListEntryLocation;
import com.google.common.base.Function;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.ListMetadataRecord;
import com.google.maps.proto.ListRecord;
import com.google.maps.proto.PlaceRecord;

import java.util.List;

import javax.inject.Inject;

/** Provides common utilities used by various place list classes. */
public final class PlaceListHelper {

  public final Context context;
  public final LocationProvider locationSource;

  @Inject
  public PlaceListHelper(
      BaseFragmentActivity fragment,
      LocationProvider locationSource) {
    // Keeps the application context rather than the activity, so name lookups don't hold the
    // activity.
    this.context = fragment.getApplicationContext();
    this.locationSource = locationSource;
  }

  private static final NullableIntComparator countComparator = new NullableIntComparator();

  /** Orders features by their position, with unset (-1) positions last. */
  private static final Ordering<MyMapsFeature> listCountOrder =
      Ordering.from(countComparator).onResultOf(
          (Function<MyMapsFeature, Integer>)
              input -> {
                // The proto is parsed anew for both sides of every comparison.
                EditRecord rec =
                    input.featureProto.parse(
                        (dp<EditRecord>) EditRecord.DEFAULT_INSTANCE.a(br.d, null),
                        EditRecord.DEFAULT_INSTANCE);
                PlaceRecord place = rec.target;
                // A feature with no target takes the default record's position.
                return (place == null) ? PlaceRecord.DEFAULT_INSTANCE.position : place.position;
              });

  static {
    // The result of this ordering is not used.
    Ordering.from(countComparator).onResultOf(
        (Function<PlaceListEntry, Integer>)
            input -> input.getPosition());
  }

  /**
   * Get the features of a list, sorted by position for ordered lists and by distance and name
   * otherwise.
   *
   * @param placeList the list to get from.
   * @return the requested features.
   */
  public List<MyMapsFeature> getLists(PlaceList2 placeList) {
    // Missing metadata counts as the default record. Shared lists keep their stored position
    // order; for example, positions 3, -1, 1 become 1, 3, -1. Other lists sort by distance, then
    // name. Both branches return a new immutable list.
    ListMetadataRecord metadata =
        placeList.mapHolder.parse(
            (dp<ListRecord>) ListRecord.DEFAULT_INSTANCE.a(br.d, null),
            ListRecord.DEFAULT_INSTANCE).metadata;
    return (metadata == null ? ListMetadataRecord.DEFAULT_INSTANCE : metadata).isShared
        ? ImmutableList.sortedCopyOf(
            listCountOrder, FluentIterable.from(placeList.getEntries()))
        : ImmutableList.sortedCopyOf(createSorter(), FluentIterable.from(placeList.getEntries()));
  }

  /** Sorts the given items by distance and name. */
  public <T extends ListItem<T>> List<T> sortItems(List<T> unsorted) {
    // Returns a sorted immutable copy and leaves the input list unchanged. A null element throws
    // NullPointerException.
    return ImmutableList.sortedCopyOf(createSorter(), FluentIterable.from(unsorted));
  }

  /** Creates the ordering that puts places in the right order. */
  public Ordering<ListItem<?>> createSorter() {
    // The last location is read once per sorter. Without one, all distances tie and items sort by
    // name alone.
    DistanceComparator distanceCmp = new DistanceComparator(locationSource.getLastLocation());
    Ordering<ListItem> distanceOrder =
        Ordering.from(distanceCmp).onResultOf(
            (Function<ListItem, LatLng2>) input -> input.getLatLng());
    ListItemNameComparator nameCmp = new ListItemNameComparator(context);
    return distanceOrder.compound(nameCmp);
  }

  /** Extracts location from a place list entry. */
  public static LatLng2 getLocation(PlaceListEntry entry) {
    // Throws NullPointerException for an entry with no location instead of returning null.
    PlaceListEntryLocation entryLocation = entry.getEntryLocation();
    if (entryLocation == null) {
      throw new NullPointerException();
    }
    return entryLocation.getPoint();
  }
}
