/*
 * Exposes a tooltip's icon, title and body to bindings, along with a shared placeholder constant.
 */
package com.google.android.apps.gmm.gsashared.common.views.tooltip.api;

import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public interface TooltipModel extends ViewModel {
    /**
     * Interface fields are implicitly static and final, so every implementation shares this single
     * Placeholder.
     */
    Placeholder DEFAULT = new Placeholder();

    DrawableValue getIcon();

    CharSequence getTitle();

    CharSequence getBody();
}
