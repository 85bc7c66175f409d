/*
 * Lifecycle hook that the submitter queries with isActive and closes with finish when a submission
 * ends.
 */
package com.google.android.apps.gmm.ugc.offerings.upload;

public interface OfferingGuard {

    boolean isActive();

    void finish();
}
