/*
 * Adapts PhotoBinder to a PhotoSelectionFragment: each bound photo is wrapped together with its
 * feature in a PhotoSelectionResult and handed to the fragment's deliverResult.
 */
package com.google.android.apps.gmm.personalplaces.constellations.photo;

import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.personalplaces.constellations.photo.api.PhotoBinder;
import com.google.au.proto.PlaceEntity2;

/**
 * Simple delegate which passes photos from the binder back to the launching fragment.
 */
final class FragmentPhotoListener implements PhotoBinder {

    /**
     * Receives every result; it is set once, at construction.
     */
    private final PhotoSelectionFragment fragment;

    FragmentPhotoListener(PhotoSelectionFragment fragment) {
      this.fragment = fragment;
    }

    @Override
    public final void bindPhoto(MyMapsFeature feature, PlaceEntity2 photo) {
      fragment.deliverResult(new PhotoSelectionResult(feature, photo));
    }
}
