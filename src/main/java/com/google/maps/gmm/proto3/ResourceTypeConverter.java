/*
 * Converts a boxed Integer to an Accuracy for RenderOptions, substituting UNKNOWN_RESOURCE_TYPE
 * when forNumber returns null.
 */
package com.google.maps.gmm.proto3;

final class ResourceTypeConverter implements com.google.ag.cb {
    ResourceTypeConverter() {
    }

    @Override
    public final Object a(Object obj) {
        Accuracy value = Accuracy.forNumber(((Integer) obj).intValue());
        return value == null ? Accuracy.UNKNOWN_RESOURCE_TYPE : value;
    }
}
