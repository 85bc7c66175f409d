/*
 * Stateless function object, shared as INSTANCE, that turns a ShareStatus into the PersonId of its
 * entry, using StorageEntry.defaultInstance when the entry is null.
 */
package com.google.android.apps.gmm.locationsharing.updates;

import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.common.a.ao;
import com.google.maps.fuel.ShareStatus;
import com.google.maps.offering.detail.StorageEntry;

final class ShareMapper implements ao {
	private ShareMapper() {
	}

	@Override
	public final Object a(Object status) {
		StorageEntry entry = ((ShareStatus) status).entry;
		return PersonId.fromEntry(entry == null ? StorageEntry.defaultInstance : entry);
	}

	public static final ao INSTANCE = new ShareMapper();
}
