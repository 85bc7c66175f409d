/*
 * Builder for EmptyMessage4, started from its shared DEFAULT_INSTANCE; the constructor is
 * package-private.
 */
package com.google.maps.fuel;

public final class EmptyMessageBuilder4 extends com.google.ag.bl<EmptyMessage4, EmptyMessageBuilder4> implements com.google.ag.dh {
	EmptyMessageBuilder4() {
		super(EmptyMessage4.DEFAULT_INSTANCE);
	}
}
