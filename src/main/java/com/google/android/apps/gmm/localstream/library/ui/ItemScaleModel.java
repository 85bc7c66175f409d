package com.google.android.apps.gmm.localstream.library.ui;

import com.google.android.libraries.curvular.di;

/** A view model containing a scaling value. */
public interface ItemScaleModel extends di {
    /**
     * Returns the scaling value as a boxed Float.
     */
    Float getScale();
}
