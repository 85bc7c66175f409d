/*
 * Describes one settings dialog: its action, texts, optional message and logging values. It is
 * built through newBuilder and is serializable so the launcher can bundle it. joinStrings builds
 * multi-paragraph messages from string resources.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.common.base.Joiner;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;

import java.io.Serializable;

public abstract class SettingsDialogOptions implements Serializable {
    public static final Joiner PARAGRAPH_JOINER = Joiner.on("\n\n");

    public abstract SettingsAction getAction();

    public abstract String getActionLabel();

    public abstract com.google.common.logging.aq getLoggingEvent();

    public abstract String getMessage();

    public abstract Optional<String> getOptionalMessage();

    public abstract String getTitle();

    public abstract Ue3LoggingParams getVisualElement();

    public static SettingsDialogOptionsBuilder newBuilder() {
        return new SettingsDialogOptionsBuilderImpl();
    }

    /**
     * Resolves each id in the given order and joins the strings with a blank line. Ids for "A" and
     * "B" give "A\n\nB", one id gives its string alone, and no ids give an empty string.
     */
    public static String joinStrings(Resources resources, int... resourceIds) {
        ImmutableList.Builder<String> builder = new ImmutableList.Builder<>();
        for (int resId : resourceIds) {
            builder.add(resources.getString(resId));
        }
        return PARAGRAPH_JOINER.appendTo(new StringBuilder(), builder.build().iterator()).toString();
    }
}
