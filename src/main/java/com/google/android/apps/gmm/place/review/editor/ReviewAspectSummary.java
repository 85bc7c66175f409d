/*
 * Builds a fixed summary of one review aspect group from a ScheduleEntry. The summary holds a
 * localized group title chosen by presentation type, the score and its one-decimal text, and the
 * entry's tags joined with a middle dot. The constructor computes every value once, and the
 * getters return them unchanged through the ReviewDraftModel accessors. Those accessor names do
 * not match their content: isValid returns the extra flag, getSubtitle the rating text, isEnabled
 * whether tags exist, and getErrorMessage the joined tags.
 */
package com.google.android.apps.gmm.place.review.editor;

import android.app.Activity;

import com.google.android.apps.maps.R;
import com.google.android.apps.gmm.place.review.model2.ReviewDraftModel;
import com.google.au.proto.PresentationType;
import com.google.au.proto.ScheduleEntry;
import com.google.common.base.Joiner;
import javax.annotation.Nullable;

import java.util.Iterator;
import java.util.Locale;

/**
 * Summary of one aspect group of a review: its title, rating and joined tags.
 */
public final class ReviewAspectSummary implements ReviewDraftModel {
    private final String ratingText;
    private final Float rating;
    @Nullable
    private final String groupTitle;
    private final String joinedTags;
    private final Boolean hasExtra;
    private final Boolean hasQuotes;

    public ReviewAspectSummary(ScheduleEntry bag1, Activity activity) {
        boolean extra;
        // hasExtra is true only when bit 1 of sequence is set, the presentation type is not the
        // list type (a fromIndex result of 0 counts as list), and bit 2 of sequence is set. In
        // every other case it is false.
        if ((bag1.sequence & 1) != 0) {
            int type = PresentationType.fromIndex(bag1.priority);
            extra = (type == 0 ? PresentationType.PRESENTATION_LIST : type) != PresentationType.PRESENTATION_LIST
                    ? (bag1.sequence & 2) == 2 : false;
        } else {
            extra = false;
        }
        this.hasExtra = extra;

        // A fromIndex result of 0 is treated as the list type before it is shifted down by one to
        // select the title.
        int ppType = PresentationType.fromIndex(bag1.priority);
        if (ppType == 0) {
            ppType = PresentationType.PRESENTATION_LIST;
        }
        int index = ppType - 1;
        if (ppType == 0) {
            throw null;
        }
        // Only indexes 1 to 3 get a title. Any other index leaves groupTitle null, and getTitle
        // then throws.
        switch (index) {
            case 1:
                this.groupTitle = activity.getString(R.string.ROOMS);
                break;
            case 2:
                this.groupTitle = activity.getString(R.string.LOCATION);
                break;
            case 3:
                this.groupTitle = activity.getString(R.string.SERVICE_AND_FACILITIES);
                break;
            default:
                this.groupTitle = null;
                break;
        }
        this.rating = bag1.score;

        // The score is formatted with the device locale, so 4.0f becomes "4.0", or "4,0" in a
        // locale that uses a decimal comma.
        this.ratingText = String.format(Locale.getDefault(), "%.1f", this.rating);
        // hasQuotes is false for an empty tag list, and joinedTags is then "".
        this.hasQuotes = bag1.tags.size() > 0;
        // For example, tags ["clean", null, "quiet"] become "clean · quiet", because skipNulls
        // drops null entries instead of printing them.
        Joiner joiner = Joiner.on(" \u00b7 ").skipNulls();
        Iterator<String> iterator = bag1.tags.iterator();
        this.joinedTags = joiner.appendTo(new StringBuilder(), iterator).toString();
    }

    @Override
    public final Boolean isValid() {
        return this.hasExtra;
    }

    @Override
    public final String getTitle() {
        // This fails for aspect groups whose presentation type matched no title case in the
        // constructor.
        if (this.groupTitle == null) {
            throw new IllegalStateException("Invalid aspect group type");
        }
        return this.groupTitle;
    }

    @Override
    public final Float getRating() {
        return this.rating;
    }

    @Override
    public final String getSubtitle() {
        return this.ratingText;
    }

    @Override
    public final Boolean isEnabled() {
        return this.hasQuotes;
    }

    @Override
    public final String getErrorMessage() {
        return this.joinedTags;
    }
}
