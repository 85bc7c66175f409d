/*
 * Maps each person-card layout class to the view model type it binds, and defers every other class
 * to the cg base.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/** Resolves view model types for PersonCard. */
public class ViewModelTypeResolverImpl extends cg implements dx {

    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Matching is by identity, so a subclass of a listed layout falls through to super. For
        // example, PersonCardLayout.class yields PersonCardNameModel.class, which matches its
        // bs<PersonCardNameModel> type argument.
        if (layoutClass == PersonCardLayout.class) {
            return PersonCardNameModel.class;
        } else if (layoutClass == PersonCardListLayout.class) {
            return PersonCardListModel.class;
        } else if (layoutClass == PersonCardViewBinder2.class) {
            // Two layouts share PersonCardFullModel.
            return PersonCardFullModel.class;
        } else if (layoutClass == PersonCardLayoutSpec.class) {
            return PersonCardFullModel.class;
        } else if (layoutClass == PersonCardViewFactory.class) {
            return PersonCardItemModel.class;
        } else {
            return super.getViewModelTypeFromLayoutClass(layoutClass);
        }
    }
}
