/*
 * View model for an entry point: the label it shows and the action that opens the place picker.
 */
package com.google.android.apps.gmm.mappointpicker.entrypoint.viewmodel;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface EntryPointContent extends ViewModel {
    CharSequence getLabel();
    DefaultInstanceHolder launchPicker();
}
