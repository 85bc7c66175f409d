/*
 * Injectable Component with one callback that receives a CommuteSetupState.
 */
package com.google.android.apps.gmm.directions.commute.setup;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface CommuteSetupListener extends Component {
   void onStateChanged(CommuteSetupState state);
}
