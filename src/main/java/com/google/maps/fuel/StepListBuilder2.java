/*
 * Builder for StepList2, seeded from its DEFAULT_INSTANCE and constructible only inside this
 * package.
 */
package com.google.maps.fuel;

public final class StepListBuilder2 extends com.google.ag.bl<StepList2, StepListBuilder2> implements com.google.ag.dh {
	StepListBuilder2() {
		super(StepList2.DEFAULT_INSTANCE);
	}
}
