/*
 * View model for a plain button with an action, a focus listener and a selected flag.
 */
package com.google.android.apps.gmm.car.mapinteraction.model;

import android.view.View;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface ButtonModel extends ViewModel {
    DefaultInstanceHolder getAction();

    View.OnFocusChangeListener getFocusListener();

    Boolean getSelected();
}
