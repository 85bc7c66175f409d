/*
 * Builder for SimpleMessage that passes the default instance to its superclass and can be created
 * only within this package.
 */
package com.google.d.b.records;

import com.google.ag.bn;
import com.google.ag.dh;

public final class SimpleMessageBuilder extends bn<SimpleMessage, SimpleMessageBuilder> implements dh
{
    SimpleMessageBuilder()
    {
    	super(SimpleMessage.DEFAULT_INSTANCE);
    }
}
