/*
 * Counter model whose count is the value given at construction; the value never changes.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.addaplace.viewmodel.CounterModel;

public final class FixedIntegerModel implements CounterModel {
    private final int value;

    public FixedIntegerModel(int value) {
        this.value = value;
    }

    @Override
    public final Integer getCount() {
        return this.value;
    }
}
