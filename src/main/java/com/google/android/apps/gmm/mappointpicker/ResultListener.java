/*
 * Callback interface that receives the picker fragment.
 */
package com.google.android.apps.gmm.mappointpicker;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface ResultListener extends FragmentComponent {
    void onResult(MapPointPickerFragment mapPointPickerFragment);
}
