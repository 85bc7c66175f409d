/*
 * Guava Function that maps a BaseSegmentEditingModel to its history style's background color,
 * creating and caching the style on the shared HistoryItemModel in the same way as
 * BaseSegmentEditingModel.getTitle. SegmentEditingPresenter.getTitle uses it through
 * Optional.transform; an input of any other type throws ClassCastException.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.segments.editing;

import com.google.android.apps.gmm.mapsactivity.locationhistory.common.HistoryItemModel;
import com.google.common.base.Function;

final class TitleExtractor implements Function {
    /**
     * There is one shared instance, and the private constructor prevents any others.
     */
    public static final Function INSTANCE = new TitleExtractor();

    private TitleExtractor() {
    }

    @Override
    public final Object apply(Object input) {
        HistoryItemModel history = ((BaseSegmentEditingModel) input).history;
        if (history.style == null) {
            history.style = history.createStyle();
        }
        return history.style.getBackgroundColor();
    }
}
