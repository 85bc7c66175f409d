/*
 * Builder for EntryPointInfo messages that starts from EntryPointInfo's shared default instance.
 */
package com.google.protos.maps.client;

public final class EntryPointInfoBuilder extends com.google.ag.bl<EntryPointInfo, EntryPointInfoBuilder> implements com.google.ag.dh {
    EntryPointInfoBuilder() {
        super(EntryPointInfo.DEFAULT_INSTANCE);
    }
}
