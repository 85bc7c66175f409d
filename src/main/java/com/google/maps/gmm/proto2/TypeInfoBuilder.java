/*
 * Seeds its base with TypeInfo.DEFAULT_INSTANCE; TypeInfo.a creates it.
 */
package com.google.maps.gmm.proto2;

public final class TypeInfoBuilder extends com.google.ag.bl<TypeInfo, TypeInfoBuilder> implements com.google.ag.dh {
    TypeInfoBuilder() {
        super(TypeInfo.DEFAULT_INSTANCE);
    }
}
