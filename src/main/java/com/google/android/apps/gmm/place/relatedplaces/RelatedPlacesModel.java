/*
 * Turns the related-place lists in a place's details into one RelatedPlacesViewModel for each list
 * that has entries. It keeps them in the public items list, which RelatedPlacesSection reads when
 * binding layouts. setPlace rebuilds items from scratch, and isNotEmpty reports whether anything
 * was built.
 */
package com.google.android.apps.gmm.place.relatedplaces;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.geodata.proto.place.RelatedPlaceList;
import com.google.geodata.proto.place.RelatedPlaceLists;
import com.google.au.proto.RouteDetails;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Model holding one view model per non-empty related-place list of the current place. */
public final class RelatedPlacesModel implements PlaceCardModel {
  public final List<RelatedPlacesViewModel> items = new ArrayList<>();
  private final RelatedPlacesViewModelFactory factory;

  @Inject
  public RelatedPlacesModel(RelatedPlacesViewModelFactory factory) {
    this.factory = factory;
  }

  @Override
  public void setPlace(ResultCallback<Place> place) {
    // Clearing first means each setPlace call replaces the previous place's lists. A null place,
    // or details without the flag, leave items empty.
    this.items.clear();

    Place target = place.getValue();
    // Bit 0x100 marks that the details carry related-place lists.
    if (target != null
        && (target.detailsProto.parseOrDefault(
                    (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
                .presenceBits & 0x100) == 256) {
      RelatedPlaceLists relatedLists =
          target.detailsProto.parseOrDefault(
                  (dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null), RouteDetails.DEFAULT_INSTANCE)
              .relatedPlaceLists;
      // A null lists message falls back to the default instance, and that instance's lists are
      // iterated instead.
      for (RelatedPlaceList relatedEntities :
          (relatedLists == null ? RelatedPlaceLists.DEFAULT_INSTANCE : relatedLists).lists) {
        // Lists with no entries are skipped, so no empty view model is added.
        if (relatedEntities.entries.size() > 0) {
          RelatedPlacesViewModelFactory factory = this.factory;
          // The fragment and presenter-factory providers are resolved here and null-checked, with
          // indices 1, 2 and 5 in the error message. The sheet and search providers are passed on
          // unresolved, for the view model to use later.
          RelatedPlacesViewModel items = new RelatedPlacesViewModel(
              RelatedPlacesViewModelFactory.checkNotNull(relatedEntities, 1),
              RelatedPlacesViewModelFactory.checkNotNull(factory.fragmentProvider.get(), 2),
              factory.placeSheetProvider,
              factory.searchProvider,
              RelatedPlacesViewModelFactory.checkNotNull(factory.placeModelProvider.get(), 5));

          this.items.add(items);
        }
      }
    }
  }

  @Override
  public Boolean isNotEmpty() {
    return !items.isEmpty();
  }

  @Override
  public void onStop() {
  }
}
