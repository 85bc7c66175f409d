/*
 * Serves as a chip for one state of the presenter's planController toggle: it reads as selected
 * when the toggle state matches its type, and clicking flips the toggle and unbinds the presenter
 * through CurvularViews.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanChip;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public final class ToggleOptionItem implements PlanChip {
    private final PlanDetailViewModel presenter;
    private final String name;
    private final int type;

    ToggleOptionItem(PlanDetailViewModel planDetailViewModel, String name, int type) {
        this.presenter = planDetailViewModel;
        this.name = name;
        this.type = type;
    }

    /**
     * With the toggle on, an item of type 1 is selected and one of type 0 is not; with it off the
     * reverse holds, and any other type never reads as selected.
     */
    @Override
    public final Boolean isSelected() {
        // The toggle state, as 0 or 1, is compared with this option's value.
        return Float.valueOf((float) (Boolean.valueOf(presenter.planController.isToggled()).booleanValue() ? 1 : 0))
                .floatValue() == this.type;
    }

    @Override
    public final String getLabel() {
        return this.name;
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        // The toggle flips whatever this item's type is, so clicking the chip that is already
        // selected also flips the state.
        PlanDetailViewModel presenter = this.presenter;
        presenter.planController.toggle();
        CurvularViews.unbind(presenter);
        return DefaultInstanceHolder.INSTANCE;
    }

}
