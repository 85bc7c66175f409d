/*
 * Returned by StepInfo's a method for code 5, built around StepInfo's shared default instance.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class StepInfoBuilder extends bl<StepInfo, StepInfoBuilder> implements dh
{
	StepInfoBuilder() {
		super(StepInfo.defaultInstance);
	}
}
