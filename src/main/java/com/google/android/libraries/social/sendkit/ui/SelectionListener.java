/*
 * Reports autocomplete additions and removals to the fragment's listener as selection changes. It
 * stays silent while the view is collapsed.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;

import com.google.android.libraries.social.sendkit.config.model.SelectedRecipient;
import com.google.android.libraries.social.sendkit.api.SendKitState;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;

/** The SendKitView autocomplete listener implementation used by SendKitFragment. */
final class SelectionListener implements EntrySelectionListener {
  private final SendKitFragment fragment;
  /**
   * Starts true. onExpandedChanged updates it, and while false both entry callbacks return without
   * reporting.
   */
  private boolean expanded;

  SelectionListener(SendKitFragment sendKitFragment) {
    this.fragment = sendKitFragment;
    this.expanded = true;
  }

  @Override
  public final void onEntryAdded(RecipientEntry recipientEntry) {
    // Both callbacks need a listener; without one even the state report below is skipped.
    if (this.fragment.listener == null || !this.expanded) {
      return;
    }
    SendKitFragment sendKitFragment = this.fragment;
    Context context = sendKitFragment.host != null ? sendKitFragment.host.b : null;
    SelectedRecipient selectedRecipient = FaceRowBinder.toSelectedRecipient(context, recipientEntry);
    // An entry that toSelectedRecipient turns into null produces no selection event. A state
    // report can still follow on add.
    if (selectedRecipient != null) {
      this.fragment.listener.onSelectionChanged(true, selectedRecipient);
    }
    // When config.reportStateOnAdd is set, each addition also sends the view's whole current
    // state. Removals never do.
    if (this.fragment.config.reportStateOnAdd) {
      SendKitState sendKitState = this.fragment.sendKitView.getState();
      this.fragment.onStateChanged(sendKitState);
    }
  }

  @Override
  public final void onEntryRemoved(RecipientEntry recipientEntry) {
    if (this.fragment.listener == null || !this.expanded) {
      return;
    }
    SendKitFragment sendKitFragment = this.fragment;
    Context context = sendKitFragment.host != null ? sendKitFragment.host.b : null;
    // The context is null if the fragment has lost its host, and it is still passed to the
    // converter.
    SelectedRecipient selectedRecipient = FaceRowBinder.toSelectedRecipient(context, recipientEntry);
    if (selectedRecipient != null) {
      this.fragment.listener.onSelectionChanged(false, selectedRecipient);
    }
  }

  @Override
  public final void onExpandedChanged(boolean z) {
    this.expanded = z;
  }
}
