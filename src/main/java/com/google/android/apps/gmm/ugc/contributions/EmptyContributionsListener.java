/*
 * Implements the focus-change listener with no behavior: every callback returns at once. When this
 * is the injected listener, the accept and dismiss runnables do nothing beyond reading the place
 * id.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.contributions.model.FocusChangeListener;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewBinder;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class EmptyContributionsListener implements FocusChangeListener {

    /**
     * The injected arguments are accepted but not stored, so building this object has no effect
     * beyond satisfying injection.
     */
    @Inject
    public EmptyContributionsListener(ViewBinder viewBinder, DefaultBase defaultBase, Binder2 binder2, Activity activity, ServerParameters serverParameters) {

    }

    @Override
    public final void onFocusLost() {
    }

    @Override
    public final void onFocusGained() {
    }

    /**
     * Both views may be null, and neither is read.
     */
    @Override
    public final void onGlobalFocusChanged(@Nullable View view, @Nullable View view2) {
    }
}
