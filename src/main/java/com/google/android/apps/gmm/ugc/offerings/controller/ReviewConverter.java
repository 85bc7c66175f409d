/*
 * Function that turns one UserReview into a ReviewItem for display. It takes the author's display
 * name, the profile photo URL as an avatar (FIFE-merged, with a blue circle drawable as the
 * default), the subtitle, and the review text with bold spans over ranges that TextMatcher finds
 * for the current dish name.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.place.review.common.TextMatcher;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.common.base.Function;
import com.google.maps.proto.AuthorProfile;
import com.google.maps.proto.ProfilePhoto;
import com.google.maps.proto.ReviewAuthor;
import com.google.maps.proto.UserReview;

final class ReviewConverter implements Function {

  private final DishReviewPresenter presenter;

  ReviewConverter(DishReviewPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final Object apply(Object input) {
    // The dish is read from the presenter on every call, so each conversion uses the dish that is
    // current at that moment.
    DishReviewPresenter presenter = this.presenter;
    UserReview review = (UserReview) input;
    ReviewAuthor author = review.author;
    // A missing author, profile or photo falls back to its DEFAULT_INSTANCE, so an absent nested
    // message does not throw here.
    String authorName = (author == null ? ReviewAuthor.DEFAULT_INSTANCE : author).displayName;
    AuthorProfile profile = review.profile;
    ProfilePhoto photo = (profile == null ? AuthorProfile.DEFAULT_INSTANCE : profile).photo;
    ImageModel image =
        new ImageModel(
            (photo == null ? ProfilePhoto.DEFAULT_INSTANCE : photo).url,
            FifeImageMode.FIFE_MERGE,
            R.drawable.quantum_logo_avatar_circle_blue_color_144);
    String subtitle = review.subtitle;
    String text = review.text;
    SpannableStringBuilder textBuilder = new SpannableStringBuilder(text);
    // Bold every occurrence of the dish name in the review text.
    for (com.google.common.a.be offset : TextMatcher.findHighlightRanges(text, presenter.dish.name)) {
      // SPAN_INCLUSIVE_EXCLUSIVE extends the bold to text inserted at a range's start, but not to
      // text inserted at its end.
      textBuilder.setSpan(
          new StyleSpan(Typeface.BOLD),
          (Integer) offset.a,
          (Integer) offset.b,
          Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    return new ReviewItem(authorName, image, subtitle, textBuilder);
  }
}
