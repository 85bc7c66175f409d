/*
 * Supplies the parts every segment card shares: a row model, a photo gallery, UE3 logging params
 * and lazily created history details. The constructor builds the row, gallery and logging params
 * from the card it is given. Later calls read the card again through the abstract getSegment,
 * which subclasses implement by returning that same card.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments;

import android.app.Application;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.views.sheet.SheetController;
import com.google.android.apps.gmm.mapsactivity.api.SegmentCard;
import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryItemModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.DateKey;
import com.google.android.apps.gmm.mapsactivity.locationhistory.model.HistoryModel;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.PhotoModuleFactory;
import com.google.android.apps.gmm.mapsactivity.locationhistory.photos.SegmentPhotoGallery;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.ay;
import com.google.common.a.az;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.EventCode;
import com.google.au.proto.RouteDetails;

/** A base class for segment view models. */
public abstract class BaseSegmentViewModel implements SegmentCard, SegmentCardModel {

  public final Ue3LoggingParams ueParams;
  private final SegmentRowModel state;
  private final SheetController host;
  private final SegmentPhotoGallery photos;

  public BaseSegmentViewModel(
      HistoryItemModel card, SheetController sheet, PhotoModuleFactory photos) {

    this.state = new SegmentRowModelImpl(card);
    this.host = sheet;
    // Each value goes through the photo factory's null check with a position from 1 to 4 before
    // the gallery is built from the photos list, cache and application.
    en photoList = PhotoModuleFactory.checkNotNullArgument(en.a(card.response.photos), 1);
    PhotoCache cache = PhotoModuleFactory.checkNotNullArgument(photos.photoCacheProvider.a(), 2);
    PhotoModuleFactory.checkNotNullArgument(photos.fragmentProvider.a(), 3);
    Application application =
        PhotoModuleFactory.checkNotNullArgument(photos.applicationProvider.a(), 4);
    this.photos = new SegmentPhotoGallery(photoList, cache, application);

    ParamsBuilder2 ueBuilder = Ue3LoggingParams.builder();
    ueBuilder.clientLeafVe = EventCode.SEGMENT_CARD;
    ueBuilder.serverEi = card.metadata.ei;
    // serverVed is set only when the check on getVed() passes; otherwise the builder keeps its own
    // default.
    if (card.getVed().a()) {
      ueBuilder.serverVed = (String) card.getVed().b();
    }
    Ue3LoggingParams ue = ueBuilder.build();
    // This validation only logs; the params are stored and served by getLoggingParams whatever the
    // outcome.
    if (bf.a(ue.serverEi)
        && bf.a(ue.serverVed)
        && ue.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    this.ueParams = ue;
  }

  @Override
  public final SegmentRowModel getSegmentRow() {
    return state;
  }

  @Override
  public final Boolean isPhotosVisible() {
    return getSegment().hasPhotos();
  }

  @Override
  public final en<com.google.android.apps.gmm.photo.gallery.core.model.PhotoGalleryModel> getPhotos() {
    return photos.gallery;
  }

  @Override
  public final DefaultInstanceHolder getLayoutSpec() {
    // Each call resets the sheet controller as a side effect before returning the shared instance.
    host.reset();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final HistoryModel getHistoryModel() {
    HistoryItemModel segment = getSegment();
    // The first call creates the details and stores them on the segment object itself, so later
    // calls and any other view model over the same segment get that instance.
    if (segment.details == null) {
      segment.details = segment.createDetails();
    }
    return segment.details;
  }

  /**
   * Returns a list of children {@link ExtendedItem}s. The default implementation returns an empty
   * list.
   */
  @Override
  public en<ExtendedItem> getFooterItems() {
    return en.c();
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return ueParams;
  }

  protected abstract HistoryItemModel getSegment();

  @Override
  public final String toString() {
    ay helper = new ay(getClass().getSimpleName());
    // The output carries the subclass's simple name and the segment's DateKey under the label
    // segmentId; getSegment must not return null here.
    DateKey segmentId = getSegment().segmentId;
    az valueHelper = new az();
    helper.a.b = valueHelper;
    helper.a = valueHelper;
    valueHelper.c = segmentId;
    valueHelper.a = "segmentId";
    return helper.toString();
  }

  /**
   * No-op by default; VisitSegmentViewModel overrides it to apply the route to its segment.
   */
  public void onSegmentUpdate(RouteDetails route) {}
}
