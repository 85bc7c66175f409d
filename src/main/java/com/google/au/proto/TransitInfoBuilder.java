/*
 * Builder for TransitInfo that passes TransitInfo.DEFAULT_INSTANCE up to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class TransitInfoBuilder extends bl<TransitInfo, TransitInfoBuilder>
    implements dh
{
    TransitInfoBuilder() {
        super(TransitInfo.DEFAULT_INSTANCE);
    }
}
