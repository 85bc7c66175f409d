package com.google.android.apps.gmm.personalplaces.api;

import com.google.android.apps.gmm.personalplaces.corpus.metadata.PlaceListMetadata;
import com.google.android.apps.gmm.personalplaces.corpus.types.ListType;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Loads the metadata of one of the user's place lists; PlacesManager implements it.
 */
public interface ListEditorRequest {
  ListenableFuture<PlaceListMetadata> loadPlaces(ListType listType);
}
