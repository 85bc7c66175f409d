/*
 * Stores seven injected providers as public fields, each rejected at construction if null. Two
 * providers have the same executor type, so only their position tells the background executor from
 * the scheduled one.
 */
package com.google.android.apps.gmm.offline;

import android.app.Application;
import com.google.android.apps.gmm.offline.holder.ManagerHolder;
import com.google.android.apps.gmm.offline.routes.OfflineEventLogger;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.common.util.a.cg;

public final class OfflineManagerFactory3
{

	public final f.b.b_2<Application>							application;
	public final f.b.b_2<ServerParameters>						networkConfigProvider;
	public final f.b.b_2<com.google.android.libraries.d.a_2>	clockProvider;
	public final f.b.b_2<ManagerHolder>							offlineSettingsProvider;
	public final f.b.b_2<OfflineEventLogger>					configProvider;
	public final f.b.b_2<cg>									backgroundExecutorProvider;
	public final f.b.b_2<cg>									scheduledExecutorProvider;

	/**
	 * Arguments are checked in order, and the first null one throws. Its 1-based position appears
	 * in the message, e.g. 6 for backgroundExecutorProvider.
	 */
	@f.b.a_2
	public OfflineManagerFactory3(
			f.b.b_2<Application> applicationProvider,
			f.b.b_2<ServerParameters> networkConfigProvider,
			f.b.b_2<com.google.android.libraries.d.a_2> clockProvider,
			f.b.b_2<ManagerHolder> offlineSettingsProvider,
			f.b.b_2<OfflineEventLogger> configProvider,
			f.b.b_2<cg> backgroundExecutorProvider,
			f.b.b_2<cg> scheduledExecutorProvider)
	{
		this.application = checkNotNull(applicationProvider, 1);
		this.networkConfigProvider = checkNotNull(networkConfigProvider, 2);
		this.clockProvider = checkNotNull(clockProvider, 3);
		this.offlineSettingsProvider = checkNotNull(offlineSettingsProvider, 4);
		this.configProvider = checkNotNull(configProvider, 5);
		this.backgroundExecutorProvider = checkNotNull(backgroundExecutorProvider, 6);
		this.scheduledExecutorProvider = checkNotNull(scheduledExecutorProvider, 7);
	}

	/**
	 * Non-null values pass straight through. A null throws NullPointerException naming the
	 * argument index, with the same message text as the other factory.
	 */
	static <T> T checkNotNull(T obj, int index)
	{
		if (obj != null)
		{
			return obj;
		}
		else
		{
			throw new NullPointerException("@AutoFactory method argument is null but is not marked @Nullable. Argument index: " + index);
		}
	}

}
