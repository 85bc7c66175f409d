/*
 * Builds TypeOptions values, starting from TypeOptions' default instance, and is also a
 * TypeOptionsOrBuilder.
 */
package com.google.maps.type;

import com.google.ag.bl;

public final class TypeOptionsBuilder extends bl<TypeOptions, TypeOptionsBuilder> implements TypeOptionsOrBuilder {
    TypeOptionsBuilder() {
        super(TypeOptions.DEFAULT_INSTANCE);
    }
}
