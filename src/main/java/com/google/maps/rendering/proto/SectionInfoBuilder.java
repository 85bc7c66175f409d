/*
 * Returned by SectionInfo's a method for code 5; its package-private constructor seeds bl with the
 * default instance.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SectionInfoBuilder extends bl<SectionInfo, SectionInfoBuilder> implements dh
{
	SectionInfoBuilder() {
		super(SectionInfo.defaultInstance);
	}
}
