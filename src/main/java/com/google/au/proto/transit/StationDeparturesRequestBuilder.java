/*
 * Seeds each new builder with StationDeparturesRequest.DEFAULT_INSTANCE; its constructor is
 * visible only inside this package.
 */
package com.google.au.proto.transit;

public final class StationDeparturesRequestBuilder extends com.google.ag.bl<StationDeparturesRequest, StationDeparturesRequestBuilder> implements com.google.ag.dh {
    StationDeparturesRequestBuilder() {
        super(StationDeparturesRequest.DEFAULT_INSTANCE);
    }
}
