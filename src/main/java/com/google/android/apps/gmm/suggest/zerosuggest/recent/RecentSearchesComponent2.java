/*
 * Component that injectMembers finds and casts to, so inject(this) fills the fragment's annotated
 * fields.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface RecentSearchesComponent2 extends FragmentComponent {
  void inject(RecentSearchesFragment2 fragment);
}
