/*
 * Each call to a() builds a fresh SessionContext from the component's event bus and whatever the
 * component's map session provider returns at that moment. Nothing is cached between calls.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.base.layouts.session.SessionContext;
import com.google.common.a.cu;

final class DataProvider implements cu {
    private final CarProjectionComponent component;

    @Override // com.google.common.a.cu
    public final Object a() {
        CarProjectionComponent carProjectionComponent = this.component;
        return new SessionContext(carProjectionComponent.eventBus, carProjectionComponent.mapSessionProvider.a());
    }

    DataProvider(CarProjectionComponent carProjectionComponent) {
        this.component = carProjectionComponent;
    }
}
