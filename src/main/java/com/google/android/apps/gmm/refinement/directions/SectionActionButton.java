/*
 * Action button for the refinement section. When its getColor hook runs, it selects the section's
 * final destination through the shared callback. It uses the text currently held by
 * ViewModelFactory as the representative and marks the selection as autocompleted.
 */
package com.google.android.apps.gmm.refinement.directions;

import android.content.Context;

import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.binding.ViewModelFactory;
import com.google.android.libraries.curvular.drawable.DrawableValue;

final class SectionActionButton extends FabButtonBase {
    private final RefinementSection section;

    @Override
    public final DefaultInstanceHolder getColor() {
        DirectionsRefinement item = this.section.directionsItem;
        String name = ViewModelFactory.getCurrentText();
        // Passing destination twice marks this as a final-destination selection, as
        // DirectionsRefinement.select does.
        item.callback.onSelected(item.destination, item.destination, name, true);
        return DefaultInstanceHolder.INSTANCE;
    }

    SectionActionButton(RefinementSection section, Context context, int assistiveIconId, TintStyle tintStyle, DrawableValue defaultIcon, String fabTitle) {
        super(context, assistiveIconId, tintStyle, defaultIcon, fabTitle, null, true, 0);
        this.section = section;
    }
}
