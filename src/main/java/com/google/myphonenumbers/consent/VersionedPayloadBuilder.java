/*
 * Package-private bl subclass for VersionedPayload, seeded with VersionedPayload's shared default
 * instance.
 */
package com.google.myphonenumbers.consent;

import com.google.ag.bl;
import com.google.ag.dh;

public final class VersionedPayloadBuilder extends bl<VersionedPayload, VersionedPayloadBuilder> implements dh {
    VersionedPayloadBuilder() {
        super(VersionedPayload.DEFAULT_INSTANCE);
    }
}
