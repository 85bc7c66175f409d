/*
 * Provides text for positive, negative and neutral buttons, and logging params for all three, but
 * click listeners for only the positive and negative ones.
 */
package com.google.android.apps.gmm.directions.commute.setup.viewmodel;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.ViewModel;

/** Information about a set of buttons. */
public interface ButtonsModel extends ViewModel {

    CharSequence getPositiveText();

    CharSequence getNegativeText();

    /**
     * The neutral button has text and logging params here but no listener.
     */
    CharSequence getNeutralText();

    View.OnClickListener getPositiveListener();

    View.OnClickListener getNegativeListener();

    Ue3LoggingParams getPositiveParams();

    Ue3LoggingParams getNegativeParams();

    Ue3LoggingParams getNeutralParams();
}
