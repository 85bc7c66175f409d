/*
 * Supplies OptOutLayout with click bindings for its two buttons, UE3 params for each button and
 * for the container, and the title and body text.
 */
package com.google.android.apps.gmm.notification.ui;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

/** View model for OptOutLayout */
public interface OptOutViewModel extends di {

    dk gotItBinding();

    dk turnOffBinding();

    Ue3LoggingParams gotItUe3Params();

    Ue3LoggingParams turnOffUe3Params();

    Ue3LoggingParams containerUe3Params();

    CharSequence collapsedText();

    CharSequence expandedText();
}
