/*
 * Builder for EmptyMessage6, seeded by its package-private constructor with EmptyMessage6's
 * default instance.
 */
package com.google.au.proto;

import com.google.ag.bl;
import com.google.ag.dh;

public final class EmptyMessageBuilder5 extends bl<EmptyMessage6, EmptyMessageBuilder5> implements dh {
	EmptyMessageBuilder5() {
		super(EmptyMessage6.defaultInstance);
	}
}
