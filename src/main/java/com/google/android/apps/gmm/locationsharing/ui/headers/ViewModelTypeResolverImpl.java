/*
 * Maps a layout binder class to its view model type: LocationSharingHeaderLayout maps to
 * LocationSharingHeaderModel, and any other class gets the superclass's answer.
 */
package com.google.android.apps.gmm.locationsharing.ui.headers;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> bclass) {
        // Identity comparison, so subclasses of the layout fall through to the superclass.
        if (bclass != LocationSharingHeaderLayout.class) {
            return super.getViewModelTypeFromLayoutClass(bclass);
        }
        return LocationSharingHeaderModel.class;
    }
}
