/*
 * Keeps a supplier of auth token sources in a final field that the constructor sets once; the
 * class declares no methods of its own.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.shared.net.AuthTokenSource;

final class ConfigSupplierListener implements com.google.android.libraries.q.a.i_2
{
	ConfigSupplierListener(com.google.common.a.cu<AuthTokenSource> configSupplier)
	{
		this.configSupplier = configSupplier;
	}

	private final com.google.common.a.cu<AuthTokenSource>	configSupplier;
}
