/*
 * Builder for LabeledValue that passes the default instance to its superclass; the constructor is
 * package-private.
 */
package com.google.d.b.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LabeledValueBuilder extends bl<LabeledValue, LabeledValueBuilder> implements dh
{
    LabeledValueBuilder()
    {
    	super(LabeledValue.DEFAULT_INSTANCE);
    }
}
