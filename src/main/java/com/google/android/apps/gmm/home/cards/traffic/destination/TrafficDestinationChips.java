/*
 * Lays out one destination action as two chips, a primary and a secondary one, built from the same
 * action data and differing only in the factory and the display-mode wrapper they receive.
 */
package com.google.android.apps.gmm.home.cards.traffic.destination;

import com.google.android.apps.gmm.base.mod.components.chip.ChipComponentFactory;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.drawable.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TrafficDestinationChips extends bs<TrafficDestinationAction> {
    /**
     * Resolves the model lazily into u_3 in the same way the card does, then returns a container
     * that starts with two values from the same inline rounding expression, followed by both
     * chips.
     */
    @Override
    protected final h_2 a() {
        // The view model is resolved lazily from the binder's declared type.
        if (this.u_3 == null) {
            Type type = b();
            // Because the class is typed as bs<TrafficDestinationAction>, the model is cast once
            // here and its getters below need no further casts.
            this.u_3 = (TrafficDestinationAction) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // createChip receives getDisplayMode() through v.r and createSecondaryChip receives it
        // through v.s; both get the same icon, text, click handler and logging params.
        return v.e(
                v.i(new a_2(!com.google.common.o.a_2.a(4.0) ? ((com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1025)),
                v.f(new a_2(!com.google.common.o.a_2.a(4.0) ? ((com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 16777215) << 8) | 17 : 1025)),
                ChipComponentFactory.createChip(this.u_3.getIcon(), this.u_3.getText(), this.u_3.getClickHandler(), this.u_3.getLoggingParams(), v.r(this.u_3.getDisplayMode())),
                ChipComponentFactory.createSecondaryChip(this.u_3.getIcon(), this.u_3.getText(), this.u_3.getClickHandler(), this.u_3.getLoggingParams(), v.s(this.u_3.getDisplayMode())));
    }
}
