/*
 * Builds the data for a strip of up to eight vibe-category photos of a place, plus the "more" and
 * "add photo" actions. updatePlacemark is the entry point: it stores the placemark callback, turns
 * each photo into a carousel item with its own VibeClickListener, and fills the inherited items
 * and listener fields. The listeners in this package keep a back reference and read placemark and
 * photoProvider only when tapped, so they follow the latest update.
 */
package com.google.android.apps.gmm.carouselitems.section;

import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.module.carouselitems.impl.ViewModelCarouselItem;
import com.google.android.apps.gmm.gsashared.module.carouselitems.layout.CarouselItemLayout;
import com.google.android.apps.gmm.gsashared.module.vibephotos.VibePhotosCarousel;
import com.google.android.apps.gmm.gsashared.module.vibephotos.VibePhotosCarouselItem;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.photo.PhotoProtoConverter;
import com.google.common.collect.ImmutableList;
import com.google.proto.place.data.PhotoCategory;
import com.google.au.proto.PlaceEntity2;

import dagger.Lazy;
import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

public final class CarouselItemsViewModel
    extends VibePhotosCarousel
    implements PlaceCardModel {

  /**
   * Created on the first update where the title is visible, then reused by later updates instead
   * of being rebuilt.
   */
  @Nullable
  private View.OnClickListener uploadClickListener;

  /**
   * Read by the click listeners at tap time; null after clear.
   */
  @Nullable
  public ResultCallback<Place> placemark;

  public final Lazy<PhotoCache> photoProvider;
  private final ServerParameters netConfig;

  @Inject
  public CarouselItemsViewModel(Resources resources, LoggingDelegate loggingDelegate,
      Lazy<PhotoCache> photoProvider, ServerParameters netConfig) {
    super(resources, loggingDelegate);
    this.photoProvider = photoProvider;
    this.netConfig = netConfig;
  }

  @Override
  public final void updatePlacemark(@Nullable ResultCallback<Place> placemark) {
    this.placemark = placemark;
    // Left untyped so it can hold both ViewModelCarouselItem and VibePhotosCarouselItem entries.
    List carouselItems = new ArrayList<>();
    // A null placemark, which is what clear passes, drops both listeners and leaves items as an
    // empty list.
    if (placemark == null) {
      this.moreClickListener = null;
      this.addClickListener = null;
      int count = Math.min(carouselItems.size(), 8);
      this.items = carouselItems.subList(0, count);
      return;
    }
    List<PlaceEntity2> photos;
    ResultCallback<Place> callback = this.placemark;
    if (callback == null) {
      photos = ImmutableList.of();
    } else {
      Place place = callback.get();
      if (place == null) {
        photos = ImmutableList.of();
      } else {
        photos = place.getPhotos(PhotoCategory.VIBE);
      }
    }
    // index is the position in the full photo list and is given to each item, including items
    // later trimmed by the cap.
    int index = 0;
    while (index < photos.size()) {
      PlaceEntity2 photo = photos.get(index);
      // Photos that pass either PhotoProtoConverter check become the generic
      // ViewModelCarouselItem; all others become a VibePhotosCarouselItem built with the photo's
      // locale, and both kinds get a listener bound to that photo.
      if (PhotoProtoConverter.isAlleycat(photo) || PhotoProtoConverter.isFifeImage(photo)) {
        ViewModelCarouselItem item = new ViewModelCarouselItem(
            photo,
            new VibeClickListener(this, photo),
            index,
            new CarouselItemLayout()
        );
        carouselItems.add(item);
      } else {
        VibePhotosCarouselItem card = new VibePhotosCarouselItem(
            photo.locale,
            new VibeClickListener(this, photo),
            photo,
            index
        );
        carouselItems.add(card);
      }
      ++index;
    }
    // The "more" listener carries a null photo, which VibeClickListener passes straight through to
    // openPhoto.
    this.moreClickListener = new VibeClickListener(this, null);
    // isTitleVisible reads this.placemark, so it depends on the assignment at the top of this
    // method having run first; when the title is hidden the add action is dropped but the cached
    // listener is kept.
    this.addClickListener = this.isTitleVisible() ? (this.uploadClickListener == null ?
        (this.uploadClickListener = new PhotoUploadClickListener(this)) : this.uploadClickListener) : null;
    // Caps the strip at eight: with 12 photos all 12 items are built and subList(0, 8) keeps the
    // first eight, while with 2 photos count is 2. The result is a view over the local ArrayList.
    int count = Math.min(carouselItems.size(), 8);
    this.items = carouselItems.subList(0, count);
  }

  @Override
  public final void clear() {
    this.updatePlacemark(null);
  }

  @Override
  public final Boolean isEnabled() {
    // Needs at least three items; since items never exceed eight, the carousel is enabled for 3 to
    // 8 photos, and 2 photos give false.
    return !this.items.isEmpty() && this.items.size() >= 3;
  }

  @Override
  public final Boolean isTitleVisible() {
    // False when there is no callback or it yields no place; otherwise the place decides, using
    // the feature parameters from ServerParameters.
    Boolean visible;
    ResultCallback<Place> placemark = this.placemark;
    if (placemark == null) {
      visible = false;
    } else {
      Place place = placemark.get();
      if (place == null) {
        visible = false;
      } else {
        visible = place.allowsPhotoUpload(this.netConfig.getEnableFeatureParameters());
      }
    }
    return visible;
  }
}
