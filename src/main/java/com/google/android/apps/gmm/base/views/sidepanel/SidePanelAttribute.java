/*
 * Attribute keys for side panel bindings. SidePanelBindingHandler dispatches on their ordinals, so
 * their order matters.
 */
package com.google.android.apps.gmm.base.views.sidepanel;

import com.google.android.libraries.curvular.ViewToken;

public enum SidePanelAttribute
    implements ViewToken
{
    CLOSE_BUTTON_VIEW_ID,
    COLLAPSED_EXPOSURE_PIXELS,
    COLLAPSIBLE_VIEW_ID
}
