/*
 * Implements dm<di> with an empty a(params, view), so binding through it leaves both the model and
 * the view unchanged.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import android.view.View;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dm;

/** A view callback that does nothing. */
final class NoOpViewBinder implements dm<di> {
    @Override
    public final void a(di params, View view) {
    }
}
