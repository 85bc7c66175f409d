package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/** Injects the members of a {@link PlacemarkEventFragment}. */
public interface PlacemarkEventHandler extends FragmentComponent {
  void inject(PlacemarkEventFragment fragment);
}
