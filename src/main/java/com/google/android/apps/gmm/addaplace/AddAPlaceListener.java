package com.google.android.apps.gmm.addaplace;

import com.google.android.apps.gmm.shared.inject.api.Component;

/**
 * Defines a component that handles "Add a place" events.
 */
public interface AddAPlaceListener extends Component {

  /**
   * Called once the user has signed in.
   *
   * @param callback callback used to continue control flow after the user has logged in
   */
  void onAddPlaceSelected(AddAPlaceLoginCallback callback);

}
