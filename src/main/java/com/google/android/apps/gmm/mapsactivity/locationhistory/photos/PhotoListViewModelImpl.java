/*
 * Builds and exposes the list of photo thumbnail view models. create turns each place photo into a
 * PhotoViewModelImpl with its image, UE3 logging params and a PhotoClickListener, while the
 * constructor only stores a list that is already built. All listeners share one PhotoOpenerImpl
 * wrapped in a present Optional, and each keeps its own index into the original photo list, so a
 * tap opens the whole list at that photo.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.photos;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mapsactivity.views.SchematicLayouts;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.au.proto.PlaceEntity2;
import com.google.common.a.bf;
import com.google.common.base.Optional;
import com.google.common.c.eh;
import com.google.common.c.en;
import com.google.common.logging.aq;

/** View model impl for a list of photo thumbnails. */
public final class PhotoListViewModelImpl implements PhotoListViewModel {
  private final en<PhotoViewModel> items;

  public PhotoListViewModelImpl(en<PhotoViewModel> items) {
    this.items = items;
  }

  /** Creates a new PhotoListViewModel for the given photos. */
  public static PhotoListViewModelImpl create(
      PhotoCache openerSupplier, en<PlaceEntity2> photoList) {
    // One opener is made per create call and shared by every item's click listener.
    PhotoOpenerImpl optionalOpener = new PhotoOpenerImpl(openerSupplier);
    Optional<PhotoOpener> optionalOpener2 = Optional.of(optionalOpener);
    eh<PhotoViewModel> builder = en.g();
    for (int i = 0; i < photoList.size(); i++) {
      PlaceEntity2 photo = photoList.get(i);
      ImageModel image = SchematicLayouts.createImageModel(photo.locale, FifeImageMode.FIFE_SMART_CROP, null);
      ParamsBuilder2 ue3ParamsBuilder = Ue3LoggingParams.builder();
      ue3ParamsBuilder.clientLeafVe = aq.apz;
      // This is the same bit test as in the gallery: title and subtitle become server IDs only
      // when kind has both the 2 and the 1 bit set, as with kind 3.
      if ((photo.kind & 2) == 2 && (photo.kind & 1) != 0) {
        ue3ParamsBuilder.serverEi = photo.title;
        ue3ParamsBuilder.serverVed = photo.subtitle;
      }
      Ue3LoggingParams ue3Params = ue3ParamsBuilder.build();
      if (bf.a(ue3Params.serverEi) && bf.a(ue3Params.serverVed)
          && ue3Params.clientLeafVe == null) {
        // Logging does not stop the item from being built and added.
        Logger.logMessage("Attempted to build invalid UE3 params.");
      }
      View.OnClickListener clickListener = new PhotoClickListener(optionalOpener2, photoList, i);
      builder.b(new PhotoViewModelImpl(image, ue3Params, clickListener));
    }
    en<PhotoViewModel> items = (en) builder.a();
    return new PhotoListViewModelImpl(items);
  }

  @Override
  public final en<PhotoViewModel> getItems() {
    return items;
  }
}
