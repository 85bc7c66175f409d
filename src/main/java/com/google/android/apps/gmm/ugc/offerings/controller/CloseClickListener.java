/*
 * Click listener that calls close() on the given DishEditModel's actions on each click;
 * DishEditModel installs one as its toolbar navigation click handler.
 */
package com.google.android.apps.gmm.ugc.offerings.controller;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
    private final DishEditModel model;

    CloseClickListener(DishEditModel model) {
        this.model = model;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        this.model.actions.close();
    }
}
