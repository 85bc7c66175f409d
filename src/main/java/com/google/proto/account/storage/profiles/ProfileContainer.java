/*
 * ProfileContainer is a message class holding an int version and a ProfilePayload payload, with
 * ProfileContainerBuilder as its builder. Method a switches on serial - 1 across seven cases and
 * throws for any other value. The static block puts DEFAULT_INSTANCE into bk.ag_2 under
 * ProfileContainer.class.
 */
package com.google.proto.account.storage.profiles;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.du;

public final class ProfileContainer extends bk<ProfileContainer, ProfileContainerBuilder> implements dh {
	public static final ProfileContainer DEFAULT_INSTANCE = new ProfileContainer();
	public int version;
	/**
	 * Left null on every new instance; nothing in this class assigns it.
	 */
	public ProfilePayload payload;
	private static volatile dp<ProfileContainer> PARSER;
	private byte memoizedIsInitialized = 2;

	private ProfileContainer() {
	}

	// Message operations: initialization flag, message info, new instance, builder, default instance, parser.
	@Override
	protected final Object a(int serial, Object arg) {
		Object result;
		int i = serial - 1;
		// Serial 0 throws a NullPointerException through throw null; serial 3, for example,
		// reaches case 2.
		if (serial == 0) {
			throw null;
		}
		
		switch (i) {
			case 0: {
				result = this.memoizedIsInitialized;
				break;
			}
			case 1: {
				this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
				result = null;
				break;
			}
			case 2: {
				Object[] objects = new Object[] { "", "" };
				return new du(DEFAULT_INSTANCE, "", objects);
			}
			case 3: {
				result = new ProfileContainer();
				break;
			}
			case 4: {
				result = new ProfileContainerBuilder();
				break;
			}
			case 5: {
				result = DEFAULT_INSTANCE;
				break;
			}
			case 6: {
				// The lock-free path and the locked path both leave the same PARSER in result, so
				// the single break covers every outcome.
				result = PARSER;
				if (result == null) {
					Class lock = ProfileContainer.class;
					synchronized (lock) {
						result = PARSER;
						if (result == null) {
							result = PARSER = new bm(DEFAULT_INSTANCE);
						}
					}
				}

				break;
			}
			default: {
				throw new UnsupportedOperationException();
			}
		}

		return result;
	}

	static {
		bk.ag_2.put(ProfileContainer.class, DEFAULT_INSTANCE);
	}
}
