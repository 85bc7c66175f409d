/*
 * Profile is a message class with public fields value, id and kind, and ProfileBuilder as its
 * builder. Its method a switches on serial - 1 to read or set the initialization byte, create a
 * new instance or builder, return the shared default, or lazily create PARSER. Case 2 names
 * CacheSettings and ProfileList by class literal alongside DEFAULT_INSTANCE.
 */
package com.google.proto.account.storage.profiles;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;
import com.google.cache.proto.CacheSettings;

public final class Profile extends bk<Profile, ProfileBuilder> implements dh {
	public Object value;
	public int id = 0;
	public int kind;
	public static final Profile DEFAULT_INSTANCE = new Profile();
	private static volatile dp<Profile> PARSER;
	/**
	 * A value of 2 marks that case 1 has never run; after it runs, the field holds 0 or 1.
	 */
	private byte memoizedIsInitialized = 2;

	private Profile() {
	}

	// Message operations: initialization flag, message info, new instance, builder, default instance, parser.
	@Override
	protected final Object a(int serial, Object arg) {
		Object result;
		int op = serial - 1;
		if (serial == 0) {
			throw null;
		}
				
		label78: {
			switch (op) {
				case 0:
					result = this.memoizedIsInitialized;
					break label78;
				case 1:
					this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
					result = null;
					break label78;
				case 2:
					Object[] objects = new Object[] { "", "", "", CacheSettings.class, ProfileList.class };
					return new du(DEFAULT_INSTANCE,
							"",
							objects);
				case 3:
					result = new Profile();
					break label78;
				case 4:
					result = new ProfileBuilder();
					break label78;
				case 5:
					result = DEFAULT_INSTANCE;
					break label78;
				case 6:
					// If PARSER is already set, the return below hands it back without locking.
					// Otherwise the class lock guards a second read, so only one bm is ever
					// created and stored.
					result = PARSER;
					if (result == null) {
						Class lock = Profile.class;
						synchronized (lock) {
							result = PARSER;
							if (result == null) {
								result = PARSER = new bm(DEFAULT_INSTANCE);
								break label78;
							}
						}
					}

					return result;
				default:
					throw new UnsupportedOperationException();
			}
		}

		return result;
	}

	static {
		bk.ag_2.put(Profile.class, DEFAULT_INSTANCE);
	}
}
