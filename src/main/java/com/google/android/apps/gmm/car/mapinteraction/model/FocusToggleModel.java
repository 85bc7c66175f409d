/*
 * View model for a focusable toggle exposing visibility and selection.
 */
package com.google.android.apps.gmm.car.mapinteraction.model;

import android.view.View;

import com.google.android.libraries.curvular.ViewModel;

public interface FocusToggleModel extends ViewModel {
    View.OnFocusChangeListener getFocusListener();

    Boolean getSelected();

    Boolean getVisible();
}
