/*
 * ProfileList is a message class with an int count and a ce of ProfileContainer items, plus
 * ProfileListBuilder as its builder. Method a switches on serial - 1, and its case 2 passes
 * ProfileContainer.class along with DEFAULT_INSTANCE. The static block builds the default and puts
 * it into bk.ag_2.
 */
package com.google.proto.account.storage.profiles;

import com.google.ag.bk;
import com.google.ag.bm;
import com.google.ag.ce;
import com.google.ag.dh;
import com.google.ag.dp;
import com.google.ag.dt;
import com.google.ag.du;

public final class ProfileList extends bk<ProfileList, ProfileListBuilder> implements dh {
	public int count;
	/**
	 * Every new instance starts by pointing at the same shared dt.b value, cast to
	 * ce<ProfileContainer>.
	 */
	public ce<ProfileContainer> items = (ce<ProfileContainer>) (ce) dt.b;
	public static final ProfileList DEFAULT_INSTANCE;
	private static volatile dp<ProfileList> PARSER;
	/**
	 * Stays at 2 until case 1 stores 0 for a null arg or 1 for any other arg.
	 */
	private byte memoizedIsInitialized = 2;

	private ProfileList() {
	}

	// Message operations: initialization flag, message info, new instance, builder, default instance, parser.
	@Override
	protected final Object a(int serial, Object arg) {
		Object result;
		int i = serial - 1;
		if (serial == 0) {
			throw null;
		}

		label62:
		switch (i) {
			case 0:
				result = this.memoizedIsInitialized;
				break;
			case 1:
				this.memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
				result = null;
				break;
			case 2:
				Object[] objects = new Object[] { "", "", ProfileContainer.class };
				return new du(DEFAULT_INSTANCE,
						"",
						objects);
			case 3:
				result = new ProfileList();
				break;
			case 4:
				result = new ProfileListBuilder();
				break;
			case 5:
				result = DEFAULT_INSTANCE;
				break;
			case 6:
				// Once PARSER is set, this read skips the lock. The recheck under
				// ProfileList.class stops two threads from each creating a bm.
				result = PARSER;
				if (result == null) {
					Class lock = ProfileList.class;
					synchronized (lock) {
						result = PARSER;
						if (result == null) {
							result = PARSER = new bm(DEFAULT_INSTANCE);
							break;
						}
						break label62;
					}
				}
				break;
			default:
				throw new UnsupportedOperationException();
		}

		return result;
	}

	static {
		ProfileList instance = new ProfileList();
		DEFAULT_INSTANCE = instance;
		bk.ag_2.put(ProfileList.class, instance);
	}
}
