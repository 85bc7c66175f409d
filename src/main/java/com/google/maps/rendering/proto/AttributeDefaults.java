/*
 * Builds once, at class load, the cx that MapIndex's schema array holds, from two fq kinds, an
 * empty key and AttributeValue's default instance.
 */
package com.google.maps.rendering.proto;

import com.google.ag.cx;
import com.google.ag.fq;

// Entry layout of the string-keyed attribute map in MapIndex.
final class AttributeDefaults
{
	public static final cx<String, AttributeValue> attributeMap;

	static {
		final fq string = fq.STRING;
		final fq message = fq.MESSAGE;
		final AttributeValue defaultInstance = AttributeValue.defaultInstance;
		final String s = "";
		attributeMap = new cx<String, AttributeValue>(string, s, message,
				defaultInstance);
	}
}
