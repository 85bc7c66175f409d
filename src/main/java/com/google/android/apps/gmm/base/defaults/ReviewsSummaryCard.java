/*
 * Assembles a reviews summary view model from a primary and a secondary TextItem and a ToggleModel
 * review card. One constructor takes a Place callback and Place6 stats: it does the factories'
 * provider lookups inline, uses one ThumbsUpItem for both sections and sets the view count to 0.
 * The other takes a ReviewSummary: it asks ThumbsUpFactory for a large and a small item and takes
 * the view count from the summary. Visibility combines the publish state, the photo flag and the
 * children's state.
 */
package com.google.android.apps.gmm.base.defaults;

import android.app.Activity;

import com.google.ah.proto.messages.ReviewSummary;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.viewmodel.ViewModel;
import com.google.android.apps.gmm.base.cardmodel.TextItem;
import com.google.android.apps.gmm.base.cardmodel.ToggleModel;
import com.google.android.apps.gmm.login.api.AccountStore;
import com.google.android.apps.gmm.login.api.LoginService;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.net.v2.rpc.ThumbsVoteRpc;
import com.google.android.apps.gmm.sharing.api.ShareService;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.util.links.api.LinkHandler;
import com.google.android.apps.maps.R;
import com.google.maps.proto.Place6;
import com.google.maps.proto.entity.PublishState;

import java.text.NumberFormat;
import java.util.Arrays;
import java.util.concurrent.Executor;

/**
 * Summary card for the reviews of a place.
 */
public final class ReviewsSummaryCard implements ViewModel {
  private final TextItem primaryReviewsSection;
  private final boolean isPublished;
  private final boolean hasPhotos;
  private final ToggleModel summary;
  private final TextItem secondaryReviewsSection;
  private final int viewCount;
  private final Activity activity;

  public ReviewsSummaryCard(
      ResultCallback<Place> place, Place6 reviewsStats,
      boolean reviewsUpVoted, boolean enableStart, PublishState publishState,
      ThumbsUpFactory thumbsUpFactory,
      ReviewCardFactory reviewCardFactory,
      Activity activity
      ) {
    // Throws a NullPointerException when the callback yields no place; the place's name is needed
    // below.
    Place placed = place.get();
    if (placed == null) throw new NullPointerException();

    // isPublished is true only for PUBLISHED, and hasPhotos is true when the stats label is
    // non-empty.
    this.isPublished = PublishState.PUBLISHED.equals(publishState);
    this.hasPhotos = !reviewsStats.label.isEmpty();
    // Each provider result is null-checked with its argument index before the ThumbsUpItem is
    // built. The server parameters value is checked but not passed on.
    Place6 thumbsUpStats = ThumbsUpFactory.requireNonNullArg(reviewsStats, 2);
    android.support.v4.app.s thumbsUpActivity =
        ThumbsUpFactory.requireNonNullArg(thumbsUpFactory.activityProvider.a(), 4);
    ThumbsVoteRpc thumbsVoteRpc =
        ThumbsUpFactory.requireNonNullArg(thumbsUpFactory.thumbsVoteRpcProvider.a(), 5);
    LoginService loginService =
        ThumbsUpFactory.requireNonNullArg(thumbsUpFactory.loginServiceProvider.a(), 6);
    AccountStore accountStore =
        ThumbsUpFactory.requireNonNullArg(thumbsUpFactory.accountStoreProvider.a(), 7);
    Executor executor = ThumbsUpFactory.requireNonNullArg(thumbsUpFactory.executorProvider.a(), 8);
    ThumbsUpFactory.requireNonNullArg(thumbsUpFactory.serverParametersProvider.a(), 9);
    EventBus eventBus = ThumbsUpFactory.requireNonNullArg(thumbsUpFactory.eventBusProvider.a(), 10);
    this.primaryReviewsSection = new ThumbsUpItem(place, thumbsUpStats, reviewsUpVoted,
        thumbsUpActivity, thumbsVoteRpc, loginService, accountStore, executor, eventBus);
    // Both sections share one instance, so getPrimary and getSecondary return the same object.
    this.secondaryReviewsSection = this.primaryReviewsSection;
    String placeName = placed.getName();
    Place6 summaryStats = ReviewCardFactory.requireNonNullArg(reviewsStats, 1);
    String summaryPlaceName = ReviewCardFactory.requireNonNullArg(placeName, 2);
    android.support.v4.app.s summaryActivity =
        ReviewCardFactory.requireNonNullArg(reviewCardFactory.activityProvider.a(), 4);
    ShareService shareService =
        ReviewCardFactory.requireNonNullArg(reviewCardFactory.shareServiceProvider.a(), 5);
    LinkHandler linkHandler =
        ReviewCardFactory.requireNonNullArg(reviewCardFactory.linkHandlerProvider.a(), 6);
    this.summary = new ReviewCard(summaryStats, summaryPlaceName, enableStart, summaryActivity,
        shareService, linkHandler);
    // With viewCount 0, cards built this way have an empty title and isLoading false.
    this.viewCount = 0;
    this.activity = activity;
  }

  public ReviewsSummaryCard(ReviewSummary reviewStats,
                            ThumbsUpFactory thumbsUpFactory,
                            ReviewCardFactory reviewCardFactory,
                            Activity activity) {
    // Always published and with photos, so visibility depends only on the primary section and the
    // summary.
    this.isPublished = true;
    this.hasPhotos = true;
    this.primaryReviewsSection = thumbsUpFactory.create(
        /* reviewStats */ reviewStats, /* large */ true
    );
    this.secondaryReviewsSection = thumbsUpFactory.create(
        /* reviewStats */ reviewStats, /* large */ false
    );
    this.summary = new ReviewCard(
        ReviewCardFactory.requireNonNullArg(reviewStats, 1),
        ReviewCardFactory.requireNonNullArg(reviewCardFactory.activityProvider.a(), 2),
        ReviewCardFactory.requireNonNullArg(reviewCardFactory.shareServiceProvider.a(), 3),
        ReviewCardFactory.requireNonNullArg(reviewCardFactory.linkHandlerProvider.a(), 4)
    );
    // The summary's view count is cast to int.
    this.viewCount = (int) reviewStats.viewCount;
    this.activity = activity;
  }

  /**
   * @return whether the reviews summary is published and has content to display.
   */
  @Override
  public final Boolean isVisible() {
    // Shown only when published and with photos, and when the primary section is enabled or the
    // summary toggle is on.
    return isPublished && hasPhotos &&
        (primaryReviewsSection.isEnabled() || summary.isOn());
  }

  @Override
  public final CharSequence getTitle() {
    // The count is formatted with the activity locale's NumberFormat and inserted into the plural
    // string. For example, 1234 in an English locale becomes "1,234" and selects the plural form
    // for 1234. A zero or negative count gives an empty title.
    CharSequence views = Boolean.valueOf((viewCount > 0))
        ? activity.getResources().getQuantityString(
            R.plurals.REVIEW_CARD_VIEWS_COUNT, viewCount, NumberFormat.getInstance(
                activity.getResources().getConfiguration().locale).format(viewCount)
        )
        : "";
    return views;
  }

  @Override
  public final Boolean isLoading() {
    // Uses the same viewCount > 0 test as getTitle.
    return Boolean.valueOf((viewCount > 0));
  }

  @Override
  public final boolean equals(@f.a.a_2 Object that) {
    // secondaryReviewsSection, viewCount and activity are not compared, so cards differing only in
    // those are equal. hashCode uses the same four fields, which keeps it consistent with equals.
    if (that instanceof ReviewsSummaryCard) {
      ReviewsSummaryCard other = (ReviewsSummaryCard) that;
      return com.google.common.a.ba.a(this.isPublished, other.isPublished) &&
          com.google.common.a.ba.a(this.hasPhotos, other.hasPhotos) &&
          com.google.common.a.ba.a(this.primaryReviewsSection, other.primaryReviewsSection) &&
          com.google.common.a.ba.a(this.summary, other.summary);
    } else {
      return false;
    }
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{
        isPublished, hasPhotos, primaryReviewsSection, summary
    });
  }

  @Override
  public final TextItem getPrimary() {
    return primaryReviewsSection;
  }

  @Override
  public final ToggleModel getStyle() {
    return summary;
  }

  @Override
  public final TextItem getSecondary() {
    return secondaryReviewsSection;
  }
}
