/*
 * Stateless view model that SpacerLayout is bound to in the station list.
 */
package com.google.android.apps.gmm.directions.station.layout;

import com.google.android.libraries.curvular.ViewModel;

final class EmptyViewModel implements ViewModel {
    EmptyViewModel() {
    }
}
