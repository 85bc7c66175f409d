/*
 * Builder for EmptyMessage that passes the default instance to its superclass; only same-package
 * code can construct it.
 */
package com.google.d.b.basic;

import com.google.ag.bn;
import com.google.ag.dh;

public final class EmptyMessageBuilder extends bn<EmptyMessage, EmptyMessageBuilder> implements dh
{
    EmptyMessageBuilder()
    {
    	super(EmptyMessage.DEFAULT_INSTANCE);
    }
}
