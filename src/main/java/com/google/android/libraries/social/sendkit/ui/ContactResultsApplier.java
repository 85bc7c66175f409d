/*
 * Applies a finished autocomplete lookup to a SendKitView. Each result with at least one person
 * becomes a recipient entry built from the profile's first person. With updateOnly false, the
 * entries are removed from the text view and the account's group is dropped from the selection
 * model. With updateOnly true, they are removed and re-added, their chips replace the account's
 * group, and the session is registered with the backend. A null or empty result set, or an
 * ExecutionException, ends the run with no change.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;

import com.google.android.libraries.social.autocomplete.AutocompleteResult;
import com.google.android.libraries.social.autocomplete.AutocompleteSession;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.sendkit.core.BackendRegistry;
import com.google.android.libraries.social.sendkit.options.SendRequest;
import com.google.android.libraries.social.sendkit.ui.autocomplete.AutocompleteTextView;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntryFactory;
import com.google.common.c.qm;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

final class ContactResultsApplier implements Runnable {
    private final SendKitView sendKitView;
    private final com.google.common.util.a.cc future;
    private final AutocompleteSession session;
    private final boolean updateOnly;
    
    @Override
    public final void run() {
        SendKitView kitView = sendKitView;
        Future localFuture = this.future;
        AutocompleteSession localSession = this.session;
        boolean localUpdateOnly = this.updateOnly;

		try {
			// A future that is still pending raises IllegalStateException.
			if (!localFuture.isDone()) {
				throw new IllegalStateException(
						com.google.common.a.ct.a("Future was expected to be done: %s", localFuture));
			}

			com.google.common.c.en results = (com.google.common.c.en) com.google.common.util.a.dt.a(localFuture);
			if (results != null && !results.isEmpty()) {

				List list = new ArrayList();
				qm resultIterator = (qm) results.iterator();
				while (resultIterator.hasNext()) {
					AutocompleteResult result = (AutocompleteResult) resultIterator.next();
					// Profiles without people are skipped, so the list can be shorter than the
					// results. For example, 3 results where one has no people give 2 entries.
					if (!result.getProfile().getPeople().isEmpty()) {
						list.add(RecipientEntryFactory.fromProfile(result.getProfile(),
								(Person) result.getProfile().getPeople().get(0), kitView.sendKitConfig.note));
					}
				}

				// The session's account name keys the group in the selection model in both
				// branches.
				String accountName = localSession.getAccountName();
				if (!localUpdateOnly) {
					int i = 0;

					AutocompleteTextView textView = kitView.autocompleteView.holder.textView;
					while (i < list.size()) {
						int i2 = i + 1;
						textView.removeEntry((RecipientEntry) list.get(i), false);
						i = i2;
					}
					kitView.selectionModel.removeGroup(accountName);
				} else {
					// Chips are collected into a set, so equal chips collapse to one before the
					// group is stored.
					Set<ShareTarget> hashSet = new HashSet();
					Iterator it = list.iterator();
					while (it.hasNext()) {
						hashSet.add(((RecipientEntry) it.next()).getChip(kitView.getContext()));
					}
					SendRequest sendKitConfig;
					AutocompleteTextView removingView = kitView.autocompleteView.holder.textView;
					int i3 = 0;
					while (true) {
						int i4 = i3;
						if (i4 >= list.size()) {
							break;
						}
						removingView.removeEntry((RecipientEntry) list.get(i4), false);
						i3 = i4 + 1;
					}

					// Additions start only after every entry has gone through removal in the loop
					// above.
					i3 = 0;
					AutocompleteTextView addingView = kitView.autocompleteView.holder.textView;
					while (true) {
						int i2 = i3;
						if (i2 >= list.size()) {
							break;
						}
						addingView.addEntry((RecipientEntry) list.get(i2), false);
						i3 = i2 + 1;
					}

					// The group is replaced with the new chip set. The backend chosen from the
					// config's summary, label, timeout and note then registers the session.
					kitView.selectionModel.addGroup(accountName, hashSet);
					Context context = kitView.getContext();
					String str = kitView.sendKitConfig.summary;
					String str2 = kitView.sendKitConfig.label;
					int intValue = kitView.sendKitConfig.timeoutMs.intValue();
					sendKitConfig = kitView.sendKitConfig;
					BackendRegistry.getBackend(context, str, str2, intValue, sendKitConfig.note).register(localSession);
				}

			} else {
				return;
			}
		} catch (ExecutionException e) {
			return;
		}
    }
    
    ContactResultsApplier(SendKitView sendKitView, com.google.common.util.a.cc future, AutocompleteSession session, boolean updateOnly) {
        this.sendKitView = sendKitView;
        this.future = future;
        this.session = session;
        this.updateOnly = updateOnly;
    }
    
    
}
