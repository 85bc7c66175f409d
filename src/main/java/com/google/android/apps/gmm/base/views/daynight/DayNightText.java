/*
 * Text source that returns either its day or its night text. It chooses by asking the global
 * night-mode manager on every getText call, so the text shown follows the current mode.
 */
package com.google.android.apps.gmm.base.views.daynight;

import android.content.Context;

import com.google.android.apps.gmm.nightmode.HasNightModeManager;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.android.libraries.curvular.drawable.TextSource;
import com.google.android.libraries.curvular.drawable.TrackedValue;

public final class DayNightText extends TrackedValue implements TextSource {
    public final TextSource dayText;
    public final TextSource nightText;
    public DayNightText(TextSource dayText, TextSource nightText) {
        super(new Object[] { dayText, nightText });
        // No null check is made here, so a null source is accepted and only throws
        // NullPointerException when getText picks it.
        this.dayText = dayText;
        this.nightText = nightText;
    }
    @Override
    public final CharSequence getText(Context context) {
        // A missing HasNightModeManager component throws NullPointerException before either text
        // is read.
        HasNightModeManager hasNightModeManager = ComponentFactoryHolder.componentFactory.get(HasNightModeManager.class);
        if (hasNightModeManager == null) {
            throw new NullPointerException();
        }
        return (hasNightModeManager.getNightModeManager().isNight() ? nightText : dayText).getText(context);
    }
    @Override
    public final boolean hasVariableContent() {
        return true;
    }
}
