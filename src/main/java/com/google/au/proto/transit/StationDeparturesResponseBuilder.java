/*
 * Seeds each new builder with StationDeparturesResponse.DEFAULT_INSTANCE; its constructor is
 * callable only within this package.
 */
package com.google.au.proto.transit;

public final class StationDeparturesResponseBuilder extends com.google.ag.bl<StationDeparturesResponse, StationDeparturesResponseBuilder> implements com.google.ag.dh {
    StationDeparturesResponseBuilder() {
        super(StationDeparturesResponse.DEFAULT_INSTANCE);
    }
}
