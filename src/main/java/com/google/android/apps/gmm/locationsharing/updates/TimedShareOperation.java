/*
 * Abstract accessors for an account, a timestamp, the sent share and a response entry.
 * SharingContext.pending holds these, and only this package can subclass it.
 */
package com.google.android.apps.gmm.locationsharing.updates;

import com.google.android.apps.gmm.shared.account.UserAccount;
import com.google.maps.offering.detail.StorageEntry;

public abstract class TimedShareOperation {

	TimedShareOperation() {
	}

	public abstract UserAccount getAccount();

	public abstract long getTimestamp();

	public abstract StorageEntry getShare();

	@f.a.a_2
	public abstract StorageEntry getResponse();
}
