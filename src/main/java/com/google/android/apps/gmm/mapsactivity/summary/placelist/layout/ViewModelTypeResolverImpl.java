/*
 * Tells the layout library which view model type each place list binder expects: the list layout
 * binds a PlaceListModel, and both item binders bind a PlaceListItem. Any other binder class is
 * handed to the superclass resolver. Matching is by exact class identity, so a subclass of one of
 * these binders falls through to the superclass.
 */
package com.google.android.apps.gmm.mapsactivity.summary.placelist.layout;

import com.google.android.apps.gmm.mapsactivity.summary.placelist.model.PlaceListItem;
import com.google.android.apps.gmm.mapsactivity.summary.placelist.model.PlaceListModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {

    @Override public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> viewModelClass) {
        if (viewModelClass == PlaceListLayout.class) {
            return PlaceListModel.class;
        } else if (viewModelClass == PlaceListItemLayout.class) {
            return PlaceListItem.class;
        } else if (viewModelClass == PlaceListItemDetailsLayout.class) {
            return PlaceListItem.class;
        } else {
            return super.getViewModelTypeFromLayoutClass(viewModelClass);
        }
    }
}
