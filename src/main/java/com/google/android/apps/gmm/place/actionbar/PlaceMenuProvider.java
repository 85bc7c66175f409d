/*
 * Injected factory for the place sheet's upload-photo action button, built from the server's
 * enabled-feature parameters and the current place; the click listener receives the provider
 * itself together with the place.
 */
package com.google.android.apps.gmm.place.actionbar;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.photo.media.PhotoCache;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.maps.R;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class PlaceMenuProvider {

  private final ServerParameters netConfig;
  private final android.support.v4.app.s activity;
  /**
   * These three are public and createPhotoItem does not use them itself; the PopOutClickListener
   * built below receives the whole provider.
   */
  public final EventLogger ueLogger;
  public final HereManager iamHereManager;
  public final PhotoCache photoHelper;

  @Inject
  public PlaceMenuProvider(ServerParameters netConfig, android.support.v4.app.s activity,
      EventLogger uiEventLogger, HereManager iamHereManager, PhotoCache photoHelper) {
    this.netConfig = netConfig;
    this.activity = activity;
    this.ueLogger = uiEventLogger;
    this.iamHereManager = iamHereManager;
    this.photoHelper = photoHelper;
  }

  /**
   * Returns null, meaning no button, when the callback or its place is null, when the place does
   * not allow photo upload under the enabled-feature parameters, or when the place is read-only;
   * otherwise it returns a single upload-photos button bound to this place.
   */
  @Nullable
  public final ActionButtonModel createPhotoItem(@Nullable ResultCallback<Place> placeCallback) {
    ActionButtonModel result = null;
    Place place = placeCallback != null ? placeCallback.get() : null;
    if (place != null && place.allowsPhotoUpload(netConfig.getEnableFeatureParameters())) {
      if (!place.isReadOnly()) {
        ActionButtonBuilder uploadPhotos = new ActionButtonBuilder();
        uploadPhotos.title = activity.getString(R.string.UPLOAD_PHOTO_MULTIPLE);
        uploadPhotos.onClick = new PopOutClickListener(this, place);
        result = new ActionButtonModel(uploadPhotos);
      }
    }
    return result;
  }
}
