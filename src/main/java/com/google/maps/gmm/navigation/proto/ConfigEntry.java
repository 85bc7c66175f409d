/*
 * Carries level, enabled, token, host and path; the private constructor gives token, host and path
 * their starting values, so only method a and the static block create instances. Method a
 * dispatches on request ids 1 to 7. The default made in the static block feeds the du, the
 * builders and PARSER.
 */
package com.google.maps.gmm.navigation.proto;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class ConfigEntry extends bk<ConfigEntry, ConfigEntryBuilder> implements dh {
	public int level;
	public boolean enabled;
	public q token;
	public String host;
	public String path;
	public static final ConfigEntry DEFAULT_INSTANCE;
	private static volatile dp<ConfigEntry> PARSER;

	private ConfigEntry() {
		this.token = q.a;
		this.host = "";
		this.path = "";
	}

	@Override
	protected final Object a(final int method, final Object arg) {
		// method ids are 1-based; 0 is not a valid id
		if (method == 0) {
			throw null;
		}
		// Example: a(5, arg) reaches case 4 and returns a new ConfigEntryBuilder. Id 8 or any
		// negative id lands in default and throws, and arg is never read.
		switch (method - 1) {
			case 0: {
				return (byte) 1;
			}
			case 1: {
				return null;
			}
			case 2: {
				final Object[] array = {"", "", "", "", ""};
				return new du(ConfigEntry.DEFAULT_INSTANCE, "", array);
			}
			case 3: {
				return new ConfigEntry();
			}
			case 4: {
				return new ConfigEntryBuilder();
			}
			case 5: {
				return ConfigEntry.DEFAULT_INSTANCE;
			}
			case 6: {
				dp<ConfigEntry> parser = ConfigEntry.PARSER;
				if (parser == null) {
					synchronized (ConfigEntry.class) {
						parser = ConfigEntry.PARSER;
						if (parser == null) {
							parser = (dp<ConfigEntry>) new bm(ConfigEntry.DEFAULT_INSTANCE);
							ConfigEntry.PARSER = parser;
						}
					}
				}
				return parser;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}
	}

	static {
		ag_2.put(ConfigEntry.class, DEFAULT_INSTANCE = new ConfigEntry());
	}
}
