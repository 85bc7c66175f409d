/*
 * Lays out a vertical list of route sections. Each section expands into a waypoint label per item,
 * each followed by a divider. getLayout sets up the list adapter binding and a bottom padding
 * chosen by isCompact, and populateLayoutListAdapter fills in the bindings for one section.
 * Subclasses switch the padding by overriding isCompact.
 */
package com.google.android.apps.gmm.directions.layout;

import android.content.Context;

import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.directions.model.RouteSectionModel;
import com.google.android.apps.gmm.directions.model.SpannedTextModel;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;
import java.util.List;

public class DirectionsStepsLayout extends ViewModelBinder {
    /**
     * isCompact true selects the first padding (8dp), and the base class returns false, so it gets
     * 0dp. Both guard values are integral, so the literals 2049 and 1 are used.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Bottom padding of 8dp or 0dp, encoded as TypedValue complex dimensions
        return LayoutFactory.linearLayoutBinder(LayoutFactory.orientation(1), DayNightPalettes.cardIconTint(), LayoutFactory.listAdapter(new LayoutBinding(this, 0)), Evaluators.selectExpression(Boolean.valueOf(isCompact()),

        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)),

        LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1))));
    }

    /**
     * For one section, adds a WaypointLabelView binding per item, each followed by a divider bound
     * to the section. Items before the last get the middle divider and the final item gets the
     * last-step divider. For example, three items yield label, middle, label, middle, label, last:
     * six bindings. An empty item list adds nothing.
     */
    @Override
    protected final void populateLayoutListAdapter(int i, ViewModel viewModel, Context context, BindingContext2 bindingContext2) {
        // Every adapter item is cast to RouteSectionModel, and each of its items to
        // SpannedTextModel.
        RouteSectionModel routeSectionModel = (RouteSectionModel) viewModel;
        List items = routeSectionModel.getItems();
        int i2 = 0;
        while (i2 < items.size()) {
            WaypointLabelView waypointLabelView = new WaypointLabelView();
            SpannedTextModel spannedTextModel = (SpannedTextModel) items.get(i2);
            // A null item throws before its binding is added; bindings already added for earlier
            // items remain.
            if (spannedTextModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            bindingContext2.bindings.add(LayoutFactory.viewBinding(waypointLabelView, spannedTextModel));
            // Index size-1 marks the final item, which takes the last-step divider.
            if (i2 == items.size() - 1) {
                DirectionsLastStepLayout directionsLastStepLayout = new DirectionsLastStepLayout();
                if (routeSectionModel == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                bindingContext2.bindings.add(LayoutFactory.viewBinding(directionsLastStepLayout, routeSectionModel));
            } else {
                DirectionsMiddleStepLayout directionsMiddleStepLayout = new DirectionsMiddleStepLayout();
                if (routeSectionModel == null) {
                    throw new NullPointerException(String.valueOf("Null viewModel provided"));
                }
                bindingContext2.bindings.add(LayoutFactory.viewBinding(directionsMiddleStepLayout, routeSectionModel));
            }
            i2++;
        }
    }

    /**
     * Default is non-compact; subclasses override this to change the bottom padding.
     */
    protected boolean isCompact() {
        return false;
    }
}
