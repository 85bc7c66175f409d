package com.google.android.apps.gmm.ugc.photo.api;

import com.google.au.proto.PlaceCollection;

import java.util.List;

/** Told each time a page of the user's place photos arrives. */
public interface PhotoCollectionCallback {
  /** Receives all the collections loaded so far, not only the new page. */
  void onPhotoCollectionsLoaded(List<PlaceCollection> placeCollections);
}
