/*
 * Holds the display state of one review card for ReviewCardMenuModel consumers. update copies
 * rating, title, body and flags from a Place6 and a ReviewStatus, and the getters return those
 * copies, boxed where the interface wants objects. The highlighter shares this model's
 * hashtagFilter, so an update with a new filter changes later format results without building a
 * new formatter. Before any update, title, body, draft status and filter are empty strings and the
 * rating is hidden.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.app.Activity;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.place.review.model2.ReviewCardMenuModel;
import com.google.android.apps.gmm.ugc.hashtags.api.HashtagSuggester;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagClickHandler;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagFormatter;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.ba;
import com.google.maps.proto.Place6;
import com.google.maps.proto.entity.ReviewStatus;

import dagger.Lazy;

import java.util.Arrays;

import javax.annotation.Nullable;

public final class HashtagReviewModel implements ReviewCardMenuModel {
    private final HashtagSuggester hashtagSuggester;
    private final Activity activity;
    @Nullable
    private final Ue3LoggingParams loggingParams;
    private final HashtagFormatter highlighter;
    private final HashtagClickHandler hashtagHandler;
    /**
     * HashtagSpanner reads this on every format call, and an empty string turns highlighting off.
     */
    public String hashtagFilter = "";
    private int rating;
    /**
     * Set from bit 256 of Place6.radius. When false, getRating reports 0 whatever rating holds.
     */
    private boolean showRating;
    private CharSequence title = "";
    private String bodyText = "";
    /**
     * Non-empty only for drafts, where it holds the localized REVIEW_IS_DRAFT_STATUS text.
     */
    private String draftStatus = "";
    private boolean editable = false;
    private boolean showHashtags = true;
    private boolean isReadOnly = false;

    public HashtagReviewModel(Activity activity, Lazy<Object> lazy, HashtagSuggester hashtagSuggester, EventLogger eventLogger, @Nullable Ue3LoggingParams ue3LoggingParams) {
        this.activity = activity;
        this.hashtagSuggester = hashtagSuggester;
        this.loggingParams = ue3LoggingParams;
        // Passing this lets the spanner see hashtagFilter as later updates change it.
        this.highlighter = new HashtagSpanner(this);
        this.hashtagHandler = new EmptyHashtagHandler();
    }

    /**
     * Overwrites every display field, so each call fully replaces the previous review. A draft
     * gets a blank body and the draft label. Any other status takes the subtitle as the body and
     * clears the label. Example: radius 0x105 has bit 256 set, so the rating is shown.
     */
    public final void update(Place6 place6, ReviewStatus status, String hashtagFilter, boolean editable, boolean showHashtags, boolean isReadOnly) {
        this.showRating = (place6.radius & 256) == 256;
        this.rating = place6.rank;
        this.title = place6.label;
        this.showHashtags = showHashtags;
        this.editable = editable;
        this.isReadOnly = isReadOnly;
        this.hashtagFilter = hashtagFilter;
        // The early return skips the subtitle copy, so this model never returns a draft's own text
        // as the body.
        if (ReviewStatus.DRAFT.equals(status)) {
            this.bodyText = "";
            this.draftStatus = this.activity.getString(R.string.REVIEW_IS_DRAFT_STATUS);
            return;
        }
        this.bodyText = place6.subtitle;
        this.draftStatus = "";
    }

    @Override
    @Nullable
    public final HashtagFormatter getHighlighter() {
        return this.highlighter;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getLoggingParams() {
        return this.loggingParams;
    }

    @Override
    public final Boolean isRatingVisible() {
        return Boolean.valueOf(this.showRating);
    }

    @Override
    public final Float getRating() {
        // Example: rank 4 with showRating true gives 4.0. With showRating false it gives 0.0, even
        // though rating still holds 4.
        return !this.showRating ? Float.valueOf(0.0f) : Float.valueOf((float) this.rating);
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public final HashtagClickHandler getHashtagHandler() {
        return this.hashtagHandler;
    }

    @Override
    public final HashtagSupport getHashtagSupport() {
        // Fixed at NONE regardless of the showHashtags flag.
        return HashtagSupport.NONE;
    }

    @Override
    public final DefaultInstanceHolder createRatingBinding(Float rating) {
        // Ignores the rating argument and returns the shared default instance.
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final CharSequence getBodyText() {
        return this.bodyText;
    }

    @Override
    public final CharSequence getDraftStatus() {
        return this.draftStatus;
    }

    @Override
    public final Boolean isEditable() {
        return Boolean.valueOf(this.editable);
    }

    @Override
    public final Boolean isShowHashtags() {
        return Boolean.valueOf(this.showHashtags);
    }

    /**
     * Compares only rating and the character content of title, body and draft status. Flags,
     * filter and logging params are ignored, which matches the fields hashCode mixes.
     */
    @Override
    public final boolean equals(@Nullable Object obj) {
        if (!(obj instanceof HashtagReviewModel)) {
            return false;
        }
        HashtagReviewModel hashtagReviewModel = (HashtagReviewModel) obj;
        return ba.a(this.rating, hashtagReviewModel.rating)
                && this.title.toString().contentEquals(hashtagReviewModel.title)
                && this.bodyText.toString().contentEquals(hashtagReviewModel.bodyText)
                && this.draftStatus.toString().contentEquals(hashtagReviewModel.draftStatus);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Integer.valueOf(this.rating), this.title, this.bodyText, this.draftStatus});
    }

    /**
     * Returns the isReadOnly flag passed to update, so the menu is visible exactly when the card
     * was marked read-only.
     */
    @Override
    public final Boolean isMenuVisible() {
        return Boolean.valueOf(this.isReadOnly);
    }
}
