/*
 * Maps a view binder class to the view model type it binds. JourneySharingPickerBinder resolves to
 * JourneySharingPicker, and any other binder class goes to the superclass resolver.
 */
package com.google.android.apps.gmm.locationsharing.ui.journeys;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
    @Override // com.google.android.libraries.curvular.ViewModelTypeResolver, com.google.android.libraries.curvular.ViewModelTypeResolver2
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> binderClass) {
        // The match is by class identity, so a subclass of JourneySharingPickerBinder falls
        // through to the superclass lookup.
        return binderClass == JourneySharingPickerBinder.class ? JourneySharingPicker.class : super.getViewModelTypeFromLayoutClass(binderClass);
    }
}
