/*
 * Swaps the logging property of the place-item card for a visual-element binding logged under
 * EventCode.PLACE_ITEM. The rest of the layout is inherited from PlaceItemViewBinder.getLayout(),
 * which calls this hook.
 */
package com.google.android.apps.gmm.base.layouts;

import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.logging.EventCode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PlaceItemUe3ViewBinder extends PlaceItemViewBinder {
    @Override // com.google.android.apps.gmm.base.layouts.PlaceItemViewBinder
    protected final Node buildUe3Params() {
        if (cachedViewModel == null) {
            Type type = getModelType();
            cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Because this override is final, every subclass keeps this binding; it reads the same
        // getUe3Params() value as the parent hook.
        return ViewBindings.bindVeWithLogging(cachedViewModel.getUe3Params(), EventCode.PLACE_ITEM);
    }
}
