/*
 * Presents one photo from a shared PhotoContributionState as a selectable, expandable item.
 * Selection lives in the state's selectedPhotoIds set, keyed by photo id, so isSelected, the
 * logging params and the accessibility strings read it fresh on every call instead of caching it.
 * Toggling writes the change back through setHidden and then notifies the PhotoSelectionListener.
 * Expanding copies the photos at this item's index into new entries sized to the screen, then
 * passes them with the current selection to the PhotoCache's showPhotos, opening at this photo.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.app.Application;
import android.util.DisplayMetrics;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.photo.media.ImportOptions;
import com.google.android.apps.gmm.photo.media.ImportOptionsBuilder;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.photo.media.SendMode;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.photo.PhotoRequest;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;
import com.google.au.proto.EntityKind;
import com.google.au.proto.maps.PlaceEntity;
import com.google.au.proto.PlaceEntityBuilder;
import com.google.au.proto.maps.PlaceInfo;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.c.eo;
import com.google.common.c.gb;

import java.util.Arrays;
import java.util.List;

/**
 * Selectable photo of a place. Toggles its own selection state and opens the photos of its place
 * in the photo viewer.
 */
final class PhotoSelectionItem implements PhotoThanksModel {

  private final PhotoSelectionListener listener;
  private final PhotoContributionState selectionModel;
  @f.a.a_2
  private final PhotoPostState photoContext;
  private final PlaceEntity photoData;
  private final ImageModel placeholderImage;
  /**
   * Position of this item's photo group in selectionModel.photos and getPhotosAt; it must be in
   * range, or the constructor throws on photos.get.
   */
  private final int index;
  private final String photoId;
  private final FifeImageMode imageUrlType;
  private final int photoCount;
  private final Application application;
  private final PhotoCache photoUploader;

  public PhotoSelectionItem(
      PhotoSelectionListener listener,
      PhotoContributionState selectionModel,
      @f.a.a_2 PhotoPostState photoContext,
      PlaceEntity photoData, int index, int photoCount,
      Application application, az curvular,
      PhotoCache photoUploader) {
    this.listener = listener;
    this.selectionModel = selectionModel;
    this.photoContext = photoContext;
    this.photoData = photoData;
    this.index = index;
    this.photoCount = photoCount;
    this.application = application;
    this.photoUploader = photoUploader;
    this.photoId = photoData.photoId;

    // An entry without a fully qualified URL is treated as FIFE, and the choice is kept in
    // imageUrlType, so onExpand builds its screen-sized URLs with the same scheme as the
    // thumbnail.
    if (!selectionModel.photos.get(index).hasFullyQualifiedUrl()) {
      this.imageUrlType = FifeImageMode.FIFE;
    } else {
      this.imageUrlType = FifeImageMode.FULLY_QUALIFIED;
    }

    this.placeholderImage = new ImageModel(photoData.imageUrl, imageUrlType,
        R.drawable.generic_image_placeholder);
  }

  @Override
  public final PlaceEntity getPhoto() {
    return photoData;
  }

  @Override
  public final ImageModel getImage() {
    return placeholderImage;
  }

  @Override
  public final Boolean isSelected() {
    // Membership is tested by photoId, so items that share a photo id report the same selection.
    return selectionModel.selectedPhotoIds.contains(photoId);
  }

  @Override
  public final dk onSelectionToggled() {
    // The value passed is the negation of the selection read before the write, e.g. a selected
    // photo passes false. The listener runs only after the update, so it sees the new set.
    selectionModel.setHidden(photoId, !isSelected());
    ed.a(this);
    listener.onSelectionChanged();
    return dk.a;
  }

  @Override
  public final Ue3LoggingParams getSelectionLoggingParams() {
    ParamsBuilder2 loggingParams = Ue3LoggingParams.builder();
    loggingParams.serverEi = photoData.serverEi;
    loggingParams.serverVed = photoData.serverVed;
    loggingParams.clientLeafVe = com.google.common.logging.aq.TJ;

    com.google.common.logging.b.bd detailsBuilder = (com.google.common.logging.b.bd) (com.google.ag.bl)
        com.google.common.logging.directions.bc.a.a(com.google.ag.br.e, null);

    int selectionState;
    // The detail records the selection at the moment of logging, and the value stored in it is the
    // chosen constant minus one.
    if (isSelected()) {
      selectionState = com.google.common.logging.b.be.b;
    } else {
      selectionState = com.google.common.logging.b.be.a;
    }
    detailsBuilder.G();
    com.google.common.logging.directions.bc details = (com.google.common.logging.directions.bc) detailsBuilder.b_3;
    if (selectionState == 0) {
      throw new NullPointerException();
    }
    details.b |= 1;
    int stateValue = selectionState - 1;
    if (selectionState == 0) {
      throw null;
    }
    details.c = stateValue;

    loggingParams.clientVisualElement =
        (com.google.common.logging.directions.bc) (com.google.ag.bk) detailsBuilder.L();
    Ue3LoggingParams params = loggingParams.build();

    // If noneof the params are set, log.
    if (com.google.common.a.bf.a(params.serverEi)
        && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final Ue3LoggingParams getExpandLoggingParams() {
    ParamsBuilder2 loggingParams = Ue3LoggingParams.builder();
    loggingParams.serverEi = photoData.serverEi;
    loggingParams.serverVed = photoData.serverVed;
    // Unlike the selection params, no visual element detail is attached: only the server ids and
    // this leaf constant.
    loggingParams.clientLeafVe = com.google.common.logging.aq.Tu;

    Ue3LoggingParams params = loggingParams.build();

    // If noneof the params are set, log.
    if (com.google.common.a.bf.a(params.serverEi)
        && com.google.common.a.bf.a(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  public final dk onExpand() {
    String currentUrl;
    int selectedPhotoIndex = 0;
    DisplayMetrics metrics = application.getResources().getDisplayMetrics();
    // The longer screen side is requested for both dimensions, e.g. a 1080x2340 display asks for
    // 2340 by 2340.
    int screenMax = Math.max(metrics.heightPixels, metrics.widthPixels);

    eh updatedPhotoListBuilder = new eo<>();
    List<PlaceEntity> photosAtIndex = selectionModel.getPhotosAt(index);
    // Each photo becomes a fresh entry holding only its photo id, the screen-sized URL, a fixed
    // EntityKind.TYPE_TWO, its token and its place info. No other field of the source photo is
    // copied.
    for (int x = 0; x < photosAtIndex.size(); x++) {
      PlaceEntity photo = photosAtIndex.get(x);
      currentUrl = imageUrlType.buildUrl(photo.imageUrl, screenMax, screenMax, null);
      // Tokens come from the shared state's tokensByPhotoId map, looked up by photo id, not from
      // the photo itself.
      String updatedToken =
          com.google.common.a.bf.b(selectionModel.tokensByPhotoId.get(photo.photoId));
      PlaceEntityBuilder entryBuilder =
          (PlaceEntityBuilder) (com.google.ag.bl) PlaceEntity.DEFAULT_INSTANCE.a(
              com.google.ag.br.e, null);

      String entryPhotoId = photo.photoId;
      entryBuilder.G();
      PlaceEntity entry = (PlaceEntity) entryBuilder.b_3;
      // A photo without an id aborts the whole expansion with NullPointerException, and so does a
      // null built URL further down.
      if (entryPhotoId == null) {
        throw new NullPointerException();
      }
      entry.presenceBits |= 4;
      entry.photoId = entryPhotoId;

      entryBuilder.G();
      entry = (PlaceEntity) entryBuilder.b_3;
      if (currentUrl == null) {
        throw new NullPointerException();
      }
      entry.presenceBits |= 0x80;
      entry.imageUrl = currentUrl;

      int kind = EntityKind.TYPE_TWO;
      entryBuilder.G();
      entry = (PlaceEntity) entryBuilder.b_3;
      if (kind == 0) {
        throw new NullPointerException();
      }
      entry.presenceBits |= 0x100;
      if (kind == 0) {
        throw null;
      }
      entry.kind = kind;

      entryBuilder.G();
      entry = (PlaceEntity) entryBuilder.b_3;
      if (updatedToken == null) {
        throw new NullPointerException();
      }
      entry.presenceBits |= 0x20;
      entry.token = updatedToken;

      // A missing placeInfo falls back to the default instance, so the null check below cannot
      // fire for it.
      PlaceInfo placeInfo = photo.placeInfo;
      if (placeInfo == null) {
        placeInfo = PlaceInfo.DEFAULT_INSTANCE;
      }
      entryBuilder.G();
      entry = (PlaceEntity) entryBuilder.b_3;
      if (placeInfo == null) {
        throw new NullPointerException();
      }
      entry.placeInfo = placeInfo;
      entry.presenceBits |= 0x400;
      updatedPhotoListBuilder.b((PlaceEntity) (com.google.ag.bk) entryBuilder.L());

      // Re-set the selected photo index if necessary.
      if (photo.photoId.equals(photoData.photoId)) {
        selectedPhotoIndex = x;
      }
    }

    PhotoRequest request = new PhotoRequest((en) updatedPhotoListBuilder.a(), null, null,
        gb.a(selectionModel.selectedPhotoIds));
    ImportOptionsBuilder optionsBuilder = ImportOptions.builder();
    SendMode sendMode = SendMode.DONT_SEND_YET;
    if (sendMode == null) {
      throw new NullPointerException();
    }
    // The photos are shown with sending deferred, editing and deleting off and selection on,
    // starting at selectedPhotoIndex.
    photoUploader.showPhotos(
        request,
        selectedPhotoIndex,
        optionsBuilder
            .setSendMode(com.google.common.base.Optional.of(sendMode))
            .setEditable(false)
            .setDeletable(false)
            .setSelectable(true)
            .build(),
        photoContext);

    return dk.a;
  }

  @Override
  public final CharSequence getSelectionContentDescription() {
    // The select string is used when the photo is not selected and the unselect string when it is.
    // Both take photoCount + 1 (e.g. 1 for a photoCount of 0) and the name of the place at index.
    int stringRes = !isSelected()
        ? R.string.TODO_PHOTO_ACCESSIBILITY_SELECT_PHOTO_WITH_PLACE
        : R.string.TODO_PHOTO_ACCESSIBILITY_UNSELECT_PHOTO_WITH_PLACE;
    return application.getString(
        stringRes,
        photoCount + 1,
        selectionModel.photos.get(index).getPlace().getName());
  }

  @Override
  public final CharSequence getExpandContentDescription() {
    return application.getString(
        R.string.TODO_PHOTO_ACCESSIBILITY_EXPAND_PHOTO_WITH_PLACE,
        photoCount + 1,
        selectionModel.photos.get(index).getPlace().getName());
  }

  @Override
  public final int hashCode() {
    // The hash mixes only the state, photoContext, photo and index; listener, photoCount and the
    // injected services do not affect it.
    return Arrays.hashCode(new Object[] { selectionModel, photoContext, photoData, index });
  }

}
