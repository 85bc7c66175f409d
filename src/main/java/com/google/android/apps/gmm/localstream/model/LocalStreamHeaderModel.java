package com.google.android.apps.gmm.localstream.model;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

/** Page header model. */
public interface LocalStreamHeaderModel extends ViewModel {

    /** Title. */
    CharSequence getTitle();

    /** Icon. */
    DrawableValue getIcon();

    /** Action. */
    DefaultInstanceHolder getAction();
}
