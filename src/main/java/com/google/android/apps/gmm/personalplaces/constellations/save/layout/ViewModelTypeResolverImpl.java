/*
 * Answers which view model type each layout of this package binds, by testing the layout class
 * against a fixed set of layouts and handing any other class to the lookup inherited from cg.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save.layout;

import com.google.android.apps.gmm.personalplaces.constellations.save.viewmodel.ConstellationItemModel;
import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveListsModel;
import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveModel;
import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveNewListModel;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

/**
 * Extends cg and implements dx; the type lookup is the only method overridden here.
 */
public class ViewModelTypeResolverImpl extends cg implements dx {
    // Maps each layout of this package to the view model type it binds.
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> layoutClass) {
        // Classes are compared with ==, so a subclass of one of these layouts does not match and
        // falls through to the superclass lookup.
        if (layoutClass == ConstellationItemLayout.class) {
            return ConstellationItemModel.class;
        }
        if (layoutClass == CreateListLayout.class) {
            return SaveNewListModel.class;
        }
        // SaveToListsSheetLayout and ProgressLayout both map to SaveListsModel, while
        // SaveListsSheetLayout maps to SaveModel.
        if (layoutClass == SaveToListsSheetLayout.class) {
            return SaveListsModel.class;
        }
        if (layoutClass == SaveListsSheetLayout.class) {
            return SaveModel.class;
        }
        if (layoutClass == SaveListItemLayout.class) {
            return di.class;
        }
        if (layoutClass == ProgressLayout.class) {
            return SaveListsModel.class;
        }
        // Any other class, null included, since every == test above is false for it, goes to cg's
        // own getViewModelTypeFromLayoutClass.
        return super.getViewModelTypeFromLayoutClass(layoutClass);
    }
}
