/*
 * Component interface with one callback, onPlaceAction, that receives a PlaceAction.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface PlaceActionListener extends Component {
    void onPlaceAction(PlaceAction action);
}
