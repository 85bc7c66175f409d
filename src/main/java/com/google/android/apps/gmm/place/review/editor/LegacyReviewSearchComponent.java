package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Injection component for the Legacy Review Search Fragment.
 */
public interface LegacyReviewSearchComponent extends FragmentComponent {

  void inject(LegacyReviewSearchFragment legacyReviewSearchFragment);
}
