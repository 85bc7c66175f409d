/*
 * Builds one of two photo-picker objects on demand, chosen by the index set at construction: index
 * 0 makes a new PhotoPickerFactory from the component's fragment and view factory providers, and
 * index 1 makes a new LoadErrorState from the Application. Neither result is cached, so each a()
 * call returns a fresh object.
 */
package com.google.android.apps.gmm.base.app;

import android.app.Application;
import com.google.android.apps.gmm.base.fragments.api.FragmentNavigator;
import com.google.android.apps.gmm.photo.placephotopicker.impl.LoadErrorState;
import com.google.android.apps.gmm.photo.placephotopicker.impl.PhotoPickerFactory;
import com.google.android.libraries.curvular.az;

final class PlacePhotoPickerProvider<T> implements f.b.b_2<T> {

    private final PlacePhotoPickerMembersInjector injector;
    /**
     * Either 0 or 1; any other value makes a() throw AssertionError with the index.
     */
    private final int index;

    PlacePhotoPickerProvider(PlacePhotoPickerMembersInjector placePhotoPickerMembersInjector, int n) {
        injector = placePhotoPickerMembersInjector;
        index = n;
    }

    @Override
    public final T a() {
        switch (index) {
            case 0: {
                ActivityComponentImpl component = injector.component;
                // Both component fields are created on first need and stored back, shared with
                // PlacePhotoPickerMembersInjector, which fills the same fields.
                f.b.b_2 fragmentProvider = component.fragmentProvider;
                if (fragmentProvider == null) {
                    fragmentProvider = new SwitchingProvider27<FragmentNavigator>(component, 21);
                    component.fragmentProvider = fragmentProvider;
                }
                ActivityComponentImpl component2 = injector.component;
                f.b.b_2<az> viewFactoryProvider = component2.viewFactoryProvider;
                if (viewFactoryProvider == null) {
                    viewFactoryProvider = new SwitchingProvider27<>(component2, 22);
                    component2.viewFactoryProvider = viewFactoryProvider;
                }
                return (T) new PhotoPickerFactory(fragmentProvider, viewFactoryProvider);
            }
            case 1: {
                // A null Application throws NullPointerException and nothing is built.
                Application application = injector.component.appComponent.parentComponent.getApplication();
                if (application == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return (T) new LoadErrorState(application);
            }
            default:
                throw new AssertionError(index);
        }
    }
}
