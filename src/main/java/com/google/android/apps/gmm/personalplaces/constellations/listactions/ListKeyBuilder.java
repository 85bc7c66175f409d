/*
 * Builds per-account cache keys for lists, and holds the clock, the account manager and an
 * IdGenerator made from the same clock.
 */
package com.google.android.apps.gmm.personalplaces.constellations.listactions;

import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.time.Clock;
import com.google.common.j.o;
import com.google.common.j.q;
import com.google.maps.proto.ListType;

import java.util.Locale;

import javax.inject.Inject;

public final class ListKeyBuilder {

	public static final o HASH_FUNCTION = q.a(128);
	
	public final Clock context;
	public final IdGenerator idGenerator;
	public final AccountManager2 accountManager;
	
	@Inject
	public ListKeyBuilder(Clock clock, AccountManager2 accountManager) {
		this.context = clock;
		this.idGenerator = new IdGenerator(clock);
		this.accountManager = accountManager;
	}
	
	/**
	 * Formats "list:<raw account id>:<list type number>" with Locale.US, so %d is not written with
	 * locale digits; rawId "abc" with type number 3 gives "list:abc:3". It throws
	 * NullPointerException when no account is selected and UnsupportedOperationException when that
	 * account has no raw id.
	 */
	public final String buildCacheKey(ListType listType) {
		Locale locale = Locale.US;
		Object[] objects = new Object[3];
		objects[0] = "list";
		AccountId account = accountManager.getSelectedAccount();
		if (account == null)
			throw new NullPointerException();
		String accountId = account.rawId;
		if (accountId == null)
			throw new UnsupportedOperationException();
		objects[1] = accountId;
		objects[2] = listType.number;
		
		return String.format(locale, "%s:%s:%d", objects);
	}
}
