/*
 * a() returns the current service from the component's service registry, reached through the
 * MapViewSupplier and read anew on every call.
 */
package com.google.android.apps.gmm.car.overlay;

final class ServiceProvider implements f.b.b_2 {
    private final MapViewSupplier supplier;

    @Override
    public final Object a() {
        return supplier.component.mapConfig.serviceRegistry().currentService();
    }

    ServiceProvider(MapViewSupplier mapViewSupplier) {
        this.supplier = mapViewSupplier;
    }
}
