/*
 * Builder for ImpactEntry that starts from ImpactEntry's default instance.
 */
package com.google.maps.impact;

import com.google.ag.dh;

public final class ImpactEntryBuilder extends com.google.ag.bl<ImpactEntry, ImpactEntryBuilder> implements dh {
    ImpactEntryBuilder() {
        super(ImpactEntry.defaultInstance);
    }
}
