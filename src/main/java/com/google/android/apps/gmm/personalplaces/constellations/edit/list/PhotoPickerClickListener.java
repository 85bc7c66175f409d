/*
 * Opens the photo selection screen for the editor's place, but only while the editor's fragment is
 * started. It wraps the place card's place in a photo source and wraps the feature in a
 * ResultCallback. Both go into an argument bundle through the editor's bundleWriter under fixed
 * keys, and the host is asked to show a new PhotoSelectionFragment. Clicks while the fragment is
 * not started do nothing.
 */
package com.google.android.apps.gmm.personalplaces.constellations.edit.list;

import android.os.Bundle;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.constellations.photo.PhotoRequestBuilder;
import com.google.android.apps.gmm.personalplaces.constellations.photo.PhotoSelectionFragment;
import com.google.android.apps.gmm.personalplaces.corpus.MyMapsFeature;
import com.google.android.apps.gmm.place.placecard.PlaceSheetModel;
import com.google.android.apps.gmm.util.photo.PhotoSourceWrapper;

final class PhotoPickerClickListener implements View.OnClickListener {

    private final ConstellationNoteEditor editor;

    @Override
    public final void onClick(View view) {
        ConstellationNoteEditor editorModel = this.editor;
        if (editorModel.fragment.started) {
            ClockProvider clockProvider = editorModel.bundleWriter;
            PlaceSheetModel placeSheetModel = (PlaceSheetModel) editorModel.placeCard;
            // getPhotoMetadata builds this listener only when a place card exists; a null card
            // still throws here.
            if (placeSheetModel == null) {
                throw new NullPointerException();
            }
            Place place = placeSheetModel.place;
            PhotoRequestBuilder photoRequestBuilder = new PhotoRequestBuilder();
            PhotoSourceWrapper photoSourceWrapper = new PhotoSourceWrapper(place, photoRequestBuilder);
            MyMapsFeature myMapsFeature = editorModel.place;
            ResultCallback featureRef = new ResultCallback<>(null, myMapsFeature, true, true);
            PhotoSelectionFragment photoSelectionFragment = new PhotoSelectionFragment();
            Bundle bundle = new Bundle();
            clockProvider.putToBundle(bundle, "photoUrlManager", photoSourceWrapper);
            clockProvider.putToBundle(bundle, "myMapsFeatureRef", featureRef);
            // The arguments are set on the fragment before it is shown.
            photoSelectionFragment.f(bundle);
            // The cast throws ClassCastException if host is not a BaseFragment.
            BaseFragment baseFragment = (BaseFragment) editorModel.host;
            baseFragment.showFragment((FragmentListener) photoSelectionFragment);
        }
    }

    PhotoPickerClickListener(ConstellationNoteEditor editor) {
        this.editor = editor;
    }
}
