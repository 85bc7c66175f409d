/*
 * Form field that also acts as a list view model for place suggestions. It exposes a mutable item
 * list that callers fill and a click listener bound to this model. applyHighlightSpans colors
 * ranges of a text, using each suggestion's rank and score as the start and end offsets.
 */
package com.google.android.apps.gmm.addaplace.controller;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.AdapterView;

import com.google.android.apps.gmm.addaplace.viewmodel.ItemListViewModel;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.reportaproblem.common.model.ProblemField;
import com.google.android.apps.gmm.reportaproblem.common.style.FieldStyle;
import com.google.android.apps.gmm.reportaproblem.common.address.FormField;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ck;
import com.google.android.libraries.curvular.di;
import com.google.common.logging.aq;
import com.google.au.a.a.messages.PlaceSuggestion;

import java.util.ArrayList;
import java.util.List;

/**
 * ListModel for place suggestions.
 */
public final class PlaceSuggestionListModel extends FormField implements ItemListViewModel {
    public final f.b.b_2<PlacePresenter> placeProvider;
    public final AddPlaceController dataSource;
    public final EventLogger eventLogger;
    /**
     * This list starts empty and is never replaced. getListItems returns this same list, so items
     * added by holders show up there.
     */
    public final List<di> items = new ArrayList<>();

    public PlaceSuggestionListModel(AddPlaceController dataSource, EventLogger eventLogger, f.b.b_2<PlacePresenter> placeProvider, Context context, ProblemField problemField, String primaryText, String hintText, String secondaryText, Integer secondaryTextLength, int icon, aq veType, FieldStyle style, ck placeholder) {
        super(context, problemField, primaryText, hintText, secondaryText, primaryText, secondaryTextLength, R.drawable.ic_qu_storedirectory, veType, null, true, false, true, style, placeholder, false, null, true, 1);
        this.dataSource = dataSource;
        this.eventLogger = eventLogger;
        this.placeProvider = placeProvider;
    }

    @Override
    public final List<di> getListItems() {
        return this.items;
    }

    @Override
    public final AdapterView.OnItemClickListener getItemClickListener() {
        // A new listener is created on each call, and each is bound to this model.
        return new PlaceSuggestionItemClickListener(this);
    }

    static CharSequence applyHighlightSpans(SpannableStringBuilder spannableStringBuilder, ForegroundColorSpan foregroundColorSpan, List<PlaceSuggestion> placeSuggestions) {
        // A null list returns the builder unchanged.
        if (placeSuggestions != null) {
            for (PlaceSuggestion placeSuggestion : placeSuggestions) {
                // A suggestion is used only when bits 32 and 64 of distance are both set and score
                // minus rank is below the text length. For example, rank 2 and score 5 on a
                // 10-character text color characters 2 to 5, with both ends clamped to the length.
                if ((placeSuggestion.distance & 32) == 32 && (placeSuggestion.distance & 64) == 64 && (placeSuggestion.score - placeSuggestion.rank) < spannableStringBuilder.length()) {
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // of the span is not colored.
                    spannableStringBuilder.setSpan(foregroundColorSpan, Math.min(spannableStringBuilder.length(), placeSuggestion.rank), Math.min(spannableStringBuilder.length(), placeSuggestion.score), 33);
                }
            }
        }
        return spannableStringBuilder;
    }
}
