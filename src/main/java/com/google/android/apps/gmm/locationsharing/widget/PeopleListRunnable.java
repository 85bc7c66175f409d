/*
 * Builds the shortcut screen's people list for one account. It reads the account's active shares
 * and keeps only sharers whose legacy status type is GAIA, wrapping each in a
 * LocationSharingPersonItem. It then sets a ShortcutConfigModelImpl on the activity's view holder
 * and makes that holder's view the content view.
 */
package com.google.android.apps.gmm.locationsharing.widget;

import com.google.android.apps.gmm.locationsharing.model.AccountType;
import com.google.android.apps.gmm.locationsharing.model.LocationSharer;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.c.eh;
import com.google.common.c.en;

import java.util.Iterator;

final class PeopleListRunnable
				implements Runnable {
	private final LocationSharingBaseFragment activity;
	private final AccountId account;

	PeopleListRunnable(LocationSharingBaseFragment activity, AccountId account) {
		this.activity = activity;
		this.account = account;
	}

	@Override
	public final void run() {
		LocationSharingBaseFragment activity = this.activity;
		AccountId account = this.account;
		ViewModelHolder<ShortcutConfigModel> target = activity.viewHolder;
		eh convertedItems = en.g();
		Iterator sharer = activity.locationSharingService.getActiveShares(account).iterator();
		while (sharer.hasNext()) {
			LocationSharer locationSharer = (LocationSharer) sharer.next();
			// Sharers of any other account type are dropped, so the list is empty when none are
			// GAIA.
			if (locationSharer.getLegacyStatus().type == AccountType.GAIA) {
				// The activity itself is the selection listener, so a row's click action reports
				// back to it.
				convertedItems.b(new LocationSharingPersonItem(locationSharer, account, activity));
			}
		}
		en convertedResult = (en) convertedItems.a();
		// Finishes the activity on any click, whichever view it is attached to.
		FinishOnClickListener clickListener = new FinishOnClickListener(activity);

		target.setViewModel(new ShortcutConfigModelImpl(convertedResult, activity, clickListener));
		// setContentView changes views, so this runs on the executor taken from
		// activity.uiExecutor.
		activity.setContentView(activity.viewHolder.properties.view);
	}
}
