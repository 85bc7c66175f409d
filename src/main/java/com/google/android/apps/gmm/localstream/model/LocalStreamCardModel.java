package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import f.meta.Nullable;

/** Renders a LocalStream card. */
public interface LocalStreamCardModel extends ViewModel {

    /** Icon for card. */
    @Nullable
    DrawableValue getIcon();

    /** Badge model. */
    LocalStreamBadge getBadge();

    /** Main content image. */
    ImageModel getImage();

    /** Enabled state. */
    Boolean isEnabled();
}
