/*
 * Builds EmptyResponse2 values, seeded through its superclass with
 * EmptyResponse2.DEFAULT_INSTANCE.
 */
package com.google.maps.fuel;

public final class EmptyResponseBuilder2 extends com.google.ag.bl<EmptyResponse2, EmptyResponseBuilder2>
		implements com.google.ag.dh {
	EmptyResponseBuilder2() {
		super(EmptyResponse2.DEFAULT_INSTANCE);
	}
}
