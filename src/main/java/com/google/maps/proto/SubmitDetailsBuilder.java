/*
 * Builder, constructible only within the package, that passes SubmitDetails.DEFAULT_INSTANCE to
 * its bl superclass.
 */
package com.google.maps.proto;

public final class SubmitDetailsBuilder extends com.google.ag.bl<SubmitDetails, SubmitDetailsBuilder> implements com.google.ag.dh {
    SubmitDetailsBuilder() {
        super(SubmitDetails.DEFAULT_INSTANCE);
    }
}
