/*
 * Presents the connection-status icon of a suggestion list, reading everything from the wrapped
 * SearchSuggestions at call time. The label joins two string resources with a middle dot. Tint and
 * visibility both come from SearchSuggestions.getPriority(), so they follow that value without the
 * presenter being rebuilt.
 */
package com.google.android.apps.gmm.suggest.list;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.text.SpannableStringBuilder;

import com.google.android.apps.gmm.shared.util.time.SpanBuilder;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.suggest.model2.SuggestIconInfo;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;

/**
 * Label, tint and visibility of the connection status indicator.
 */
final class ConnectionStatusPresenter implements SuggestIconInfo {
    private final SearchSuggestions suggestions;

    ConnectionStatusPresenter(SearchSuggestions suggestions) {
        this.suggestions = suggestions;
    }

    @Override
    public final CharSequence getLabel() {
        // Each build("%s") result is extended and written back into spanBuilder.value, so the text
        // grows step by step: the poor-connection string, then " · ", then the limited-results
        // string. The last build returns the combined sequence.
        SpannableHelper spannableHelper = new SpannableHelper(this.suggestions.activity.getResources());
        String string = this.suggestions.activity.getResources().getString(R.string.POOR_CONNECTION);
        SpanBuilder spanBuilder = new SpanBuilder(spannableHelper, string);
        SpannableStringBuilder append = spanBuilder.build("%s");
        append.append(" \u00b7 ");
        spanBuilder.value = append;
        String string2 = this.suggestions.activity.getResources().getString(R.string.SHOWING_LIMITED_RESULTS);
        SpannableStringBuilder build = spanBuilder.build("%s");
        build.append(string2);
        spanBuilder.value = build;
        return spanBuilder.build("%s");
    }

    @Override
    public final ColorFilter getColorFilter() {
        int mode = this.suggestions.getPriority();
        // Priority is 1-based here. Priority 3 or 5 (index 2 or 4) gets the grey tint, and any
        // other positive priority gets blue. A priority of 0 reaches throw null, which raises a
        // NullPointerException.
        int index = mode - 1;
        if (mode == 0) {
            throw null;
        }
        PorterDuffColorFilter filter;
        switch (index) {
            case 2:
            case 4:
                filter = new PorterDuffColorFilter(
                        AndroidResource.cachedColor(R.color.qu_grey_600).resolveColor(this.suggestions.activity),
                        PorterDuff.Mode.SRC_IN);
                break;
            default:
                filter = new PorterDuffColorFilter(
                        AndroidResource.cachedColor(R.color.qu_google_blue_500).resolveColor(this.suggestions.activity),
                        PorterDuff.Mode.SRC_IN);
                break;
        }
        return filter;
    }

    @Override
    public final Boolean isIconVisible() {
        int mode = this.suggestions.getPriority();
        // Only priority 4 or 5 (index 3 or 4) shows the icon. For example, priority 5 is visible
        // and grey, priority 4 is visible and blue, and priority 3 is grey but hidden.
        int index = mode - 1;
        if (mode == 0) {
            throw null;
        }
        Boolean visible;
        switch (index) {
            case 3:
            case 4:
                visible = true;
                break;
            default:
                visible = false;
                break;
        }
        return visible;
    }
}
