/*
 * Turns a boxed Integer into a ServiceType, falling back to SERVICE_FOOD: 17 yields
 * SERVICE_RESTAURANT, 4 yields SERVICE_FOOD.
 */
package com.google.proto.records;

import com.google.ag.cb;

final class FleetServiceConverter implements cb {
    FleetServiceConverter() {
    }

    @Override
    public final Object a(Object value) {
        ServiceType serviceType = ServiceType.forNumber(((Integer) value).intValue());
        return serviceType == null ? ServiceType.SERVICE_FOOD : serviceType;
    }
}
