/*
 * Builder for ResultTypes; request 5 of ResultTypes.a creates it.
 */
package com.google.maps.proto;

public final class ResultTypesBuilder extends com.google.ag.bl<ResultTypes, ResultTypesBuilder> implements com.google.ag.dh {
    ResultTypesBuilder() {
        super(ResultTypes.DEFAULT_INSTANCE);
    }
}
