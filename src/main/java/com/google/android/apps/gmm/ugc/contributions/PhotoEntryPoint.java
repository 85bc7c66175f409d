/*
 * Presents a photo to-do entry point built from an ItemList4 of photos. The header, footer, icon
 * and hint switch on the server's useLegacyPhotoTodo flag. getTab turns each item's image URL into
 * an ImageModel thumbnail, and getOnClick launches the photo upload flow with the list's data.
 * Each flag-dependent getter reads the flag from ServerParameters on every call rather than
 * caching it. setBinder registers a ContributionCardLayout bound to this instance.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.content.res.Resources;
import android.graphics.Paint;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.contributions.layouts.ContributionCardLayout;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionTabsModel;
import com.google.android.apps.gmm.ugc.photo.api.EmptyPageBehavior;
import com.google.android.apps.gmm.ugc.photo.api.PhotoModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OvalShapeSpec;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.imageurls.fife.FifeUrls;
import com.google.au.proto.ItemList4;
import com.google.ugcprotos.maps.model.enums.PhotoUploadMode;

import javax.annotation.Nullable;
import javax.inject.Provider;

/**
 * Stores data related to photo entry point todos (e.g. photo images and number of photos) and
 * provides methods to show related views.
 */
public final class PhotoEntryPoint implements ContributionTabsModel {

  private final Provider<PhotoModel> photoProvider;
  private final Resources resources;
  private final ServerParameters networkConfig;
  @Nullable
  private final String elementId;

  /**
   * This field is public and mutable; replacing it changes what getTab, isTabVisible, isEnabled
   * and getOnClick see from their next call on.
   */
  public ItemList4 photoSet;

  public PhotoEntryPoint(Provider<PhotoModel> photoProvider,
      Resources resources,
      ServerParameters networkConfig,
      ItemList4 photoSet,
      @Nullable String elementId) {
    this.photoProvider = photoProvider;
    this.resources = resources;
    this.networkConfig = networkConfig;
    this.elementId = elementId;
    this.photoSet = photoSet;
  }

  @Override
  public void setBinder(BindingContext2 gloves) {
    // Each call appends another binding spec to gloves.bindings.
    BindingSpec spec = LayoutFactory.viewBinding(new ContributionCardLayout(), this);
    gloves.bindings.add(spec);
  }

  @Override
  public DrawableValue getLayoutProvider() {
    // The drawable is a filled oval in the cached blue color resource.
    ColorValue2 color =
        AndroidResource.cachedColor(R.color.qu_google_blue_500);
    return DrawableFactory.shapeDrawable(new OvalShapeSpec(new Object[0]), color,
        Paint.Style.FILL, null);
  }

  @Override
  public DrawableValue getLayout() {
    // When the legacy flag is off, the add-a-photo icon is returned; when it is on, the older
    // to-do icon.
    return Boolean.valueOf(!networkConfig.getEnableFeatureParameters().useLegacyPhotoTodo)
        ? AndroidResource.cachedDrawable(R.drawable.quantum_ic_add_a_photo_white_24)
        : AndroidResource.cachedDrawable(R.drawable.ic_photo_todo);
  }

  @Override
  public Ue3LoggingParams getLocation() {
    ParamsBuilder2 builder = Ue3LoggingParams.builder();
    builder.clientLeafVe = EventCode.PHOTO_TODO_ENTRY_POINT;
    // elementId may be null, leaving only the client leaf VE to identify the event; the check that
    // follows logs a message but never throws.
    builder.serverEi = elementId;
    Ue3LoggingParams result = builder.build();
    if (Strings.isNullOrEmpty(result.serverEi) && Strings.isNullOrEmpty(result.serverVed)
        && result.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    return result;
  }

  @Override
  public String getHeader() {
    return Boolean.valueOf(!networkConfig.getEnableFeatureParameters().useLegacyPhotoTodo)
        ? resources.getString(R.string.TODO_PHOTO_RICHER_ENTRY_POINT_TITLE)
        : resources.getString(R.string.TODO_PHOTO_ENTRY_POINT);
  }

  @Override
  public String getFooter() {
    return Boolean.valueOf(!networkConfig.getEnableFeatureParameters().useLegacyPhotoTodo)
        ? resources.getString(R.string.TODO_PHOTO_RICHER_ENTRY_POINT_DETAILS)
        : resources.getString(R.string.TODO_PHOTO_ENTRY_POINT_DETAILS);
  }

  @Override
  public DefaultInstanceHolder getOnClick() {
    // No value is passed as the first argument, the upload mode is PUBLISH_PRIVATE_PHOTO with the
    // empty page shown, and photoSet.data is handed over as it is.
    photoProvider.get().launchPhotoUpload(null, PhotoUploadMode.PUBLISH_PRIVATE_PHOTO,
        EmptyPageBehavior.SHOW_EMPTY_PAGE, photoSet.data);
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public ImageModel getTab(int position) {
    // A position at or past the end of items yields a model with a null URL in FULLY_QUALIFIED
    // mode, so only the placeholder drawable is supplied. A negative position passes the size test
    // and reaches items.get.
    String url = null;
    FifeImageMode mode = FifeImageMode.FULLY_QUALIFIED;
    if (Boolean.valueOf(position < photoSet.items.size())) {
      url = photoSet.items.get(position).imageUrl;
      // Only URLs recognised by FifeUrls switch the mode to FIFE; all others stay FULLY_QUALIFIED.
      if (FifeUrls.isFifeUrl(url)) {
        mode = FifeImageMode.FIFE;
      }
    }
    return new ImageModel(url, mode,
        AndroidResource.cachedDrawable(R.drawable.generic_image_placeholder), 0, null);
  }

  @Override
  public Boolean isTabVisible(int position) {
    return position < photoSet.items.size();
  }

  @Override
  public Boolean isCollapsed() {
    // Collapsed exactly when the legacy flag is off.
    return !networkConfig.getEnableFeatureParameters().useLegacyPhotoTodo;
  }

  @Override
  public Boolean isEnabled() {
    // Requires the legacy flag to be off and a count of at least 5, so a count of 4 gives false.
    return Boolean.valueOf(!networkConfig.getEnableFeatureParameters().useLegacyPhotoTodo)
        && photoSet.count > 4;
  }

  @Override
  public CharSequence getHint() {
    // The legacy layout gets an empty string rather than null as its hint.
    return Boolean.valueOf(!networkConfig.getEnableFeatureParameters().useLegacyPhotoTodo)
        ? resources.getString(R.string.LAST_THUMBNAIL_MORE_TEXT) : "";
  }
}
