/*
 * Starts a bl for TransitLineNames from its DEFAULT_INSTANCE; TransitLineNames.a creates one for
 * request 5.
 */
package com.google.maps.routing2;

public final class TransitLineNamesBuilder extends com.google.ag.bl<TransitLineNames, TransitLineNamesBuilder> implements com.google.ag.dh {
    TransitLineNamesBuilder() {
        super(TransitLineNames.DEFAULT_INSTANCE);
    }
}
