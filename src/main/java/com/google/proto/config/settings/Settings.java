/*
 * Settings is a message class with a q payload, an int version and SettingsBuilder as its builder.
 * Method a switches on serial - 1 in the same way as the other message classes. The static block
 * puts DEFAULT_INSTANCE into bk.ag_2 under Settings.class.
 */
package com.google.proto.config.settings;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.ag.q;

public final class Settings extends bk<Settings, SettingsBuilder> implements dh {
	/**
	 * Every new instance starts by pointing at the shared q.a value.
	 */
	public q payload = q.a;
	public static final Settings DEFAULT_INSTANCE = new Settings();
	private static volatile dp<Settings> PARSER;
	private byte memoizedIsInitialized = 2;
	public int version;

	private Settings() {
	}

	// Message operations: initialization flag, message info, new instance, builder, default instance, parser.
	@Override
	protected final Object a(int serial, Object arg) {
		Object result;
		int i = serial - 1;
		if (serial == 0) {
			throw null;
		}
		switch (i) {
			case 0:
				result = this.memoizedIsInitialized;
				break;
			case 1:
				// A non-null arg stores 1 and a null arg stores 0, replacing the initial 2.
				this.memoizedIsInitialized = arg != null ? (byte) 1 : (byte) 0;
				result = null;
				break;
			case 2:
				Object[] objects = new Object[] { "", "" };
				return new du(DEFAULT_INSTANCE, "", objects);
			case 3:
				result = new Settings();
				break;
			case 4:
				result = new SettingsBuilder();
				break;
			case 5:
				result = DEFAULT_INSTANCE;
				break;
			case 6:
				result = PARSER;
				// Double-checked creation: only the first thread to find PARSER null under the
				// class lock builds the bm.
				if (result == null) {
					Class lock = Settings.class;
					synchronized (lock) {
						result = PARSER;
						if (result == null) {
							result = PARSER = new bm(DEFAULT_INSTANCE);
						}
					}
				}
				break;
			default:
				throw new UnsupportedOperationException();
		}

		return result;
	}

	static {
		bk.ag_2.put(Settings.class, DEFAULT_INSTANCE);
	}
}
