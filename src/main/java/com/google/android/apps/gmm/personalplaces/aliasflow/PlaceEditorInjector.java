package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/** Dagger injector for the {@link PlaceEditorFragment}. */
public interface PlaceEditorInjector extends FragmentComponent {
  void inject(PlaceEditorFragment fragment);
}
