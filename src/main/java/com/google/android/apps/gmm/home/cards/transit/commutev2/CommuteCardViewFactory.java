/*
 * Single shared ValueProvider that ignores the model and returns a new shadowed background
 * decoration from CommuteCard2.createCardView. CommuteCard2 lists it first among the carousel's
 * item-decoration providers.
 */
package com.google.android.apps.gmm.home.cards.transit.commutev2;

import android.content.Context;

import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.node.ValueProvider;

final class CommuteCardViewFactory implements ValueProvider {
    public static final ValueProvider INSTANCE = new CommuteCardViewFactory();

    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    private CommuteCardViewFactory() {}

    @Override
    public final java.lang.Object resolve(ViewModel model, Context context) {
        return CommuteCard2.createCardView(context);
    }
}
