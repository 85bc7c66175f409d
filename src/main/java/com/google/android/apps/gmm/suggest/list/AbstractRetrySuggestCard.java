/*
 * Builds a fixed suggestion row for a failed or retryable offline load, with its icon, helper text
 * and icon color chosen once in the constructor from the activity and the isDark and hasError
 * flags of the SuggestHistoryProvider passed in. After construction, each getter only returns a
 * stored field or a constant, so the row's look cannot change during its lifetime. The row reports
 * itself as a placeholder that is actionable, primary and selectable, but not compact, editable,
 * interactive or removable.
 */
package com.google.android.apps.gmm.suggest.list;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.offline.icons.OfflineIcons;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.render.SuggestIconColors;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

/**
 * Base for the placeholder row shown when offline suggestions could not be loaded. Subclasses
 * supply performAction and may override getLoggingParams, the only non-final getter here.
 */
public abstract class AbstractRetrySuggestCard implements SuggestItem {
    /**
     * Chosen in the constructor: the offline bolt drawable when hasError is set, otherwise the
     * offline icon tinted grey for the current theme.
     */
    private final DrawableValue icon;
    /**
     * Copied from the provider once, so a later change to the provider's flag does not alter this
     * row; it drives both the icon and the helper string.
     */
    private final boolean hasError;
    /**
     * Null in light mode; getIconSpec hands this value out as-is.
     */
    @Nullable
    private final ColorValue2 textColor;
    private final Activity activity;

    public AbstractRetrySuggestCard(Activity activity, SuggestHistoryProvider context) {
        super();
        this.activity = activity;
        // Read once and used for two separate choices: the grey tint of the non-error icon and
        // whether textColor is set.
        boolean isDark = context.isDark;
        this.hasError = context.hasError;
        DrawableValue iconSpec = null;
        // The error branch uses the drawable untinted, so isDark has no effect on the icon here;
        // for example, hasError true with isDark true gives the plain bolt icon but still sets
        // textColor to neutralColor.
        if (this.hasError) {
            iconSpec = AndroidResource.cachedDrawable(R.drawable.quantum_gm_ic_offline_bolt_black_24);
        } else {
            ColorValue2 greyToUse;
            // Light theme uses qu_grey_600 and dark theme uses qu_grey_white_1000, so the icon
            // contrasts with either background.
            if (!isDark) {
                greyToUse = AndroidResource.cachedColor(R.color.qu_grey_600);
            } else {
                greyToUse = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
            }
            // Tinted in SrcIn mode with the grey chosen above.
            iconSpec = AndroidResource.tintedDrawableSrcIn(OfflineIcons.offlineIcon, greyToUse);
        }
        this.icon = iconSpec;
        // Only dark mode sets a color; in light mode the field stays null and the nullable getter
        // returns null.
        ColorValue2 textColor = null;
        if (isDark) {
            textColor = SuggestIconColors.neutralColor;
        }
        this.textColor = textColor;
    }

    @Override
    public final CharSequence getHelperText() {
        // The string is looked up from the activity on each call, choosing the could-not-fetch
        // message on error and the touch-to-retry message otherwise.
        return this.activity.getString(this.hasError ? R.string.OFFLINE_COULD_NOT_FETCH_SUGGESTIONS : R.string.OFFLINE_TOUCH_TO_RETRY);
    }

    @Override
    public final DrawableValue getLeadingIcon() {
        return this.icon;
    }

    @Override
    @Nullable
    public final ColorValue2 getIconSpec() {
        // Returns the stored textColor: neutralColor in dark mode, null in light mode.
        return this.textColor;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getIconEntity() {
        return null;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getSecondaryEntity() {
        return null;
    }

    @Override
    @Nullable
    public Ue3LoggingParams getLoggingParams() {
        // Returns null unless a subclass overrides it, since it is the one getter here left
        // non-final.
        return null;
    }

    @Override
    @Nullable
    public final CharSequence getBadge() {
        return null;
    }

    @Override
    @Nullable
    public final CharSequence getSecondaryLabel() {
        return null;
    }

    /**
     * Together with isPlaceholder and isSelectable returning true, this marks the row as a
     * tappable placeholder rather than a real result.
     */
    @Override
    public final Boolean isActionable() {
        return Boolean.valueOf(true);
    }

    @Override
    public final Boolean isCompact() {
        return Boolean.valueOf(false);
    }

    @Override
    public final Boolean isEditable() {
        return Boolean.valueOf(false);
    }

    @Override
    public final Boolean isInteractive() {
        return Boolean.valueOf(false);
    }

    @Override
    public final Boolean isPlaceholder() {
        return Boolean.valueOf(true);
    }

    @Override
    public final Boolean isPrimary() {
        return Boolean.valueOf(true);
    }

    @Override
    public final Boolean isRemovable() {
        return Boolean.valueOf(false);
    }

    @Override
    public final Boolean isSelectable() {
        return Boolean.valueOf(true);
    }

    @Override
    public final DefaultInstanceHolder getClickAction() {
        // Both click actions return the shared DefaultInstanceHolder.INSTANCE and do no work of
        // their own.
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getLongClickAction() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final DrawableValue getTrailingIcon() {
        return null;
    }
}
