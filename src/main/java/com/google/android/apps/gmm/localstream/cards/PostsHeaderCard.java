/*
 * Header view model for a posts carousel. The constructor derives logging params tagged
 * POSTS_HEADER from the details model and turns each photo into a dark-tinted ImagesViewModel row.
 * Clicks, the secondary image and the secondary text are delegated to the LocalStreamDetailsModel.
 * Whether secondary content appears depends on a flag that is read from the LocalStreamFactory's
 * parameters on every call.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.analytics.ActionTagReader;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.localstream.api.LocalStreamFactory;
import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.library.ui.CardViewModel;
import com.google.android.apps.gmm.localstream.library.ui.StreamCardUtils;
import com.google.android.apps.gmm.localstream.model.LocalStreamDetailsModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.maps.gmm.proto.AnnotationValue;

import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;

/** Carousel header for posts that shows the posts' photos. */
public final class PostsHeaderCard extends CardHeaderViewModel {
  private final CharSequence title;
  private final List<CardViewModel> rows;
  private final LocalStreamFactory model;
  private final LocalStreamDetailsModel callbacks;
  private final Ue3LoggingParams loggingParams;
  private final boolean expanded;

  public PostsHeaderCard(Activity activity, LocalStreamFactory model,
      CharSequence title, AnnotationValue target,
      CardController cardController,
      LocalStreamDetailsModel actions,
      List<CardData> photos, boolean expanded) {
    super(activity, target, cardController, CardType.TYPE_SAVED_PLACE);
    this.title = title;
    this.model = model;
    this.callbacks = actions;
    this.expanded = false;
    // Computed once at construction and returned as-is by getLoggingParams.
    this.loggingParams =
        ActionTagReader.withVeType(actions.getLoggingParams(), EventCode.POSTS_HEADER);
    ImmutableList.Builder<CardViewModel> builder = ImmutableList.builder();

    ImagesViewModel list;
    // Photos whose tinted image is null are skipped, so there can be fewer rows than photos; for
    // example, three photos with one null image give two rows.
    Iterator<CardData> iterator = photos.iterator();
    while (iterator.hasNext()) {
      ImageModel img = StreamCardUtils.withDarkTint(iterator.next().getPhoto());
      if (img != null) {
        list = new ImagesViewModel(img);
        builder.add(list);
      }
    }
    this.rows = builder.build();
  }

  @Override
  public final CharSequence getTitle() {
    return this.title;
  }

  @Override
  public final Boolean isClickable() {
    return true;
  }

  @Override
  public final DefaultInstanceHolder onClick() {
    // Clicking the header calls getPrimaryIcon on the details model and ignores its result.
    this.callbacks.getPrimaryIcon();
    return DefaultInstanceHolder.INSTANCE;
  }

  @Override
  public final Ue3LoggingParams getLoggingParams() {
    return this.loggingParams;
  }

  @Override
  public final List<CardViewModel> getRows() {
    return this.rows;
  }

  @Override
  public final Boolean isExpanded() {
    return this.expanded;
  }

  @Nullable
  @Override
  public final ImageModel getSecondaryImage() {
    // parameters.get() is read on each call, so the secondary image follows the current
    // showHeaderDetails value and is null when the flag is off.
    if (this.model.parameters.get().showHeaderDetails) {
      return this.callbacks.getBadgeImage();
    }
    return null;
  }

  @Nullable
  @Override
  public final CharSequence getSecondaryText() {
    if (this.model.parameters.get().showHeaderDetails) {
      return this.callbacks.getSubtitle();
    }
    return null;
  }

  @Override
  public final Boolean hasSecondaryContent() {
    // Uses the same gate as getSecondaryImage and getSecondaryText, so secondary content is
    // reported exactly when those two may return values.
    return this.model.parameters.get().showHeaderDetails;
  }
}
