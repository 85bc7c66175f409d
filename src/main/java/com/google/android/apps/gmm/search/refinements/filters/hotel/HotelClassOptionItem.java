/*
 * Adapts one option of a TimeFrameFilter into a selectable badge row. It keeps the filter, the
 * option and the option's index; the label comes from the option, while selection state is read
 * from and written to the filter's selection field by that index. It has no icon, image or logging
 * params and is always enabled.
 */
package com.google.android.apps.gmm.search.refinements.filters.hotel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.maps.fuel.RefinementOption;

final class HotelClassOptionItem implements BadgeRow {
    private final TimeFrameFilter filter;
    private final int index;
    private final RefinementOption option;

    HotelClassOptionItem(TimeFrameFilter filter2, RefinementOption option2, int index2) {
        this.filter = filter2;
        this.option = option2;
        this.index = index2;
    }

    @Override
    public final CharSequence getLabel() {
        return this.option.label;
    }

    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(true);
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        TimeFrameFilter timeFrameFilter = this.filter;
        int i = this.index;
        // The filter stores the entry from its own options list at this index, so the index must
        // be valid there; this.option is used only for label text.
        timeFrameFilter.selection = timeFrameFilter.options.get(i);
        CurvularViews.unbind(timeFrameFilter);
        Runnable action = timeFrameFilter.action;
        // The filter's action is optional and runs after the new selection is stored, so it sees
        // the updated value.
        if (action != null) {
            action.run();
        }
        CurvularViews.unbind(this);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isSelected() {
        TimeFrameFilter timeFrameFilter = this.filter;
        int i = this.index;
        // Compares by equals against the list entry; selection must be non-null here.
        return Boolean.valueOf(timeFrameFilter.selection.equals(timeFrameFilter.options.get(i)));
    }

    @Override
    @f.a.a_2
    public final DrawableValue getIcon() {
        return null;
    }

    @Override
    public final String getContentDescription() {
        boolean booleanValue = isSelected().booleanValue();
        String string = booleanValue ? this.filter.activity.getString(R.string.RESTRICTION_SELECTED) : this.filter.activity.getString(R.string.RESTRICTION_NOT_SELECTED);
        // Formats the option label with the selected or not-selected phrase, the same pattern
        // HotelClassFilter uses.
        return this.filter.activity.getString(R.string.RESTRICTION_FILTER_OPTION_DESCRIPTION, this.option.label, string);
    }

    @Override
    @f.a.a_2
    public final Ue3LoggingParams getLoggingParams() {
        return null;
    }

    @Override
    public final ImageModel getImage() {
        return null;
    }
}
