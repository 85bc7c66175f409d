/*
 * Builder for AddressMessage; its package-private constructor hands the superclass
 * AddressMessage's default instance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AddressMessageBuilder extends bl<AddressMessage, AddressMessageBuilder> implements dh {
	AddressMessageBuilder() {
		super(AddressMessage.defaultInstance);
	}
}
