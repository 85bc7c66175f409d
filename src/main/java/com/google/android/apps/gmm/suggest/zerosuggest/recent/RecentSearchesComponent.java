package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/** Injector for {@link RecentSearchesFragment}. */
public interface RecentSearchesComponent extends FragmentComponent {
  /** Injects the RecentSearchesFragment. */
  void inject(RecentSearchesFragment fragment);
}
