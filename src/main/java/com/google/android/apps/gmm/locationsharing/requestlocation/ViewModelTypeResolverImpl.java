/*
 * Maps a layout class to its view-model type: SharingDetailsLayout maps to SharingDetails,
 * RequestLocationDialogLayout maps to RequestLocationDialogModel, and any other class gets the
 * superclass's answer.
 */
package com.google.android.apps.gmm.locationsharing.requestlocation;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        // The match uses ==, so subclasses of these two layouts fall through to the superclass
        // lookup.
        return cls == SharingDetailsLayout.class ? SharingDetails.class : (Type) (cls == RequestLocationDialogLayout.class ? RequestLocationDialogModel.class : super.getViewModelTypeFromLayoutClass(cls));
    }
}
