/*
 * Builds OptedInAccount messages, starting from OptedInAccount.DEFAULT_INSTANCE passed to
 * com.google.ag.bl. Only code in this package can construct one.
 */
package com.google.maps.protos.locationsharing.reporting;

public final class OptedInAccountBuilder extends com.google.ag.bl<OptedInAccount, OptedInAccountBuilder> implements com.google.ag.dh {
    OptedInAccountBuilder() {
        super(OptedInAccount.DEFAULT_INSTANCE);
    }
}
