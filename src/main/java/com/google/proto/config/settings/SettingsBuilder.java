/*
 * Package-private builder for Settings, started from Settings.DEFAULT_INSTANCE through bl.
 */
package com.google.proto.config.settings;

import com.google.ag.bl;
import com.google.ag.dh;

public final class SettingsBuilder extends bl<Settings, SettingsBuilder> implements dh {
	SettingsBuilder() {
		super(Settings.DEFAULT_INSTANCE);
	}
}
