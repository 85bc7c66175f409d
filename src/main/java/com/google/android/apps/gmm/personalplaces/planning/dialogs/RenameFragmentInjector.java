package com.google.android.apps.gmm.personalplaces.planning.dialogs;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

/** Component that injects the shortlist rename fragment. */
public interface RenameFragmentInjector extends FragmentComponent {
  /** Inject fields for this class. */
  void inject(ShortlistRenameFragment main);
}
