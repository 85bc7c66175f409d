/*
 * Builder for EntryPointDetails whose bl superclass is given EntryPointDetails.defaultInstance to
 * start from.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EntryPointDetailsBuilder extends bl<EntryPointDetails, EntryPointDetailsBuilder> implements dh {
    EntryPointDetailsBuilder() {
        super(EntryPointDetails.defaultInstance);
    }
}
