/*
 * View model for a button: the label to show and the action it triggers.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface ButtonModel extends ViewModel {
    DefaultInstanceHolder getAction();

    CharSequence getLabel();
}
