/*
 * Binds the claim-business card into a place sheet. It hands a ClaimBusinessViewModel to an
 * AddPlaceCard layout and adds the resulting BindingSpec to the caller's binding context each time
 * layouts are requested.
 */
package com.google.android.apps.gmm.place.claim;

import com.google.android.apps.gmm.place.searchbox.AdSelectableModel;
import com.google.android.apps.gmm.place.claim.model.ClaimBusinessViewModel;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.place.layout.subcomponent.AddPlaceCard;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

public final class ClaimBusinessBinder extends ComponentPresenter<ClaimBusinessViewModel> {

    /**
     * Dagger supplies the view model; both mode arguments passed to ComponentPresenter are
     * PlaceModes.MODE_LIST.
     */
    @Inject
    public ClaimBusinessBinder(ClaimBusinessViewModel viewModel) {
        super(viewModel,
                PlaceModes.MODE_LIST,
                PlaceModes.MODE_LIST);
    }

    /**
     * A fresh AddPlaceCard binder is built on every call. A null view model fails fast with a
     * NullPointerException before anything is added to bindingContext.
     */
    @Override
    public final void addLayouts(BindingContext2 bindingContext) {
        AddPlaceCard viewModelBinder = new AddPlaceCard();
        AdSelectableModel viewModel = this.viewModel;
        if (viewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        BindingSpec spec = LayoutFactory.viewBinding(viewModelBinder, viewModel);
        bindingContext.bindings.add(spec);
    }
}
