/*
 * Builder for NamedList, started from NamedList.DEFAULT_INSTANCE; the constructor is
 * package-private.
 */
package com.google.maps.fuel;

public final class NamedListBuilder extends com.google.ag.bl<NamedList, NamedListBuilder> implements com.google.ag.dh {
	NamedListBuilder() {
		super(NamedList.DEFAULT_INSTANCE);
	}
}
