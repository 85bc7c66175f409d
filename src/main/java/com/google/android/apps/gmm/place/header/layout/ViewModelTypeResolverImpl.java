/*
 * Maps each place header layout class to its view model type. BikeWarningLayout,
 * BasePlaceHeaderLayout and HeadlineLayout share BikeHeaderModel, the offline maps card gets
 * PlaceHeaderLayoutModel, and PersistentFooterLayout gets PlaceHeaderActionsModel. Classes are
 * compared with ==, so a subclass of a listed layout falls through to the superclass resolver, as
 * does any unlisted class such as FiveStarRatingLayout.
 */
package com.google.android.apps.gmm.place.header.layout;

import com.google.android.apps.gmm.place.header.viewmodel.BikeHeaderModel;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderActionsModel;
import com.google.android.apps.gmm.place.header.viewmodel.PlaceHeaderLayoutModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeProvider;
import com.google.android.libraries.curvular.ViewModelTypeResolver;

import java.lang.reflect.Type;

/**
 * Resolves the view model type of each place header layout.
 */
public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeProvider {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClazz) {
        if (layoutClazz == BikeWarningLayout.class) {
            return BikeHeaderModel.class;
        }
        if (layoutClazz == BasePlaceHeaderLayout.class) {
            return BikeHeaderModel.class;
        }
        if (layoutClazz == HeadlineLayout.class) {
            return BikeHeaderModel.class;
        }
        if (layoutClazz == OfflineMapsActionCardLayout.class) {
            return PlaceHeaderLayoutModel.class;
        }
        if (layoutClazz == PersistentFooterLayout.class) {
            return PlaceHeaderActionsModel.class;
        }
        // Unlisted classes use ViewModelTypeResolver's own lookup.
        return super.getViewModelTypeFromLayoutClass(layoutClazz);  // Use default behavior
    }
}
