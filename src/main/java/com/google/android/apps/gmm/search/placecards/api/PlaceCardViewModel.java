/*
 * View model for one place's card content. Visibility flags and line limits are paired with
 * content getters for the name, subtitle, description, summary, phone, address, hero image, icon
 * and badge. Eight click handlers each have a matching logging-parameter getter.
 */
package com.google.android.apps.gmm.search.placecards.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.util.metrics.IntLogEvent;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.drawable.ag;

import javax.annotation.Nullable;

public abstract interface PlaceCardViewModel extends di {
  /**
   * Values are boxed, so a caller that unboxes a null from an implementation throws a
   * NullPointerException.
   */
  public abstract Boolean isVisible();

  public abstract Boolean shouldLog(IntLogEvent event);

  public abstract Boolean isHeroImageVisible();

  public abstract Boolean isIconVisible();

  public abstract Boolean isBadgeVisible();

  public abstract Integer getNameMaxLines();

  public abstract Boolean isSubtitleVisible();

  public abstract Boolean isDescriptionVisible();

  public abstract Integer getDescriptionMaxLines();

  public abstract Boolean isSummaryVisible();

  public abstract Boolean isPhoneVisible();

  public abstract Boolean isAddressVisible();

  public abstract Boolean isActionRowVisible();

  /**
   * Nothing in this contract ties isHeroImageVisible to a non-null getHeroImage, so callers must
   * handle null either way.
   */
  @Nullable
  public abstract ag getHeroImage();

  @Nullable
  public abstract ag getIcon();

  /**
   * The name, phone and address are plain Strings, while the subtitle, description and summary are
   * CharSequences, so those three can carry styled text.
   */
  public abstract String getName();

  public abstract CharSequence getSubtitle();

  public abstract CharSequence getDescription();

  public abstract CharSequence getSummary();

  public abstract String getPhone();

  public abstract String getAddress();

  @Nullable
  public abstract ag getBadge();

  /**
   * The handlers for call, website, directions, save, share, review, photo and overflow correspond
   * one to one with the get...Action logging methods below.
   */
  public abstract dk onCallClicked();

  public abstract dk onWebsiteClicked();

  public abstract dk onDirectionsClicked();

  public abstract dk onSaveClicked();

  public abstract dk onShareClicked();

  public abstract dk onReviewClicked();

  public abstract dk onPhotoClicked();

  public abstract dk onOverflowClicked();

  public abstract Ue3LoggingParams getCallAction();

  public abstract Ue3LoggingParams getWebsiteAction();

  public abstract Ue3LoggingParams getDirectionsAction();

  public abstract Ue3LoggingParams getSaveAction();

  public abstract Ue3LoggingParams getShareAction();

  public abstract Ue3LoggingParams getReviewAction();

  public abstract Ue3LoggingParams getPhotoAction();

  public abstract Ue3LoggingParams getOverflowAction();
}
