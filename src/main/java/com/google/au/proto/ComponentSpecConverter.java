/*
 * Turns a boxed Integer into a ComponentType. It falls back to UNKNOWN_COMPONENT when
 * ComponentType.forNumber returns null for an unrecognised number.
 */
package com.google.au.proto;

import com.google.ag.cb;

final class ComponentSpecConverter implements cb {
    @Override
    public final Object a(Object value) {
        ComponentType componentType = ComponentType.forNumber(((Integer) value).intValue());
        if (componentType == null) {
            componentType = ComponentType.UNKNOWN_COMPONENT;
        }
        return componentType;
    }
}
