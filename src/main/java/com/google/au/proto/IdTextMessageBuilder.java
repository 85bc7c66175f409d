/*
 * Builder for IdTextMessage; its package-private constructor hands IdTextMessage's default
 * instance to the superclass.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class IdTextMessageBuilder extends bl<IdTextMessage, IdTextMessageBuilder> implements dh {

	IdTextMessageBuilder() {
		super(IdTextMessage.defaultInstance);
	}
}
