/*
 * Button model that forwards each press to its SimpleButtonCallback and returns a fixed focus
 * listener; selected is a public flag that starts false.
 */
package com.google.android.apps.gmm.car.mapinteraction.view;

import android.view.View;

import com.google.android.apps.gmm.car.base.CarStateHolder;
import com.google.android.apps.gmm.car.mapinteraction.model.ButtonModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

public final class SimpleButton implements ButtonModel {
    private final SimpleButtonCallback callback;
    private final View.OnFocusChangeListener focusListener;
    public boolean selected;

    public SimpleButton(CarStateHolder carBase, View.OnFocusChangeListener focusListener, SimpleButtonCallback callback) {
        // carBase must be non-null but is not stored; a null focusListener or callback also throws
        // NullPointerException.
        if (carBase == null) {
            throw new NullPointerException();
        }
        if (focusListener == null) {
            throw new NullPointerException();
        }
        this.focusListener = focusListener;
        if (callback == null) {
            throw new NullPointerException();
        }
        this.callback = callback;
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.ButtonModel
    public final Boolean getSelected() {
        return Boolean.valueOf(this.selected);
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.ButtonModel
    public final DefaultInstanceHolder getAction() {
        // onPress runs each time the action is requested.
        this.callback.onPress();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.car.mapinteraction.model.ButtonModel
    public final View.OnFocusChangeListener getFocusListener() {
        return this.focusListener;
    }
}
