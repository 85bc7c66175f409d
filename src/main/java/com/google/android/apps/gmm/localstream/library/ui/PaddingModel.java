package com.google.android.apps.gmm.localstream.library.ui;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.drawable.aw;

/** A view model which holds the start and end padding of a stream item. */
public interface PaddingModel extends di {

    /**
     * layoutItems sets both paddings of every item, start first, before binding it.
     */
    void setStartPadding(aw startPadding);

    void setEndPadding(aw endPadding);

    aw getStartPadding();

    aw getEndPadding();
}
