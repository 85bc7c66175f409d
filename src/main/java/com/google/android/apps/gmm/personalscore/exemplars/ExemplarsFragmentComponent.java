/*
 * Injection component whose single method supplies an ExemplarsFragment's annotated dependencies.
 */
package com.google.android.apps.gmm.personalscore.exemplars;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface ExemplarsFragmentComponent extends FragmentComponent {

  void inject(ExemplarsFragment exemplarsFragment);
}
