/*
 * Builder for ActionMessage, seeded from its DEFAULT_INSTANCE; only code in this package can
 * construct it.
 */
package com.google.maps.fuel;

public final class ActionMessageBuilder extends com.google.ag.bl<ActionMessage, ActionMessageBuilder> implements com.google.ag.dh {
	ActionMessageBuilder() {
		super(ActionMessage.DEFAULT_INSTANCE);
	}
}
