/*
 * Builder seeded with ResultItem's default instance; ResultItem.a makes it under case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ResultItemBuilder extends bl<ResultItem, ResultItemBuilder> implements dh {
	ResultItemBuilder() {
		super(ResultItem.defaultInstance);
	}
}
