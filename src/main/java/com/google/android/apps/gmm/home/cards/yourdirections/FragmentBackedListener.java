/*
 * Adapts a Lockable to PlaceEditorHost. Visibility is reported as the wrapped object's lock state,
 * and requests to change editability are ignored.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import com.google.android.apps.gmm.base.fragments.host.Lockable;
import com.google.android.apps.gmm.personalplaces.api.PlaceEditorHost;

final class FragmentBackedListener implements PlaceEditorHost {
  private final Lockable fragment;

  FragmentBackedListener(Lockable fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void setEditable(boolean editable) {}

  @Override
  public final boolean isVisible() {
    return fragment.isLocked();
  }
}
