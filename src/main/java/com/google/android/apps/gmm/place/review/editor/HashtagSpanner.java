/*
 * Highlights matches of the owning model's hashtagFilter inside a piece of text. When the filter
 * is empty, the input is returned untouched. Otherwise the text is copied into a
 * SpannableStringBuilder, and each range from TextMatcher.findHighlightRanges gets a bold
 * StyleSpan.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import com.google.android.apps.gmm.place.review.common.TextMatcher;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagFormatter;
import com.google.common.a.be;

final class HashtagSpanner implements HashtagFormatter {
    private final HashtagReviewModel model;

    HashtagSpanner(HashtagReviewModel hashtagReviewModel) {
        this.model = hashtagReviewModel;
    }

    @Override
    public final CharSequence format(CharSequence charSequence) {
        if (!this.model.hashtagFilter.isEmpty()) {
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(charSequence);
            // The filter is re-read on each call, so the most recent update to the model wins.
            for (be range : TextMatcher.findHighlightRanges(charSequence.toString(), this.model.hashtagFilter)) {
                spannableStringBuilder.setSpan(new StyleSpan(1), ((Integer) range.a).intValue(), ((Integer) range.b).intValue(), 17);
            }
            charSequence = spannableStringBuilder;
        }
        return charSequence;
    }
}
