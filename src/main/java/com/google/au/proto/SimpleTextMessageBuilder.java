/*
 * Builder for SimpleTextMessage; its package-private constructor passes SimpleTextMessage's
 * default instance to the superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SimpleTextMessageBuilder extends bl<SimpleTextMessage, SimpleTextMessageBuilder> implements dh {
	SimpleTextMessageBuilder() {
		super(SimpleTextMessage.defaultInstance);
	}
}
