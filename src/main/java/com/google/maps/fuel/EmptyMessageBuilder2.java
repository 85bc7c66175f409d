/*
 * Builds EmptyMessage2 values, starting from EmptyMessage2.DEFAULT_INSTANCE; its constructor is
 * package-private.
 */
package com.google.maps.fuel;

public final class EmptyMessageBuilder2 extends com.google.ag.bl<EmptyMessage2, EmptyMessageBuilder2>
		implements com.google.ag.dh {
	EmptyMessageBuilder2() {
		super(EmptyMessage2.DEFAULT_INSTANCE);
	}
}
