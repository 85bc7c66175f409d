package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.android.libraries.curvular.di;

/** View model for the header of a person card. */
public interface PersonCardHeader extends di {

    /** Icon of the header. */
    com.google.android.libraries.curvular.j.ag getIcon();

    /** Subtitle of the header. */
    CharSequence getSubtitle();
}
