/*
 * Presents a shortcut card as a PromptActionModel built from a label, an action, logging params
 * and a callout icon. The icon starts as the drawable IconLoader.load returns for the icon's URL
 * and fallback. A CardViewCallback created here can later replace it with another drawable.
 */
package com.google.android.apps.gmm.navigation.ui.prompts.incident;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.directions.icons.IconLoader;
import com.google.android.apps.gmm.directions.traffic.overlay.OverlayManager;
import com.google.android.apps.gmm.navigation.callout.CalloutIcon;
import com.google.android.apps.gmm.navigation.ui.prompts.viewmodel.PromptActionModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.EmptyDrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;

public final class ContributionsShortcutCard implements PromptActionModel {
    private final StringSpec label;
    private final ShortcutAction action;
    private final Ue3LoggingParams loggingParams;
    /**
     * Public and non-final because CardViewCallback writes into it; getPadding returns whatever
     * drawable is current.
     */
    public DrawableValue icon;

    public ContributionsShortcutCard(CalloutIcon calloutIcon, StringSpec label, ShortcutAction action, Ue3LoggingParams loggingParams, OverlayManager overlayManager) {

        this.label = label;
        this.action = action;
        this.loggingParams = loggingParams;
        DrawableValue initialDrawable = IconLoader.load(calloutIcon.getIconUrl(), calloutIcon.getFallbackIcon(), overlayManager, new CardViewCallback(this));

        // A null from the loader becomes an empty drawable, so icon is set to a non-null value
        // when construction ends.
        if (initialDrawable == null) {
            initialDrawable = new EmptyDrawableValue(new Object[0]);
        }

        this.icon = initialDrawable;
    }

    @Override
    public final DrawableValue getPadding() {
        return this.icon;
    }

    @Override
    public final StringSpec getLabelStyle() {
        return this.label;
    }

    @Override
    public final DefaultInstanceHolder getActionHandler() {
        action.perform();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getActionLogger() {
        return this.loggingParams;
    }
}
