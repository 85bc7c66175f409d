/*
 * Immutable icon-and-text value: the constructor turns the Integer into its decimal string once
 * and stores the alpha and drawable as given, and the three getters return them unchanged.
 */
package com.google.android.apps.gmm.base.defaults;

import com.google.android.apps.gmm.base.cardmodel.IconText;
import com.google.android.libraries.curvular.drawable.DrawableValue;

public final class ButtonIconItem implements IconText {
    private final Float alpha;
    private final String text;
    private final DrawableValue icon;

    public ButtonIconItem(Integer num, Float f, DrawableValue drawableValue) {
        this.alpha = f;
        // toString runs here, so a null count fails at construction rather than in getText.
        this.text = num.toString();
        this.icon = drawableValue;
    }

    @Override
    public final Float getAlpha() {
        return this.alpha;
    }

    @Override
    public final String getText() {
        return this.text;
    }

    @Override
    public final DrawableValue getIcon() {
        return this.icon;
    }
}
