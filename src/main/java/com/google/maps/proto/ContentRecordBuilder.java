/*
 * Builder seeded with ContentRecord's shared default instance; ContentRecord.a creates it under
 * case 4.
 */
package com.google.maps.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class ContentRecordBuilder extends bl<ContentRecord, ContentRecordBuilder> implements dh {
	ContentRecordBuilder() {
		super(ContentRecord.defaultInstance);
	}
}
