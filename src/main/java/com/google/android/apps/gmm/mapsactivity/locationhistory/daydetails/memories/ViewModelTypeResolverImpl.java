/*
 * Maps DayDetailsMemoriesLayout to the MemoryEditor view model type and defers to cg's resolution
 * for every other layout class.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails.memories;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;
import com.google.android.libraries.curvular.ViewModelBinder;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
    @Override
    public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> cls) {
        return cls != DayDetailsMemoriesLayout.class ? super.getViewModelTypeFromLayoutClass(cls) : MemoryEditor.class;
    }
}
