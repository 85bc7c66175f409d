package com.google.android.apps.gmm.locationsharing.settings;

import com.google.common.c.gb;
import com.google.common.c.qm;

/**
 * Represents the status of the user's settings related to location sharing.
 */
public abstract class SettingsStatus {
  /**
   * Returns a set that contains any issue that's being encountered that prevents location sharing
   * from being enabled.
   */
  public abstract gb<SettingsIssue> getIssues();

  protected abstract boolean isConfirmationRequired();

  /**
   * Returns true if this phone is in the process of becoming our primary reporting device.
   */
  public abstract boolean isPendingPrimaryCheck();


  /** Determines whether *all* encountered issues can be resolved. */
  public final boolean hasOnlyNonBlockingIssues() {
    qm<SettingsIssue> issueIterator = getIssues().iterator();
    boolean canProceedWithoutConsent = true;
    while (issueIterator.hasNext()) {
      SettingsIssue issue = issueIterator.next();

      if (!issue.isResolvable) {
        canProceedWithoutConsent = false;
        break;
      }
    }
    return canProceedWithoutConsent;
  }

}
