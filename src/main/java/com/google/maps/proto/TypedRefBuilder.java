/*
 * Builder for TypedRef whose package-private constructor passes TypedRef.DEFAULT_INSTANCE to bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TypedRefBuilder extends bl<TypedRef, TypedRefBuilder> implements dh {
    TypedRefBuilder() {
        super(TypedRef.DEFAULT_INSTANCE);
    }
}
