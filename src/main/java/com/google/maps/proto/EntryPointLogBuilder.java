/*
 * Builder for EntryPointLog, constructed from EntryPointLog.defaultInstance through bl.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EntryPointLogBuilder extends bl<EntryPointLog, EntryPointLogBuilder> implements dh {
    EntryPointLogBuilder() {
        super(EntryPointLog.defaultInstance);
    }
}
