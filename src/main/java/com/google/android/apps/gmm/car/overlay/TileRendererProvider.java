/*
 * Builds a FocusController over a new FocusState, which needs no component state and so takes no
 * constructor argument.
 */
package com.google.android.apps.gmm.car.overlay;

import com.google.android.apps.gmm.map.focus.FocusController;
import com.google.android.apps.gmm.map.focus.FocusState;
import com.google.common.base.Supplier;

final class TileRendererProvider implements Supplier<FocusController> {
    TileRendererProvider() {
    }

    @Override
    public final FocusController get() {
        return new FocusController(new FocusState());
    }
}
