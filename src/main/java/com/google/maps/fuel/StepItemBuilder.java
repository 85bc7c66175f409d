/*
 * Builder tied to ServiceStatus and started from ServiceStatus.DEFAULT_INSTANCE; the constructor
 * is package-private.
 */
package com.google.maps.fuel;

public final class StepItemBuilder extends com.google.ag.bl<ServiceStatus, StepItemBuilder> implements com.google.ag.dh {
	StepItemBuilder() {
		super(ServiceStatus.DEFAULT_INSTANCE);
	}
}
