package com.google.android.apps.gmm.addaplace.submit;

/**
 * Carries one AddAPlaceSubmitter as an event payload, which SuggestionResponseListener casts back
 * to reach it.
 */
public final class SubmissionHolder {
  public final AddAPlaceSubmitter submission;

  SubmissionHolder(AddAPlaceSubmitter submission) {
    this.submission = submission;
  }
}
