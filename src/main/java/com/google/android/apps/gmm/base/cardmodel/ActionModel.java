/*
 * Read-only view-model contract for an action; it extends HelperItem, so it fits
 * DetailsModel.getItems lists, and its icons, label and logging data may be null.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

public interface ActionModel extends HelperItem {
    @Nullable
    DrawableValue getPrimaryIcon();
    @Nullable
    String getLabel();
    @Nullable
    DrawableValue getSecondaryIcon();
    Boolean isVisible();
    @Nullable
    Ue3LoggingParams getSourceMetadata();
    Boolean isEnabled();
    Integer getPriority();
}
