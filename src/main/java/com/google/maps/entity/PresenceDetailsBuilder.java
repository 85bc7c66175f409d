/*
 * Package-private constructor passes PresenceDetails.DEFAULT_INSTANCE to the superclass, so only
 * this package can create one.
 */
package com.google.maps.entity;

public final class PresenceDetailsBuilder extends com.google.ag.bl<PresenceDetails, PresenceDetailsBuilder> implements com.google.ag.dh {
    PresenceDetailsBuilder() {
        super(PresenceDetails.DEFAULT_INSTANCE);
    }
}
