/*
 * Renders a user's profile activity from a ProfileActivityProto. The text getters pick counts out
 * of its metrics message, getAction forwards the profile's action, and getSlider returns a header
 * built once in the constructor. Each getter recomputes from profile on every call and substitutes
 * ReportMetrics.DEFAULT_INSTANCE when metrics is null. getDetail, getCaption, getSummary and
 * getHint return "" unless profile bit 4 is set; they then choose a field by bits of
 * metrics.width, with getDetail and getSummary sharing one rule and getCaption and getHint
 * another.
 */
package com.google.android.apps.gmm.cardui.factories;

import android.content.Context;

import com.google.ah.messages.CardActionProto;
import com.google.ah.messages.ImageProto;
import com.google.ah.messages.ProfileActivityProto;
import com.google.ah.messages.ReportMetrics;
import com.google.android.apps.gmm.cardui.builders.CardTextBuilder;
import com.google.android.apps.gmm.cardui.cards.CardContent;
import com.google.android.apps.gmm.cardui.viewmodel.CardRatingViewModel;
import com.google.android.apps.gmm.cardui.viewmodel.CardSliderViewModel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.util.cardui.CardDescriptor;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import javax.annotation.Nullable;

/** Displays user profile activity (ratings, reviews, etc.). */
public final class ProfileActivityCard implements CardRatingViewModel {

  /**
   * Used for resource lookups in the text getters and handed to the header.
   */
  private final Context context;
  private final ProfileActivityProto profile;
  private final CardSliderViewModel header;
  private final CardDescriptor cardUiData;

  ProfileActivityCard(
      Context context, CardDescriptor cardUiData, AccountManager2 accountManager,
      ProfileActivityProto profile) {
    this.context = context;
    this.cardUiData = cardUiData;
    this.profile = profile;
    CardTextBuilder.createImageLink(
        profile.image == null ? ImageProto.DEFAULT_INSTANCE : profile.image,
        R.drawable.quantum_logo_avatar_circle_blue_color_144);

    @Nullable
    AccountId signedInAccount = accountManager.getSelectedAccount();
    if (signedInAccount != null) {
      String avatarUrl = signedInAccount.avatarUrl;
    }
    // The header pairs an image link with context. The link is built from the profile image, or
    // ImageProto.DEFAULT_INSTANCE when that is null, with R.color.qu_google_blue_600.
    header =
        new CardDimensions(
            CardTextBuilder.createImageLink(
                profile.image == null ? ImageProto.DEFAULT_INSTANCE : profile.image,
                R.color.qu_google_blue_600),
            context);
  }

  /**
   * Sends the profile's action only when profile bit 16 is set. The CardContent carries no group,
   * NaN in the float slot and the passed message, and a null action becomes
   * CardActionProto.DEFAULT_INSTANCE.
   */
  @Override
  public DefaultInstanceHolder getAction(@Nullable String message) {
    if ((profile.bits & 16) == 16) {
      cardUiData.listener.handleCardAction(
          profile.action == null ? CardActionProto.DEFAULT_INSTANCE : profile.action,
          new CardContent(
              cardUiData.cardType, null, null, Float.NaN, cardUiData.label, message));
    }
    return DefaultInstanceHolder.INSTANCE;
  }

  /**
   * Width bit 1 wins over bit 4. Width 5 (1 + 4) gives the reviews plural chosen by offsetY, width
   * 4 gives the photos plural chosen by depth, and width 0 gives "". The count only selects the
   * plural form, and no format arguments are passed.
   */
  @Override
  public CharSequence getDetail() {
    return (profile.bits & 4) == 4
        ? ((profile.metrics == null
                        ? ReportMetrics.DEFAULT_INSTANCE
                        : profile.metrics)
                    .width
                & 1)
            != 0
            ? context.getResources().getQuantityString(
                R.plurals.PROFILE_ACTIVITY_REVIEWS,
                (profile.metrics == null
                    ? ReportMetrics.DEFAULT_INSTANCE
                    : profile.metrics).offsetY)
            : ((profile.metrics == null
                            ? ReportMetrics.DEFAULT_INSTANCE
                            : profile.metrics)
                        .width
                    & 4)
                == 4
                ? context.getResources().getQuantityString(
                    R.plurals.PROFILE_ACTIVITY_PHOTOS,
                    (profile.metrics == null
                        ? ReportMetrics.DEFAULT_INSTANCE
                        : profile.metrics).depth)
                : ""
        : "";
  }

  /**
   * Width bit 2 wins over bit 8. Bit 2 formats RATINGS with offsetY and bit 8 formats TOTAL_VIEWS
   * with height, so width 10 (2 + 8) yields RATINGS. With neither bit set, or with profile bit 4
   * clear, the result is "".
   */
  @Override
  public CharSequence getCaption() {
    return (profile.bits & 4) == 4
        ? ((profile.metrics == null
                        ? ReportMetrics.DEFAULT_INSTANCE
                        : profile.metrics)
                    .width
                & 2)
            == 2
        ? context.getResources()
            .getString(
                R.string.RATINGS,
                Integer.valueOf(
                    (profile.metrics == null
                            ? ReportMetrics.DEFAULT_INSTANCE
                            : profile.metrics)
                        .offsetY))
        : ((profile.metrics == null
                        ? ReportMetrics.DEFAULT_INSTANCE
                        : profile.metrics)
                    .width
                & 8)
            == 8
                ? context
                    .getResources()
                    .getString(
                        R.string.TOTAL_VIEWS,
                        Integer.valueOf(
                            (profile.metrics == null
                                    ? ReportMetrics.DEFAULT_INSTANCE
                                    : profile.metrics)
                                .height))
                : ""
        : "";
  }

  /**
   * Both counts stay 0 unless profile bit 4 is set; reviews come from offsetY and ratings from
   * offsetX. When both are positive, both plurals are joined with " · ". When only ratings is
   * positive, the ratings plural alone is returned; otherwise the reviews plural is returned, so
   * offsetY 0 with offsetX 0 still yields the reviews plural for 0. Each plural receives its count
   * both to select the form and as the format argument.
   */
  @Override
  public CharSequence getLabel() {
    int ratingsCount = 0;
    int reviewsCount = 0;
    if ((profile.bits & 4) == 4) {
      reviewsCount = (profile.metrics == null
              ? ReportMetrics.DEFAULT_INSTANCE
              : profile.metrics)
          .offsetY;
      ratingsCount = (profile.metrics == null
              ? ReportMetrics.DEFAULT_INSTANCE
              : profile.metrics)
          .offsetX;
    }
    return reviewsCount > 0 && ratingsCount > 0
        ? String.format(
            "%s · %s",
            context
                .getResources()
                .getQuantityString(
                    R.plurals.PROFILE_ACTIVITY_NUMBER_OF_REVIEWS,
                    reviewsCount,
                    Integer.valueOf(reviewsCount)),
            context
                .getResources()
                .getQuantityString(
                    R.plurals.PROFILE_ACTIVITY_NUMBER_OF_RATINGS,
                    ratingsCount,
                    Integer.valueOf(ratingsCount)))
        : ratingsCount > 0
            ? context
                .getResources()
                .getQuantityString(
                    R.plurals.PROFILE_ACTIVITY_NUMBER_OF_RATINGS,
                    ratingsCount,
                    Integer.valueOf(ratingsCount))
            : context
                .getResources()
                .getQuantityString(
                    R.plurals.PROFILE_ACTIVITY_NUMBER_OF_REVIEWS,
                    reviewsCount,
                    Integer.valueOf(reviewsCount));
  }

  /**
   * True when metrics.width has bit 1 or bit 2 set; for example, width 2 gives true and width 12
   * (4 + 8) gives false. Unlike the text getters, this does not check profile bit 4.
   */
  @Override
  public Boolean isSelected() {
    return ((profile.metrics == null
                    ? ReportMetrics.DEFAULT_INSTANCE
                    : profile.metrics)
                .width
                & 1)
            != 0
        || ((profile.metrics == null
                        ? ReportMetrics.DEFAULT_INSTANCE
                        : profile.metrics)
                    .width
                & 2)
            == 2;
  }

  /**
   * Uses getDetail's branch rule but returns the bare number: offsetY as decimal text under width
   * bit 1, or depth under bit 4. For example, width 4 with depth 7 gives "7".
   */
  @Override
  public CharSequence getSummary() {
    return (profile.bits & 4) == 4
        ? ((profile.metrics == null
                        ? ReportMetrics.DEFAULT_INSTANCE
                        : profile.metrics)
                    .width
                & 1)
            != 0
        ? Integer.toString(
            (profile.metrics == null
                    ? ReportMetrics.DEFAULT_INSTANCE
                    : profile.metrics)
                .offsetY)
        : ((profile.metrics == null
                        ? ReportMetrics.DEFAULT_INSTANCE
                        : profile.metrics)
                    .width
                & 4)
            == 4
                ? Integer.toString(
                    (profile.metrics == null
                            ? ReportMetrics.DEFAULT_INSTANCE
                            : profile.metrics)
                        .depth)
                : ""
        : "";
  }

  /**
   * Follows getCaption's branches with bare numbers: offsetX under width bit 2, or height under
   * bit 8. For example, width 8 with height 120 gives "120".
   */
  @Override
  public CharSequence getHint() {
    return (profile.bits & 4) == 4
        ? ((profile.metrics == null
                        ? ReportMetrics.DEFAULT_INSTANCE
                        : profile.metrics)
                    .width
                & 2)
            == 2
        ? Integer.toString(
            (profile.metrics == null
                    ? ReportMetrics.DEFAULT_INSTANCE
                    : profile.metrics)
                .offsetX)
        : ((profile.metrics == null
                        ? ReportMetrics.DEFAULT_INSTANCE
                        : profile.metrics)
                    .width
                & 8)
            == 8
                ? Integer.toString(
                    (profile.metrics == null
                            ? ReportMetrics.DEFAULT_INSTANCE
                            : profile.metrics)
                        .height)
                : ""
        : "";
  }

  /**
   * Returns the same header instance on every call.
   */
  @Override
  public CardSliderViewModel getSlider() {
    return header;
  }
}
