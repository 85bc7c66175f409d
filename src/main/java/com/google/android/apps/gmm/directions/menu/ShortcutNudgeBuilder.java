/*
 * Abstract fluent builder for ShortcutNudge: each setter returns the builder so calls can be
 * chained, and build produces the nudge. Icon, image and visual element values may be null, but
 * both actions are non-null runnables. ShortcutNudge.builder presets both actions before handing
 * the builder out.
 */
package com.google.android.apps.gmm.directions.menu;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.StringSpec;

import javax.annotation.Nullable;

public abstract class ShortcutNudgeBuilder {
    public abstract ShortcutNudge build();

    /**
     * This runnable is what ShortcutNudge.getStartText runs.
     */
    public abstract ShortcutNudgeBuilder setPrimaryAction(Runnable primaryAction);

    /**
     * This runnable is what ShortcutNudge.getEndText runs.
     */
    public abstract ShortcutNudgeBuilder setSecondaryAction(Runnable secondaryAction);

    public abstract ShortcutNudgeBuilder setIcon(@Nullable DrawableValue icon);

    public abstract ShortcutNudgeBuilder setImage(@Nullable StringSpec image);

    public abstract ShortcutNudgeBuilder setVisualElement(@Nullable Ue3LoggingParams visualElement);

    public abstract ShortcutNudgeBuilder setSecondaryImage(@Nullable StringSpec secondaryImage);

    public abstract ShortcutNudgeBuilder setSecondaryVisualElement(@Nullable Ue3LoggingParams secondaryVisualElement);
}
