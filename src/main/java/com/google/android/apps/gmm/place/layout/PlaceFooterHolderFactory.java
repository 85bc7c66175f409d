/*
 * Supplies a deferred property for the place footer. Each call to createCallbacks returns a new
 * TimelineBinder built from the bound view and the full binding inputs, so every binding gets its
 * own listener for AdEventHandler updates.
 */
package com.google.android.apps.gmm.place.layout;

import android.view.View;

import com.google.android.apps.gmm.place.searchbox.AdEventHandler;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.curvular.node.DeferredProperty;
import com.google.android.libraries.curvular.node.UpdateListener;

final class PlaceFooterHolderFactory extends DeferredProperty<AdEventHandler> {
    @Override
    protected final UpdateListener<AdEventHandler> createCallbacks(ViewProperties<?> bindingInputs) {
        View view = bindingInputs.view;
        return new TimelineBinder(view, bindingInputs);
    }
}
