/*
 * Builder for Settings2, seeded from Settings2.DEFAULT_INSTANCE; only this package can construct
 * it.
 */
package com.google.maps.fuel;

public final class SettingsBuilder extends com.google.ag.bl<Settings2, SettingsBuilder> implements com.google.ag.dh {
	SettingsBuilder() {
		super(Settings2.DEFAULT_INSTANCE);
	}
}
