/*
 * Fragment component whose single method fills a ConnectedAccountsFragment's injected fields.
 */
package com.google.android.apps.gmm.settings.connectedaccounts;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface ConnectedAccountsComponent extends FragmentComponent {
	void inject(ConnectedAccountsFragment connectedAccountsFragment);
}
