/*
 * A carousel tile that starts the place photo upload flow. bind attaches a PhotoUploadLayout
 * binding for this model to the binding context, and getBinding is the action that launches the
 * flow through the PhotoCache. The UE3 logging params are built once in the constructor and
 * returned unchanged by getAnnotation. The only per-instance choice is showDescription, which
 * isSelected reports; the text, background and text colour are fixed.
 */
package com.google.android.apps.gmm.place.heroimage.impl;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.photo.PhotoUploadLayout;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.viewmodel.item.ViewModel;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.media.PhotoFlowOptions;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringResourceSpec;
import com.google.au.proto.model.enums.LogSource;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

public final class AddPhotoHeroImage implements ViewModel {

  private final PhotoCache photoUploader;
  private final Place placeModel;
  private final boolean showDescription;
  private final Ue3LoggingParams ue3Params;

  /**
   * Defaults showDescription to true; PlaceHeroImage uses this form for the tile inside the
   * overflow overlay and passes false for the standalone trailing tile.
   */
  public AddPhotoHeroImage(PhotoCache photoUploader, Place placeModel) {
    this(photoUploader, placeModel, true);
  }

  public AddPhotoHeroImage(PhotoCache photoUploader, Place placeModel,
      boolean showDescription) {
    this.photoUploader = photoUploader;
    this.placeModel = placeModel;
    this.showDescription = showDescription;
    // The leaf element is always ADD_PHOTO, so the params carry a client visual element even with
    // no server event id or ved; the warning fires only when all three are absent.
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = EventCode.ADD_PHOTO;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    this.ue3Params = params;
  }

  @Override
  public final void bind(BindingContext2 binder) {
    // Each bind call adds another binding to the context's list, so binding the same context twice
    // yields two entries.
    BindingSpec<AddPhotoHeroImage> layout = LayoutFactory
        .viewBinding(new PhotoUploadLayout(), this);
    binder.bindings.add(layout);
  }

  @Override
  public final DefaultInstanceHolder getBinding() {
    // Calling this has a side effect: every call starts a new upload flow for this tile's place,
    // tagged as coming from the place page, with the action that pops out of the upload flow.
    PhotoFlowOptions options = PhotoFlowOptions.builder()
        .setAction(PhotoFlowAction.POP_OUT_OF_PHOTO_UPLOAD_FLOW)
        .setLocation(LogSource.PLACE_PAGE)
        .setPlace(placeModel)
        .build();
    photoUploader.startPhotoFlow(options);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getAnnotation() {
    return ue3Params;
  }

  @Override
  public final Boolean isSelected() {
    // Reports the constructor's showDescription flag, true for the two-argument constructor.
    return showDescription;
  }

  @Override
  public final Boolean isFocusable() {
    return true;
  }

  @Override
  public final StringResourceSpec getDimension() {
    return StringResourceSpec.of(R.string.ADD_A_PHOTO_DESCRIPTION);
  }

  @Override
  public final DrawableValue getBackground() {
    return new ColorValue(0);
  }

  @Override
  public final ColorValue2 getTextModel() {
    return AndroidResource.cachedColor(R.color.qu_grey_white_1000);
  }
}
