package com.google.android.apps.gmm.localstream.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

/** UI for empty card. */
public interface LocalStreamEmptyModel extends ViewModel {

    /** Icon for the empty card. */
    DefaultInstanceHolder getIcon();
}
