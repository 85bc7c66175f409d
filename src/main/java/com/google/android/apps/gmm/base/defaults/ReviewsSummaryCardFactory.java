/*
 * Creates ReviewsSummaryCard instances through the Place-based constructor, holding six injected
 * providers that are each null-checked at construction. create null-checks the place, stats and
 * publish state, then fetches a ThumbsUpFactory, a ReviewCardFactory and an Activity from the
 * first three providers. It also fetches and null-checks a ServerParameters value without passing
 * it on. The second thumbs-up and review-card providers are stored but never read by create. Every
 * failed check raises a NullPointerException naming the argument index.
 */
package com.google.android.apps.gmm.base.defaults;

import android.app.Activity;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.maps.proto.Place6;
import com.google.maps.proto.entity.PublishState;

/**
 * The factory for {@code ReviewsSummaryCard} instances.
 */
public final class ReviewsSummaryCardFactory {

  private final f.b.b_2<ThumbsUpFactory> thumbsUpFactoryProvider;

  private final f.b.b_2<ReviewCardFactory> reviewCardFactoryProvider;

  public final f.b.b_2<Activity> activityProvider;

  public final f.b.b_2<ServerParameters> netConfigProvider;

  public final f.b.b_2<ThumbsUpFactory> secondThumbsUpFactoryProvider;

  public final f.b.b_2<ReviewCardFactory> secondReviewCardFactoryProvider;

  @f.b.a_2
  public ReviewsSummaryCardFactory(f.b.b_2<ThumbsUpFactory> thumbsUpFactoryProvider, f.b.b_2<ReviewCardFactory> reviewCardFactoryProvider, f.b.b_2<Activity> activityProvider, f.b.b_2<ServerParameters> netConfigProvider, f.b.b_2<ThumbsUpFactory> secondThumbsUpFactoryProvider, f.b.b_2<ReviewCardFactory> secondReviewCardFactoryProvider) {
    this.thumbsUpFactoryProvider = requireNonNullArg(thumbsUpFactoryProvider, 1);
    this.reviewCardFactoryProvider = requireNonNullArg(reviewCardFactoryProvider, 2);
    this.activityProvider = requireNonNullArg(activityProvider, 3);
    this.netConfigProvider = requireNonNullArg(netConfigProvider, 4);
    this.secondThumbsUpFactoryProvider = requireNonNullArg(secondThumbsUpFactoryProvider, 5);
    this.secondReviewCardFactoryProvider = requireNonNullArg(secondReviewCardFactoryProvider, 6);
  }

  /**
   * The two boolean flags are passed through unchecked. Each provider is queried on every call,
   * and a null result fails before the card is constructed.
   */
  public final ReviewsSummaryCard create(ResultCallback<Place> place, Place6 reviewsStats, boolean reviewsUpVoted, boolean enableStart, PublishState publishState) {
    ResultCallback<Place> checkedPlace = requireNonNullArg(place, 1);
    Place6 checkedStats = requireNonNullArg(reviewsStats, 2);
    PublishState checkedPublishState = requireNonNullArg(publishState, 5);
    ThumbsUpFactory thumbsUpFactory = requireNonNullArg(thumbsUpFactoryProvider.a(), 6);
    ReviewCardFactory reviewCardFactory = requireNonNullArg(reviewCardFactoryProvider.a(), 7);
    Activity activity = requireNonNullArg(activityProvider.a(), 8);
    requireNonNullArg(netConfigProvider.a(), 9);
    return new ReviewsSummaryCard(
        /* place */           checkedPlace,
        /* reviewsStats */    checkedStats,
        /* reviewsUpVoted */  reviewsUpVoted,
        /* enableStart */     enableStart,
        /* publishState */    checkedPublishState,
        /* thumbsUpFactory */ thumbsUpFactory,
        /* reviewCardFactory */ reviewCardFactory,
        /* activity */        activity
    );
  }

  /**
   * Public and static, so ReviewsSummaryCard's lookups and other classes can reuse the same
   * index-tagged null check. It returns its argument so the check can be used inline.
   */
  public static <T> T requireNonNullArg(T arg, int pos) {
    if (arg == null) {
      throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + pos);
    }
    return arg;
  }
}
