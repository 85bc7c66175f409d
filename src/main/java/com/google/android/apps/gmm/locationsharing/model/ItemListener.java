/*
 * Listener for sharing starting and stopping per account, which can also be queried for whether an
 * account is sharing; the account may be null.
 */
package com.google.android.apps.gmm.locationsharing.model;

import annotation.nullness.Nullable;

import com.google.android.apps.gmm.shared.account.AccountId;

public interface ItemListener {
    void onShareStarted(@Nullable AccountId accountId);

    boolean isSharing(@Nullable AccountId accountId);

    void onShareStopped(@Nullable AccountId accountId);
}
