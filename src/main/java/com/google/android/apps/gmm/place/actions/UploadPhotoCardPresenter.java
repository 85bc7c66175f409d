/*
 * Presents the photo upload card: the injected UploadPhotoViewModel is registered for the list
 * mode and, when layouts are requested, is viewed as an ExtendedItem and bound to a
 * PrimaryTextLayout, with the resulting binding appended to the context's binding list.
 */
package com.google.android.apps.gmm.place.actions;

import com.google.android.apps.gmm.base.layouts.PrimaryTextLayout;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.place.actions.model.UploadPhotoViewModel;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

public final class UploadPhotoCardPresenter extends ComponentPresenter<UploadPhotoViewModel> {
    @Inject
    public UploadPhotoCardPresenter(UploadPhotoViewModel viewModel) {
        super(viewModel, PlaceModes.MODE_LIST, PlaceModes.MODE_LIST);
    }

    @Override
    public final void addLayouts(BindingContext2 bindVisitor) {
        PrimaryTextLayout layout = new PrimaryTextLayout();
        ExtendedItem model = this.viewModel;
        // A null view model throws a NullPointerException with a message here, before any binding
        // is created.
        if (model == null) {
            throw new NullPointerException("Null viewModel provided");
        }
        BindingSpec bindingSpec = LayoutFactory.viewBinding(layout, model);
        bindVisitor.bindings.add(bindingSpec);
    }
}
