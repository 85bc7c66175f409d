package com.google.android.apps.gmm.locationsharing.avatar;

/**
 * Task that reports the selection of an entry to its overlay.
 */
final class ReloadEntryTask implements Runnable {

  private final LocationSharingOverlay owner;
  private final SharedLocationGroup entry;

  ReloadEntryTask(LocationSharingOverlay owner, SharedLocationGroup entry) {
    this.owner = owner;
    this.entry = entry;
  }

  @Override
  public void run() {
    // Looks the entry up again by hash when run, so it does nothing if no current entry matches.
    owner.notifyEntrySelected(entry.contentHash());
  }
}
