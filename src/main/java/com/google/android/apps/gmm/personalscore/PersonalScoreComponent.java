/*
 * Injection component that fills PersonalScoreFragment2's fields, found from the fragment's
 * inject().
 */
package com.google.android.apps.gmm.personalscore;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface PersonalScoreComponent extends FragmentComponent {

  void injectInto(PersonalScoreFragment2 fragment);
}
