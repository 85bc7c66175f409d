package com.google.android.apps.gmm.directions.routing;

import com.google.maps.proto.UserActionEvent;

/** Receives the user's route selections and actions on the directions results. */
public interface DirectionsListener {
    /** The route at index was selected; trigger tells whether the user chose it. */
    void onIndexSelected(int index, boolean trigger);

    void onUserAction(UserActionEvent event);
}
