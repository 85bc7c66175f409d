package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/**
 * Injection component for the Review Search Fragment.
 */
public interface ReviewSearchComponent extends FragmentComponent {

  void inject(ReviewSearchFragment reviewSearchFragment);
}
