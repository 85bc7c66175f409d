/*
 * Builder for NamedValue that passes the default instance to its superclass; only same-package
 * code can build one.
 */
package com.google.d.b.records;

import com.google.ag.bl;
import com.google.ag.dh;

public final class NamedValueBuilder extends bl<NamedValue, NamedValueBuilder> implements dh
{
    NamedValueBuilder()
    {
    	super(NamedValue.DEFAULT_INSTANCE);
    }
}
