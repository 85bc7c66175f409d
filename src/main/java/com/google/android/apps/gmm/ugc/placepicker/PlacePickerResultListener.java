/*
 * Component notified with the result handler whenever the place picker returns successfully.
 */
package com.google.android.apps.gmm.ugc.placepicker;

import com.google.android.apps.gmm.shared.inject.api.Component;

public interface PlacePickerResultListener extends Component {
    void onPlacePicked(PlacePickerResultHandler placePickerResultHandler);
}
