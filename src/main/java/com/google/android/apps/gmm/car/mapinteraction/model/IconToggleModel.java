/*
 * View model for an icon toggle: an icon drawable, an action, a focus listener, and selected and
 * visible flags.
 */
package com.google.android.apps.gmm.car.mapinteraction.model;

import android.view.View;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface IconToggleModel extends ViewModel {
    DefaultInstanceHolder getAction();

    DrawableValue getIcon();

    View.OnFocusChangeListener getFocusListener();

    Boolean getSelected();

    Boolean getVisible();
}
