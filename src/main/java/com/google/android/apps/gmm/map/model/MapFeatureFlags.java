/*
 * Exposes five boolean flags about a map feature, plus its style attributes as a StatusMessage.
 */
package com.google.android.apps.gmm.map.model;

import com.google.o.status.StatusMessage;

public interface MapFeatureFlags {

    boolean isPinned();

    boolean isInteractive();

    boolean isVisible();

    StatusMessage getStyleAttributes();

    boolean isRotatable();

    boolean isSelectable();

}
