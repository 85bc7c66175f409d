package com.google.android.apps.gmm.place;

import com.google.android.apps.gmm.base.fragments.BaseFragment;

/**
 * The fragment that shows the place sheet: one place's page under the map. Its listeners and
 * subscribers (PlaceHolder, PlaceDismissListener, ...) share the state kept here.
 */
public class PlaceSheetFragment extends BaseFragment {

  /** Set once the sheet's dialog has been dismissed. */
  public boolean dismissed;
}
