package com.google.android.apps.gmm.navigation.ui.auto;

/**
 * Used by VanagonTransitionController to execute the Vanagon guidance transition.
 */
enum VanagonState {

  // Wait for out-of-the-box complete before beginning anything else.
  WAIT_FOR_OOB_COMPLETE,

  // Makes sure other dialogs are out of view before showing Vanagon guidance.
  WAIT_FOR_PREREQUISITE_DIALOGS,

  // Waiting for the car navigation provider service to connect.
  WAIT_FOR_SERVICE_START,

  // We're in Vanagon guidance and we've connected to the service.
  DONE

}
