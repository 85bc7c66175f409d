/*
 * Holder with final fields that exposes one converted review through OfferingLinkModel: the author
 * name as link URL, the avatar as icon, the subtitle as description and the highlighted text as
 * link text.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.text.SpannableStringBuilder;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingLinkModel;

final class ReviewItem implements OfferingLinkModel {

  private final String title;
  private final ImageModel avatar;
  private final String subtitle;
  /**
   * The builder itself is kept, so the spans already set on it show up in getLinkText.
   */
  private final SpannableStringBuilder text;

  ReviewItem(String title, ImageModel avatar, String subtitle, SpannableStringBuilder text) {
    this.title = title;
    this.avatar = avatar;
    this.subtitle = subtitle;
    this.text = text;
  }

  @Override
  public final String getLinkUrl() {
    // Returns the title passed at construction, which ReviewConverter fills with the author's
    // display name.
    return this.title;
  }

  @Override
  public final ImageModel getLinkIcon() {
    return this.avatar;
  }

  @Override
  public final String getLinkDescription() {
    return this.subtitle;
  }

  @Override
  public final CharSequence getLinkText() {
    return this.text;
  }
}
