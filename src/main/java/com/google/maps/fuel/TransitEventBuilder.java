/*
 * Builder for TransitEvent, started from TransitEvent.DEFAULT_INSTANCE; the constructor is
 * package-private.
 */
package com.google.maps.fuel;

public final class TransitEventBuilder extends com.google.ag.bl<TransitEvent, TransitEventBuilder> implements com.google.ag.dh {
	TransitEventBuilder() {
		super(TransitEvent.DEFAULT_INSTANCE);
	}
}
