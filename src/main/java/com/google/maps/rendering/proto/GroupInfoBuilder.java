/*
 * Returned by GroupInfo's a method for code 5, seeded through bl with GroupInfo's default
 * instance.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class GroupInfoBuilder extends bl<GroupInfo, GroupInfoBuilder> implements dh
{
	GroupInfoBuilder() {
		super(GroupInfo.defaultInstance);
	}
}
