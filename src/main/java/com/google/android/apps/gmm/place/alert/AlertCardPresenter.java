/*
 * Adds exactly one alert layout for the place, both bound to the same injected view model. The
 * alert's raw event-category number is reduced and compared with the crisis category: a match
 * binds the chevron layout, anything else the plain card layout. AlertViewModelImpl.getUe3Params
 * runs the same reduction, so the layout and the logged visual element agree while both loops stay
 * identical.
 */
package com.google.android.apps.gmm.place.alert;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.maps.entity.PlanStatus;

import javax.inject.Inject;

/**
 * The presenter for alert cards.
 *
 */
public final class AlertCardPresenter extends ComponentPresenter<AlertViewModelImpl> {
    @Inject
    public AlertCardPresenter(AlertViewModelImpl viewModel) {
        super(viewModel, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
    }

    @Override
    public final void addLayouts(BindingContext2 bindingContext) {
        // An unrecognised number makes forNumber return null and is treated as
        // EVENT_CATEGORY_UNKNOWN.
        PlanStatus eventCategory = PlanStatus.forNumber(this.viewModel.alert.eventCategory);
        if (eventCategory == null) {
            eventCategory = PlanStatus.EVENT_CATEGORY_UNKNOWN;
        }
        int category = eventCategory.value;
        int crisisCategory = PlanStatus.EVENT_CATEGORY_CRISIS.value;
        // Each shift drops the lowest hex digit until the value is no larger than the crisis value
        // c: any 16·c+k with k from 0 to 15 becomes c after one shift and gets the chevron layout,
        // while values at or below c are compared unchanged.
        while (category > crisisCategory) {
            category >>= 4;
        }
        BindingSpec bindingSpec;
        if (category != crisisCategory) {
            AlertCardLayout alertCardLayout = new AlertCardLayout();
            AlertViewModel alertViewModel = this.viewModel;
            if (alertViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }

            bindingSpec = LayoutFactory.viewBinding(alertCardLayout, alertViewModel);
            bindingContext.bindings.add(bindingSpec);
        } else {
            AlertChevronCardLayout alertChevronCardLayout = new AlertChevronCardLayout();
            AlertViewModel alertViewModel = this.viewModel;
            if (alertViewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }

            bindingSpec = LayoutFactory.viewBinding(alertChevronCardLayout, alertViewModel);
            bindingContext.bindings.add(bindingSpec);
        }
    }
}
