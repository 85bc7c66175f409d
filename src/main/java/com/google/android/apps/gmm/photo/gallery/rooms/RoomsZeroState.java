/*
 * Empty-state overlay for a rooms gallery; it reads the place, photo source, server parameters,
 * activity and photo cache through its owning RoomsGallery. getKey decides whether the overlay
 * applies. The other methods supply its icon, its headline and body strings, a tap action that
 * opens the place sheet photo flow, and logging params.
 */
package com.google.android.apps.gmm.photo.gallery.rooms;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.gallery.viewmodel.OverlayModel;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.logging.aq;
import com.google.protos.place.data.PhotoCategory;
import com.google.protos.place.data.ui.EntryPoint;

import javax.annotation.Nullable;

final class RoomsZeroState implements OverlayModel {
  private final RoomsGallery owner;

  RoomsZeroState(RoomsGallery owner) {
    this.owner = owner;
  }

  @Override
  public final Boolean getKey() {
    // True only when the place exists, has the ROOM photo category, the photo source count is
    // zero, and the place is eligible under the server's feature parameters. The null checks come
    // first so that the later calls never run on a null place or null server parameters.
    return owner.place != null
        && owner.place.hasPhotoCategory(PhotoCategory.ROOM)
        && owner.photoSource.getCount() == 0
        && owner.serverParameters != null
        && owner.place.isEligible(owner.serverParameters.getEnableFeatureParameters());
  }

  @Override
  @Nullable
  public final DrawableValue getTitle() {
    DefaultOptions options = DefaultOptions.DEFAULT;
    // A new IconDrawable is built on every call, using the rooms zero-state raw resource with
    // DEFAULT options.
    return new IconDrawable(
        new Object[] {R.raw.rooms_zero_state, options}, R.raw.rooms_zero_state, options);
  }

  @Override
  public final String getLoggingParams() {
    return owner.activity.getString(R.string.GALLERY_ROOMS_ZERO_STATE_BODY);
  }

  @Override
  public final String getSwipeParams() {
    return owner.activity.getString(R.string.GALLERY_ROOMS_ZERO_STATE_HEADLINE);
  }

  @Override
  public final DefaultInstanceHolder getPageParams() {
    // Each call starts the flow as a side effect, and the returned holder is the shared INSTANCE
    // rather than a new object.
    owner.placeSheetController.startPhotoFlow(
        PhotoFlowOptions.builder()
            .setAction(PhotoFlowAction.SHOW_FULLY_EXPANDED_PLACESHEET)
            .setEntryPoint(EntryPoint.GALLERY)
            .setPlace(owner.place)
            .build());
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public final Ue3LoggingParams isScrollable() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = aq.LM;
    Ue3LoggingParams params = builder.build();
    // Only clientLeafVe is set before this check, which repeats RoomsGallery.checkValid.
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  @Nullable
  public final ImageModel getItems() {
    return null;
  }
}
