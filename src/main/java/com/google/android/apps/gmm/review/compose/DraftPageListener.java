/*
 * Injection hook called with the review editor controller for a page event.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface DraftPageListener extends FragmentComponent {
  void onPageEvent(ReviewEditorController fragment);
}
