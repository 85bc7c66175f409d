/*
 * Created by AttributeValue's a method for code 5, it passes AttributeValue's shared default
 * instance to bl's constructor.
 */
package com.google.maps.rendering.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class AttributeValueBuilder extends bl<AttributeValue, AttributeValueBuilder> implements dh
{
	AttributeValueBuilder() {
		super(AttributeValue.defaultInstance);
	}
}
