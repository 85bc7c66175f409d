/*
 * Builder for NameMessage, seeded from its DEFAULT_INSTANCE; only same-package code can construct
 * it.
 */
package com.google.maps.fuel;

public final class NameMessageBuilder extends com.google.ag.bl<NameMessage, NameMessageBuilder> implements com.google.ag.dh {
	NameMessageBuilder() {
		super(NameMessage.DEFAULT_INSTANCE);
	}
}
