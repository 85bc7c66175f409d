/*
 * Binds an EvInfoViewModelImpl to an EvInfoLayout for a place sheet. addLayouts binds it every
 * time. addHiddenLayouts binds it again only while the view model's repressed flag is set, so a
 * counterfactually repressed EV card still gets a layout in the hidden set.
 */
package com.google.android.apps.gmm.place.evinfo;

import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

public final class EvInfoPresenter extends ComponentPresenter<EvInfoViewModelImpl> {

    @Inject
    public EvInfoPresenter(EvInfoViewModelImpl viewModel) {
        super(viewModel, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
    }

    /**
     * Reads the public repressed field directly; the boxing through Boolean.valueOf leaves the
     * test equal to the field's value.
     */
    @Override
    public final void addHiddenLayouts(BindingContext2 context) {
        EvInfoViewModelImpl viewModel = this.viewModel;
        if (Boolean.valueOf(viewModel.repressed)) {
            EvInfoLayout viewModelBinder = new EvInfoLayout();
            if (viewModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            BindingSpec spec = LayoutFactory.viewBinding(viewModelBinder, viewModel);
            context.bindings.add(spec);
        }
    }

    /**
     * A new EvInfoLayout is bound on each call. A null view model throws before bindingContext is
     * touched.
     */
    @Override
    public final void addLayouts(BindingContext2 bindingContext) {
        EvInfoLayout viewModelBinder = new EvInfoLayout();
        EvInfoViewModel viewModel = this.viewModel;
        if (viewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec spec = LayoutFactory.viewBinding(viewModelBinder, viewModel);
        bindingContext.bindings.add(spec);
    }
}
