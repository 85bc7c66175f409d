/*
 * Fills an image-card view model from the progress card of a RouteResponse. The primary text gives
 * the title and photo, the secondary text gives the phone and website image, and the card title
 * gives the hours. Missing messages are replaced by their default instances, so the text fields
 * take the defaults' values and are never left null here.
 */
package com.google.android.apps.gmm.experiences.details.modules.info.impl;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoActionModel;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.maps.fuel.ContentCard;
import com.google.maps.fuel.LocalizedText;
import com.google.maps.fuel.RouteResponse;

import javax.annotation.Nullable;

/** Viewmodel that tracks experience information for the image module. */
public final class ExperienceImageInfo implements InfoActionModel {
  @Nullable private ImageModel photo = null;
  @Nullable private ImageModel website = null;
  private String title = "";
  private String phone = "";
  private String hours = "";

  @Override
  public final Boolean hasContent() {
    // Needs both images, the title and the phone; hours is not checked, so an empty hours value
    // still counts as content.
    return (photo != null && website != null && !title.isEmpty() && !phone.isEmpty());
  }

  /** Updates models with server response. */
  @Override
  public final void updateFromProto(RouteResponse response) {
    ContentCard progress = response.progress;
    if (progress == null) {
      progress = ContentCard.DEFAULT_INSTANCE;
    }

    // The primary text supplies both the title and the photo URL, and the secondary text supplies
    // the phone and the website image URL.
    LocalizedText primaryText = progress.primaryText;
    title = (primaryText == null ? LocalizedText.DEFAULT_INSTANCE : primaryText).text;
    LocalizedText secondaryText = progress.secondaryText;
    phone = (secondaryText == null ? LocalizedText.DEFAULT_INSTANCE : secondaryText).text;

    String photoUrl =
        (primaryText == null ? LocalizedText.DEFAULT_INSTANCE : primaryText).imageUrl;
    // An empty URL clears any image left by an earlier call, so repeated updates never keep a
    // stale photo.
    if (!photoUrl.isEmpty()) {
      photo = new ImageModel(photoUrl, FifeImageMode.FULLY_QUALIFIED, null, 250);
    } else {
      photo = null;
    }

    String websiteUrl =
        (secondaryText == null ? LocalizedText.DEFAULT_INSTANCE : secondaryText).imageUrl;
    if (!websiteUrl.isEmpty()) {
      website = new ImageModel(websiteUrl, FifeImageMode.FULLY_QUALIFIED, null, 250);
    } else {
      website = null;
    }

    // Hours comes from the card's own title, not from either text message.
    hours = progress.title;
  }

  @Nullable
  @Override
  public final ImageModel getPhoto() {
    return photo;
  }

  @Nullable
  @Override
  public final ImageModel getWebsiteImage() {
    return website;
  }

  @Override
  public final String getTitle() {
    return title;
  }

  @Override
  public final String getPhone() {
    return phone;
  }

  @Override
  public final String getHours() {
    return hours;
  }
}
