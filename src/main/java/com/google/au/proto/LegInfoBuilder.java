/*
 * Builder for LegInfo whose package-private constructor passes LegInfo.DEFAULT_INSTANCE up to bl.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LegInfoBuilder extends bl<LegInfo, LegInfoBuilder>
    implements dh
{
    LegInfoBuilder() {
        super(LegInfo.DEFAULT_INSTANCE);
    }
}
