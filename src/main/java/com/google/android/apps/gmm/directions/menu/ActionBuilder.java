/*
 * Collects the parts of a clickable nudge bar and builds a ClickableNudgeBarViewModel from them.
 * Each setter stores one value and returns this, so calls can be chained in any order before
 * build(). The icon, the two text specs and the two logging params may stay null. The click and
 * dismiss runnables are required: their setters reject null at once, and build() refuses to run
 * while either was never set.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;

import javax.annotation.Nullable;

final class ActionBuilder extends ShortcutNudgeBuilder {
    private Ue3LoggingParams clickVisualElement;
    /**
     * Required, and null only until setPrimaryAction is called, because that setter never stores
     * null.
     */
    private Runnable clickCallback;
    private StringSpec headerView;
    private Runnable dismissCallback;
    private Ue3LoggingParams dismissVisualElement;
    private DrawableValue iconView;
    private StringSpec titleView;

    @Override // com.google.android.apps.gmm.directions.menu.ShortcutNudgeBuilder
    public final ShortcutNudgeBuilder setIcon(@Nullable DrawableValue icon) {
        this.iconView = icon;
        return this;
    }

    @Override // com.google.android.apps.gmm.directions.menu.ShortcutNudgeBuilder
    public final ShortcutNudgeBuilder setImage(@Nullable StringSpec title) {
        this.titleView = title;
        return this;
    }

    @Override // com.google.android.apps.gmm.directions.menu.ShortcutNudgeBuilder
    public final ShortcutNudgeBuilder setSecondaryImage(@Nullable StringSpec header) {
        this.headerView = header;
        return this;
    }

    @Override // com.google.android.apps.gmm.directions.menu.ShortcutNudgeBuilder
    public final ShortcutNudgeBuilder setVisualElement(@Nullable Ue3LoggingParams visualElement) {
        this.clickVisualElement = visualElement;
        return this;
    }

    @Override // com.google.android.apps.gmm.directions.menu.ShortcutNudgeBuilder
    public final ShortcutNudgeBuilder setSecondaryVisualElement(@Nullable Ue3LoggingParams visualElement) {
        this.dismissVisualElement = visualElement;
        return this;
    }

    @Override // com.google.android.apps.gmm.directions.menu.ShortcutNudgeBuilder
    public final ShortcutNudgeBuilder setPrimaryAction(Runnable runnable) {
        if (runnable != null) {
            this.clickCallback = runnable;
            return this;
        }
        throw new NullPointerException("Null clickCallback");
    }

    @Override // com.google.android.apps.gmm.directions.menu.ShortcutNudgeBuilder
    public final ShortcutNudgeBuilder setSecondaryAction(Runnable runnable) {
        if (runnable != null) {
            this.dismissCallback = runnable;
            return this;
        }
        throw new NullPointerException("Null dismissCallback");
    }

    @Override // com.google.android.apps.gmm.directions.menu.ShortcutNudgeBuilder
    public final ShortcutNudge build() {
        String str;
        String str2 = "";
        if (this.clickCallback == null) {
            str2 = String.valueOf(str2).concat(" clickCallback");
        }
        if (this.dismissCallback == null) {
            str = String.valueOf(str2).concat(" dismissCallback");
        } else {
            str = str2;
        }
        if (str.isEmpty()) {
            return new ClickableNudgeBarViewModel(this.iconView, this.titleView, this.headerView, this.clickVisualElement, this.dismissVisualElement, this.clickCallback, this.dismissCallback);
        }
        String valueOf = String.valueOf(str);
        throw new IllegalStateException(valueOf.length() != 0 ? "Missing required properties:".concat(valueOf) : new String("Missing required properties:"));
    }
}
