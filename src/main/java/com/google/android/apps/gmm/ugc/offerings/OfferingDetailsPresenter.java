/*
 * Registers the offerings section for the map and list place modes and, when asked for layouts,
 * adds one DishCarouselLayout bound to the model inherited from ComponentPresenter.
 */
package com.google.android.apps.gmm.ugc.offerings;

import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.apps.gmm.place.api.ComponentPresenter;
import com.google.android.apps.gmm.place.api.PlaceModes;
import com.google.android.apps.gmm.ugc.offerings.controller.DishSectionPresenter;
import com.google.android.apps.gmm.ugc.offerings.layout.DishCarouselLayout;
import com.google.android.apps.gmm.ugc.offerings.model.OfferingCardsModel;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.v;

/**
 * A {@link ComponentPresenter} for the offerings section of a place.
 */
public final class OfferingDetailsPresenter extends ComponentPresenter<DishSectionPresenter> {

    /**
     * PlaceModes.MODE_MAP and MODE_LIST are passed to the base presenter together with the section
     * presenter.
     */
    @f.b.a_2
    public OfferingDetailsPresenter(DishSectionPresenter presenter) {
        super(presenter, PlaceModes.MODE_MAP, PlaceModes.MODE_LIST);
    }

    @Override
    public final void addLayouts(BindingContext2 bindingContext) {
        DishCarouselLayout layout = new DishCarouselLayout(false);
        OfferingCardsModel viewModel = model;
        // A missing model fails at once with a message instead of binding the carousel to null;
        // otherwise a single layout spec bound to the model is added to the binding context.
        if (viewModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        } else {
            ca spec = v.a(layout, viewModel);
            bindingContext.b.add(spec);
        }
    }
}
