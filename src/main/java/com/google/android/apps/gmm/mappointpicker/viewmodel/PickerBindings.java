/*
 * View model for one picker row: place icon, title, action button and an enabled flag exposed as a
 * boxed Boolean.
 */
package com.google.android.apps.gmm.mappointpicker.viewmodel;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface PickerBindings extends ViewModel {
    DrawableValue getPlaceIcon();
    String getTitle();
    ActionButton getActionButton();
    Boolean isEnabled();
}
