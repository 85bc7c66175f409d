/*
 * Supplies the title and display options for the car drawer. The label is always the default car
 * title string. The options are read from the controller's menuState on each call, so they follow
 * whatever value that field holds at that moment.
 */
package com.google.android.apps.gmm.car.drawer;

import android.content.Context;

import com.google.android.apps.auto.sdk.ao;
import com.google.android.apps.gmm.car.base.ProjectionConfig;
import com.google.android.apps.maps.R;

final class CarTitleProvider implements ProjectionConfig {
    private final Context context;
    private final CarDrawerController owner;

    @Override
    public final String getLabel() {
        return this.context.getString(R.string.CAR_TITLE_DEFAULT);
    }

    @Override
    public final ao getDisplayOptions() {
        return this.owner.menuState;
    }

    CarTitleProvider(CarDrawerController owner, Context context) {
        this.owner = owner;
        this.context = context;
    }
}
