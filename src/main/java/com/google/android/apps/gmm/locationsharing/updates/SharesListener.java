/*
 * Receives a batch outcome, with statuses only on success, and returns whether it handled that
 * outcome.
 */
package com.google.android.apps.gmm.locationsharing.updates;

import com.google.maps.fuel.ShareStatus;

import java.util.List;

public interface SharesListener {
	boolean onSharesUpdated(int outcome, @f.a.a_2 List<ShareStatus> statuses);
}
