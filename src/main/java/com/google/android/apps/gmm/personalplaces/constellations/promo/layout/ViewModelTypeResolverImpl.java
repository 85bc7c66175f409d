/*
 * Maps each promo layout class to the view-model interface it binds: SaveToPlaceListPromoLayout to
 * DualActionModel and EditPlaceNotePromoLayout to SingleActionModel. Any other class falls back to
 * the superclass lookup.
 */
package com.google.android.apps.gmm.personalplaces.constellations.promo.layout;

import com.google.android.apps.gmm.personalplaces.constellations.promo.a.DualActionModel;
import com.google.android.apps.gmm.personalplaces.constellations.promo.a.SingleActionModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Classes are compared by identity, so a subclass of either layout goes to the superclass
        // lookup.
        return layoutClass == SaveToPlaceListPromoLayout.class ? DualActionModel.class :
            layoutClass == EditPlaceNotePromoLayout.class ? SingleActionModel.class :
                super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
