/*
 * Builder for TypedLabel, package-private, starting from TypedLabel.defaultInstance with mode 1.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TypedLabelBuilder extends bl<TypedLabel, TypedLabelBuilder> implements dh {
    TypedLabelBuilder() {
        super(TypedLabel.defaultInstance);
    }
}
