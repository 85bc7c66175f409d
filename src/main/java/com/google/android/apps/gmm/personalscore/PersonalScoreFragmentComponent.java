/*
 * Injection entry point; PersonalScoreFragment.injectMembers reaches it by casting the fragment's
 * component to this type.
 */
package com.google.android.apps.gmm.personalscore;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface PersonalScoreFragmentComponent extends FragmentComponent {
   void inject(PersonalScoreFragment fragment);
}
