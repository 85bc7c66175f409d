/*
 * Abstract accessors for an account, a timestamp and an int attempt; the package-private
 * constructor keeps subclasses inside this package.
 */
package com.google.android.apps.gmm.locationsharing.updates;

import com.google.android.apps.gmm.shared.account.UserAccount;

public abstract class TimedAccountOperation {

	TimedAccountOperation() {
	}

	public abstract UserAccount getAccount();

	public abstract long getTimestamp();

	public abstract int getAttempt();
}
