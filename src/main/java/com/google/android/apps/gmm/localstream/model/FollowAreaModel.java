/*
 * View model for one followed-area row: name, background, loading and showing flags, icon,
 * description, subtitle, a badge action, two click actions, and selectable and removable flags.
 */
package com.google.android.apps.gmm.localstream.model;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

public interface FollowAreaModel extends ViewModel {
    String getName();

    ImageModel getBackground();

    Boolean isLoading();

    Boolean isShowing();

    LocalStreamBadge getPrimaryAction();

    /**
     * May return null, so callers must handle a row with no icon.
     */
    @Nullable
    DrawableValue getIcon();

    CharSequence getDescription();

    DefaultInstanceHolder getClickAction();

    Boolean isSelectable();

    CharSequence getSubtitle();

    Ue3LoggingParams getLoggingParams();

    DefaultInstanceHolder getSecondaryClickAction();

    Boolean isRemovable();
}
