package com.google.android.apps.gmm.personalplaces.constellations.details.listdetails;

import android.support.v4.g.j_2;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.map.geometry.FeatureId;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.corpus.PlaceIdentifier;
import com.google.android.apps.gmm.place.placecard.PlacePagePresenterFactory;
import com.google.android.apps.gmm.search.navigation.SearchResult;
import com.google.android.apps.gmm.search.navigation.SearchResultListener;
import com.google.android.apps.gmm.search.navigation.SearchResults;
import com.google.android.apps.gmm.shared.net.NetworkError;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.maps.proto.EditRecord;
import com.google.maps.proto.PlaceRecord;

import java.util.List;

/**
 * Event handler for the list details flow. It receives the responses from the search module on
 * the success and failure of its search requests. This class is package-protected.
 */
final class SearchResultsListener implements SearchResultListener {

  public final ListDetailsPresenter parent;

  /**
   * A map of MyMapsFeature objects for the places on the list, keyed by the fprint of each place's
   * feature id. This is used to decide whether a search result represents a place on the list or
   * not.
   */
  private j_2<MyMapsFeature> placesById;

  public SearchResultsListener(ListDetailsPresenter parent) {
    this.parent = parent;

    // Built once here from parent.placesList, so entries added to that list later are never
    // matched by onSearchSucceeded. A null list leaves the map empty.
    placesById = new j_2<>();
    List<MyMapsFeature> placesList = parent.placesList;
    if (placesList != null) {
      for (MyMapsFeature mapsFeature : placesList) {
        FeatureId fid = mapsFeature.getFeatureId();
        // Features with the zero id are left out, so no search result can match them.
        if (!fid.equals(FeatureId.ZERO)) {
          placesById.b(fid.fprint, mapsFeature);
        }
      }
    }
  }

  @Override
  public void onSearchSucceeded(SearchResult response) {
    // When aF is false the results are dropped without resetting requestSent, clearing pending
    // selections or notifying the listener.
    if (!parent.hostFragment.resumed) {
      return;
    }
    SearchResults searchResults = response.results;
    int count = searchResults.getCount();
    for (int i = 0; i < count; i++) {
      Place place = searchResults.getResult(i).getPlace();
      if (place == null) {
        continue;
      }

      // Results without a valid feature id are skipped because they could not be looked up in
      // placesById or used as a selection key.
      if (!FeatureId.isValid(place.getFeatureId())) {
        continue;
      }

      // These stay false and 0 when the place is not saved, when showSavedState is off, or when
      // the list is null.
      boolean isDirty = false;
      long timestamp = 0;

      // Look up the saved state of the place in its list entry.
      if (parent.networkConfig.getPlaceListsParameters().showSavedState
          && parent.placesList != null) {
        MyMapsFeature mapsFeature = placesById.a(place.getFeatureId().fprint, null);
        isDirty = isSaved(mapsFeature);
        // isSaved returned true, so mapsFeature is non-null here. A missing target record yields
        // the default instance's timestamp.
        if (isDirty) {
          EditRecord editRecord =
              mapsFeature.featureProto.parse(
                  (dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null), EditRecord.DEFAULT_INSTANCE);
          PlaceRecord placeRecord =
              editRecord.target == null ? PlaceRecord.DEFAULT_INSTANCE : editRecord.target;
          timestamp = placeRecord.timestamp;
        }
      }

      PlacePagePresenterFactory factory = parent.placeSheet.create(place);
      factory.mapCamera = parent.locationManager.getCurrent();
      factory.loaded = true;
      factory.dirty = isDirty;
      factory.timestamp = timestamp;
      if (parent.placeListHelper != null) {
        factory.contentProvider = new ListShareClickListener(parent, place);
      } else {
        factory.contentProvider = new ListTitleBinder(parent, place);
      }
      factory.layoutProvider =
          parent.networkConfig.getEnableFeatureParameters().enablePlanning
              ? new PlanningCardBinder(parent, place)
              : null;
      factory.offline = false;
      // Keyed by feature id and location. The presenter stays pending until commitPending below.
      parent.selectionController.putView(
          new PlaceIdentifier(place.getFeatureId(), place.getLatLng()), factory.createPresenter());
    }

    // Commit the selection data collected so far.
    parent.selectionController.commitPending();

    // Prepare for the next search request.
    parent.requestSent = false;
    // Clearing must come after the commit, or the views gathered in the loop would be discarded.
    parent.selectionController.clearPending();

    if (parent.listener != null) {
      parent.listener.onDetailsChanged();
    }
  }

  @Override
  public void onSearchFailed(SearchResult searchContext, NetworkError error) {
    if (!parent.hostFragment.resumed) {
      return;
    }
    parent.eventBus.execute(new LoadFailureToast(this), ThreadType.UI_THREAD);

    // Prepare for the next search request.
    parent.requestSent = false;
    parent.selectionController.clearPending();

    if (parent.listener != null) {
      parent.listener.onDetailsChanged();
    }
  }

  /**
   * Unlike the success and failure paths, this resets requestSent and the pending selections
   * whatever the value of aF.
   */
  @Override
  public void onSearchCancelled(SearchResult searchResult) {
    // Prepare for the next search request.
    parent.requestSent = false;
    parent.selectionController.clearPending();

    if (parent.listener != null) {
      parent.listener.onDetailsChanged();
    }
  }

  /** Whether the list entry of mapsFeature is marked as saved. */
  private static boolean isSaved(@f.a.a_2 MyMapsFeature mapsFeature) {
    // A place not on the list has no entry in placesById, so it counts as not saved. A missing
    // target record reads as the default instance.
    if (mapsFeature == null) {
      return false;
    }
    EditRecord editRecord =
        mapsFeature.featureProto.parse(
            (dp) EditRecord.DEFAULT_INSTANCE.a(br.d, null),
            EditRecord.DEFAULT_INSTANCE);
    PlaceRecord placeRecord =
        editRecord.target == null ? PlaceRecord.DEFAULT_INSTANCE : editRecord.target;
    return placeRecord.enabled;
  }
}
