/*
 * Two-step builder: a(Object) stores a PlacePhotoPickerModule, rejecting null, and a() returns a
 * new PlacePhotoPickerMembersInjector for the component.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.photo.placephotopicker.PlacePhotoPickerBuilderBase;
import com.google.android.apps.gmm.photo.placephotopicker.PlacePhotoPickerModule;

final class PlacePhotoPickerBuilder extends PlacePhotoPickerBuilderBase {
    private PlacePhotoPickerModule module;

    private final ActivityComponentImpl component;

    PlacePhotoPickerBuilder(ActivityComponentImpl activityComponentImpl) {
        component = activityComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        // The stored module only gates creation; the injector receives just the component, and if
        // nothing was stored the error names the module class followed by " must be set".
        if (module != null) {
            return new PlacePhotoPickerMembersInjector(component);
        }
        throw new IllegalStateException(String.valueOf(PlacePhotoPickerModule.class.getCanonicalName()).concat(" must be set"));
    }

    @Override
    public final void a(Object obj) {
        PlacePhotoPickerModule placePhotoPickerModule = (PlacePhotoPickerModule) obj;
        if (placePhotoPickerModule == null) {
            throw new NullPointerException();
        }
        module = placePhotoPickerModule;
    }
}
