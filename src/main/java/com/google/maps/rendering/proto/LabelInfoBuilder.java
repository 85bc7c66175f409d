/*
 * Returned by LabelInfo's a method for code 5, built around LabelInfo's default instance.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class LabelInfoBuilder extends bl<LabelInfo, LabelInfoBuilder> implements dh
{
	LabelInfoBuilder() {
		super(LabelInfo.defaultInstance);
	}
}
