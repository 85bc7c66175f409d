/*
 * Adapts OfferingEditorFragment to OfferingGuard: isPending reports the fragment's resumed flag,
 * and reset calls the navigator's d() chain only while that flag is true.
 */
package com.google.android.apps.gmm.ugc.offerings;

import com.google.android.apps.gmm.ugc.offerings.upload.OfferingGuard;

final class EditorStateListener implements OfferingGuard {

  private final OfferingEditorFragment fragment;

  EditorStateListener(OfferingEditorFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean isPending() {
    return fragment.resumed;
  }

  @Override
  public final void reset() {
    OfferingEditorFragment fragment = this.fragment;
    if (fragment.resumed) {
      fragment.fragmentNavigator.activity.a.c.d();
    }
  }
}
