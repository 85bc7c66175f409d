/*
 * Presents the place actions card: the injected ActionsViewModel is registered for the overview
 * mode and, when layouts are requested, is bound to a LinkItemLayout through a view binding that
 * is appended to the binding context's list.
 */
package com.google.android.apps.gmm.place.actions;

import com.google.android.apps.gmm.base.layouts.LinkItemLayout;
import com.google.android.apps.gmm.base.cardmodel.LinkItem;
import com.google.android.apps.gmm.place.actions.model.ActionsViewModel;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

public final class ActionsCardPresenter extends ComponentPresenter<ActionsViewModel> {
    @Inject
    public ActionsCardPresenter(ActionsViewModel viewModel) {
        super(viewModel, PlaceModes.MODE_OVERVIEW, PlaceModes.MODE_OVERVIEW);
    }

    @Override
    public final void addLayouts(BindingContext2 bindVisitor) {
        LinkItemLayout layout = new LinkItemLayout();
        LinkItem model = this.viewModel;
        // The view model is read as a LinkItem, and a null one fails fast here with a message
        // instead of failing inside the binding.
        if (model == null) {
            throw new NullPointerException("Null viewModel provided");
        }
        BindingSpec bindingSpec = LayoutFactory.viewBinding(layout, model);
        bindVisitor.bindings.add(bindingSpec);
    }
}
