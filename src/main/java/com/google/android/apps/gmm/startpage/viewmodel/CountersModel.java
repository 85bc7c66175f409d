package com.google.android.apps.gmm.startpage.viewmodel;

import com.google.android.libraries.curvular.di;

/**
 * A model interface for a card with counters in it.
 */
public interface CountersModel extends di {

    /** The first counter. */
    Integer getFirstCount();

    /** The second counter. */
    Integer getSecondCount();

    /** The third counter. */
    Integer getThirdCount();

    /** The fourth counter. */
    Integer getFourthCount();
}
