/*
 * Opens the photo upload flow for the card's place and passes along the photos held in the view
 * model. The server page parameters choose how many of them are preselected. Afterwards the
 * model's photo list is emptied.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.photo.media.Photo;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.photo.media.PlacePickerOptionsImpl;
import com.google.android.apps.gmm.ugc.contributions.model.PhotoItemModel;
import com.google.au.protos.gmm.enums.EntryPoint;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.maps.fuel.PhotoSelectionMode;
import com.google.maps.fuel.PhotoSelectionParameters;

/**
 * Launches the photo upload flow with the photos of the todo item.
 */
final class ContributionsPhotoClickListener implements View.OnClickListener {

  private final TodoListReviewViewModel contributions;

  ContributionsPhotoClickListener(TodoListReviewViewModel contributions) {
    this.contributions = contributions;
  }

  @Override
  public final void onClick(View view) {

    // Collect the photos of all items in the model.
    FluentIterable<Photo> photos =
        FluentIterable.from(contributions.photos).transform(PhotoItemModel::getPhotoSpec);

    // The number of photos shown depends on the page parameters.
    PhotoSelectionParameters parameters =
        contributions.contributionsConfig.config.getContributionsPageParameters()
            .photoSelectionParameters;
    // A missing parameters message falls back to the default instance, and a resulting mode of 0
    // is replaced by the default mode.
    int mode = PhotoSelectionMode.forNumber(
        (parameters == null ? PhotoSelectionParameters.DEFAULT_INSTANCE : parameters).mode);
    if (mode == 0) {
      mode = PhotoSelectionMode.DEFAULT_MODE;
    }
    FluentIterable<Photo> photosToShow;
    // The cases are shifted by one. Mode 2 shows all photos, mode 3 shows the first three, so five
    // photos yield three, and any other mode shows none.
    switch (mode - 1) {
      case 1:
        photosToShow = photos;
        break;
      case 2:
        photosToShow = photos.limit(3);
        break;
      default:
        photosToShow = FluentIterable.from(ImmutableList.<Photo>of());
    }

    // Unlike the menu action, a missing place here throws instead of doing nothing.
    Place place = contributions.placeRef.a();
    if (place == null) {
      throw new NullPointerException();
    }
    contributions.photoProvider.a().startPhotoFlow(
        PhotoFlowOptions.builder()
            .setLocation(new PlacePickerOptionsImpl(place.getLatLng(), false, false))
            .setAction(PhotoFlowAction.POP_OUT_OF_PHOTO_UPLOAD_FLOW)
            .setPlace(place)
            .setSettings(EntryPoint.TODO_LIST_THUMBNAIL)
            .setVideos(photos.toList())
            .setPhotos(photosToShow.toList())
            .build());
    // Clearing must come after build, because photos is a lazy view over this list; the toList
    // copies taken above keep their contents.
    contributions.photos.clear();
  }
}
