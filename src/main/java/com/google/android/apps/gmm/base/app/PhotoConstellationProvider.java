/*
 * Builds a new PhotoItemFactory on each a() call, giving it the activity component's
 * fragmentProvider, which is created and stored on the component the first time any code here or
 * in the injector needs it.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.api.FragmentNavigator;
import com.google.android.apps.gmm.personalplaces.constellations.photo.ui.PhotoItemFactory;

final class PhotoConstellationProvider<T> implements f.b.b_2<T> {

    /**
     * Supplies the component whose fragmentProvider field is read and filled.
     */
    private final PhotoConstellationMembersInjector injector;
    private final int index;

    PhotoConstellationProvider(PhotoConstellationMembersInjector photoConstellationMembersInjector) {
        injector = photoConstellationMembersInjector;
        index = 0;
    }

    @Override
    public final T a() {
        ActivityComponentImpl component = injector.component;
        f.b.b_2<FragmentNavigator> fragmentProvider = component.fragmentProvider;
        if (fragmentProvider == null) {
            fragmentProvider = new SwitchingProvider27<>(component, 21);
            component.fragmentProvider = fragmentProvider;
        }
        return (T) new PhotoItemFactory(fragmentProvider);
    }
}
