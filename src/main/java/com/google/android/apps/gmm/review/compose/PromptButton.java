/*
 * Item model for one button in the review prompt list. It keeps the text, color and two flags
 * given at construction, none of which can change later, and hands them back through the
 * ReviewItemModel getters.
 */
package com.google.android.apps.gmm.review.compose;

import com.google.android.apps.gmm.review.model.ReviewItemModel;
import com.google.android.libraries.curvular.drawable.ColorValue;

final class PromptButton implements ReviewItemModel {
    private final boolean clickable;
    private final ColorValue color;
    private final boolean highlighted;
    private final CharSequence text;

    PromptButton(CharSequence text2, ColorValue color2, boolean isHighlighted, boolean isClickable) {
        this.text = text2;
        this.color = color2;
        this.highlighted = isHighlighted;
        this.clickable = isClickable;
    }

    @Override // com.google.android.apps.gmm.review.model.ReviewItemModel
    public final CharSequence getText() {
        return this.text;
    }

    @Override // com.google.android.apps.gmm.review.model.ReviewItemModel
    public final Integer getIconRes() {
        // Fixed at 1 for every button, whatever its text or color.
        return 1;
    }

    @Override // com.google.android.apps.gmm.review.model.ReviewItemModel
    public final ColorValue getIcon() {
        return this.color;
    }

    /**
     * isSelected reports the highlighted flag and isEnabled the clickable flag, each boxed as a
     * Boolean.
     */
    @Override // com.google.android.apps.gmm.review.model.ReviewItemModel
    public final Boolean isSelected() {
        return Boolean.valueOf(this.highlighted);
    }

    @Override // com.google.android.apps.gmm.review.model.ReviewItemModel
    public final Boolean isEnabled() {
        return Boolean.valueOf(this.clickable);
    }
}
