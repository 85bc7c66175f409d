package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostActionsModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import f.meta.Nullable;

/** Renders local stream action. */
public interface LocalStreamAction extends ViewModel {

    /** Text of optional title. */
    @Nullable
    CharSequence getTitle();

    /** Text of optional subtitle. */
    @Nullable
    CharSequence getSubtitle();

    /** Action icon. */
    DefaultInstanceHolder getIcon();

    /** Avatar image. */
    ImageModel getAvatar();

    /** Associated place. */
    @Nullable
    PostActionsModel getPlace();

    /** Logging params. */
    Ue3LoggingParams getLoggingParams();
}
