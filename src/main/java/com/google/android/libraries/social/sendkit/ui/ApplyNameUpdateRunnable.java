/*
 * Finishes a pending lookup for one recipient entry on a SendKitView. It clears the view's
 * selection suppression, hides its progress bar and stores the resulting string as the entry's
 * lookup key. It then either reports the entry as added or takes it back out of the selection. The
 * future must already be done when run is called, otherwise an IllegalStateException is thrown.
 * The view's change callback, if set, is notified last.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.google.android.apps.maps.R;
import com.google.android.libraries.social.sendkit.api.StringHolder;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

final class ApplyNameUpdateRunnable implements Runnable {
    private final SendKitView sendKitView;
    private final RecipientEntry suggestion;
    private final com.google.common.util.a.cc future;
    
    @Override
    public final void run() {
        SendKitView kitView = sendKitView;
        RecipientEntry recipientEntry = suggestion;
        Future localFuture = future;

		// Cleared first so that a ShowProgressBarRunnable running later finds it false and does
		// not show the bar again.
		kitView.suppressSelection = false;
		kitView.findViewById(R.id.sendkit_ui_progress_bar).setVisibility(View.GONE);

		try {
			if (!localFuture.isDone()) {
				throw new IllegalStateException(
						com.google.common.a.ct.a("Future was expected to be done: %s", localFuture));
			}

			StringHolder str = (StringHolder) com.google.common.util.a.dt.a(localFuture);
			String str2 = str.value;
			// The key is only set for entries with a primary item. An ExecutionException leaves
			// the key as it was, and the run carries on to the check below.
			if (recipientEntry.primaryItem != null) {
				recipientEntry.lookupKey = str2;
			}

		} catch (ExecutionException e) {
		}

		boolean necessaryData = true;
		// When the config is not enabled, an entry whose lookup key is null or empty is rejected.
		// A positive config offset is used as the message resource id; otherwise the default
		// invalid-input string is shown.
		if (!kitView.sendKitConfig.enabled) {
			if (TextUtils.isEmpty(recipientEntry.lookupKey)) {
				int message =
						kitView.sendKitConfig.offset.intValue() > 0 ? kitView.sendKitConfig.offset.intValue() : R.string.sendkit_ui_autocomplete_invalid_input;
				// Duration 0 is Toast.LENGTH_SHORT.
				Toast.makeText(kitView.getContext(), kitView.getResources().getString(message), 0).show();
				necessaryData = false;
			}
		}

		SelectionListener listener = kitView.selectionListener;
		if (listener != null) {
			if (!necessaryData) {
				// The entry has no lookup key, so take it back out of the selection.

				listener.onExpandedChanged(false);
				kitView.autocompleteView.holder.textView.removeEntry(recipientEntry, false);
				kitView.selectionModel.remove(recipientEntry.getChip(kitView.getContext()));
				kitView.selectionListener.onExpandedChanged(true);

			} else {
				listener.onEntryAdded(recipientEntry);
			}
		}

		ChangeCallback changeCallback = kitView.changeCallback;
		if (changeCallback != null) {
			changeCallback.onChanged();
		}
    }
    
    ApplyNameUpdateRunnable(SendKitView sendKitView, RecipientEntry suggestion, com.google.common.util.a.cc future) {
        this.sendKitView = sendKitView;
        this.suggestion = suggestion;
        this.future = future;
    }
}
