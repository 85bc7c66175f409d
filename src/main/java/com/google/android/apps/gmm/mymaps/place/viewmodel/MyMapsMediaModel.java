/*
 * Turns a feature's media into a single card item. setFeature stores the feature, builds the media
 * list through the factory, and unbinds the views; the getters then answer from that list. The
 * title and badge give a pluralized count chosen by which kinds of items are present. Visibility
 * follows whether the list is empty, and only the first item's image is shown. getColor also
 * pushes the stored feature into a lazily obtained map controller as a side effect. Most remaining
 * getters return null, false or a shared default instance.
 */
package com.google.android.apps.gmm.mymaps.place.viewmodel;

import android.app.Activity;
import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.cardmodel.LinkItem;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.mymaps.api.MapLoadController;
import com.google.android.apps.gmm.mymaps.place.api.MyMapsEditable;
import com.google.android.apps.gmm.mymaps.place.media.impl.MediaItemFactory;
import com.google.android.apps.gmm.mymaps.place.media.model.PhotoModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.aq;
import com.google.au.proto.Route2;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

/** A model for showing the media of the my maps feature card. */
public final class MyMapsMediaModel implements MyMapsEditable, LinkItem {

  /**
   * Converts the feature's entries into the media list inside setFeature.
   */
  private final MediaItemFactory mediaFactory;
  /**
   * Held as Lazy, so the controller is obtained only when getColor runs.
   */
  private final Lazy<MapLoadController> mapsDataProvider;

  private final Resources resources;
  /**
   * Holds a transparent color drawable, which getIcon returns unchanged.
   */
  private final DrawableValue backgroundColor;

  /**
   * Null until setFeature runs. getColor passes whatever is stored here to the controller.
   */
  private Route2 feature;

  /**
   * Starts empty, so before any feature is set both visibility checks return false and the title
   * uses a count of zero.
   */
  private ImmutableList<PhotoModel> mediaItems = ImmutableList.of();

  @Inject
  public MyMapsMediaModel(
      Activity activity, MediaItemFactory mediaFactory, Lazy<MapLoadController> mapsDataProvider) {

    this.mediaFactory = mediaFactory;
    this.mapsDataProvider = mapsDataProvider;

    this.resources = activity.getResources();
    this.backgroundColor = AndroidResource.cachedDrawable(android.R.color.transparent);
  }

  @Override
  public void setFeature(Route2 immutableFeature) {
    this.feature = immutableFeature;

    // The list is replaced on every call, so items from a previous feature do not carry over.
    this.mediaItems = mediaFactory.createItems(immutableFeature.features);

    // Views are unbound only after both the feature and the list have been updated.
    CurvularViews.unbind(this);
  }

  @Override
  @Nullable
  public String getTitle() {
    // Check which kinds of media are present.
    final int mediaCount = mediaItems.size();
    // Both flags stay false for an empty list. Example: three items with no visible captions give
    // the PHOTOS plural with count 3. Two items with visible captions give the video plural. A mix
    // of the two, or an empty list, falls through to the combined plural, with count 0 in the
    // empty case.
    boolean containsPhotos = false;
    boolean containsVideos = false;
    for (PhotoModel item : mediaItems) {
      // Items with a visible caption count toward containsVideos; all others count toward
      // containsPhotos.
      if (item.getCaptionVisible()) {
        containsVideos = true;
      } else {
        containsPhotos = true;
      }
    }

    // Format the headline based on the media present.
    return (!mediaItems.isEmpty() && !containsVideos
        ? resources.getQuantityString(R.plurals.PHOTOS, mediaCount, mediaCount)
        : !mediaItems.isEmpty() && !containsPhotos
            ? resources.getQuantityString(R.plurals.MY_MAPS_VIDEO_COUNT, mediaCount, mediaCount)
            : resources.getQuantityString(R.plurals.MY_MAPS_PHOTO_VIDEO_COUNT, mediaCount,
                mediaCount));
  }

  @Override
  public void clear() {}

  @Override
  public void setPlacemark(ResultCallback<Place> callback) {}

  @Override
  public void setDescription(String immutableDescription) {}

  @Override
  public Boolean isChecked() {
    return true;
  }

  @Override
  public Boolean isCardVisible() {
    // Same rule as isVisible: true only with at least one media item.
    return !mediaItems.isEmpty();
  }

  @Override
  public Boolean isVisible() {
    return !mediaItems.isEmpty();
  }

  @Override
  public DefaultInstanceHolder getColor() {
    // Each call applies the current feature's options to the controller before returning the
    // shared default instance, so reading the color has a side effect.
    MapLoadController controller = mapsDataProvider.get();
    controller.applyOptions(feature);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DrawableValue getIcon() {
    return backgroundColor;
  }

  @Override
  @Nullable
  public String getBadge() {
    // Repeats the title, so the badge carries the same count text.
    return getTitle();
  }

  /**
   * Requires a non-empty list. With no media items, get(0) throws IndexOutOfBoundsException.
   */
  @Override
  public ImageModel getDetailsView() {
    // Only the first media item is shown.
    return mediaItems.get(0).getImageModel();
  }

  @Override
  @Nullable
  public ImageModel getEndDetails() {
    return null;
  }

  @Override
  public Boolean isHighlighted() {
    return false;
  }

  @Override
  public DrawableValue getEndIcon() {
    return null;
  }

  @Override
  public Boolean isFocused() {
    return false;
  }

  @Override
  @Nullable
  public String getHint() {
    return null;
  }

  @Override
  public Boolean isEnabled() {
    return false;
  }

  @Override
  public Boolean isSelected() {
    return false;
  }

  @Override
  @Nullable
  public String getHeader() {
    return null;
  }

  @Override
  @Nullable
  public String getFooter() {
    return null;
  }

  @Override
  public DrawableValue getStartIcon() {
    return null;
  }

  @Override
  public Boolean isDivided() {
    return false;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getStartAction() {
    // New params are built on every call. An error is reported only when both server identifiers
    // are null or empty and clientLeafVe is null.
    aq veType = aq.Dc;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = veType;
    Ue3LoggingParams params = paramsBuilder.build();
    if (Strings.isNullOrEmpty(params.serverEi)
        && Strings.isNullOrEmpty(params.serverVed)
        && params.clientLeafVe == null) {
      Logger.reportError("Attempted to build invalid UE3 params.");
    }
    return params;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getTapAction() {
    return null;
  }

  @Override
  @Nullable
  public Ue3LoggingParams getLongTapAction() {
    return null;
  }

  @Override
  public DefaultInstanceHolder getBackground() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public DefaultInstanceHolder getTint() {
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  @Nullable
  public ImageModel getTrailingDetails() {
    return null;
  }

  @Override
  public Ue3LoggingParams getAction() {
    return null;
  }

  @Override
  @Nullable
  public String getSubtitle() {
    return null;
  }
}
