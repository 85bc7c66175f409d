/*
 * Checks, in order, that each of four injected providers is non-null, and throws
 * NullPointerException naming the 1-based argument index of the first null one.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import android.app.Activity;

import com.google.android.apps.gmm.ad.api.AdsConfig;
import com.google.android.apps.gmm.util.help.HelpContext;

import java.util.concurrent.Executor;

public final class ConnectedAccountsFactory {
	@f.b.a_2
	public ConnectedAccountsFactory(f.b.b_2<Activity> activityProvider,
			f.b.b_2<Executor> executorProvider,
			f.b.b_2<HelpContext> helpContextProvider,
			f.b.b_2<AdsConfig> adsConfigProvider) {
		checkNonNullArgument(activityProvider, 1);
		checkNonNullArgument(executorProvider, 2);
		checkNonNullArgument(helpContextProvider, 3);
		checkNonNullArgument(adsConfigProvider, 4);
	}

	/**
	 * Returns its argument unchanged when it is non-null; for null, the message ends with the
	 * given index, for example 3 when helpContextProvider is missing.
	 */
	private static <T> T checkNonNullArgument(T object, int i) {
		if (object == null)
			throw new NullPointerException(
					new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. "
							+ "Argument index: ").append(i).toString());
		return object;
	}
}
