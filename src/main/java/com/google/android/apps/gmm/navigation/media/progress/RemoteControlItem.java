/*
 * Keeps the music-note floating button consistent with the media selection and day/night mode.
 * MediaAppManager writes selectedApp and calls updateVisibility, updateIcon and
 * updateExpandedState when the current app changes. connectionListener calls updateTint when the
 * night state changes. Expansion uses two flags: expandRequested, which taps flip, and minimized,
 * the state last applied and reported to mediaApp.
 */
package com.google.android.apps.gmm.navigation.media.progress;

import android.content.Context;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.base.defaults.ButtonStyle;
import com.google.android.apps.gmm.base.defaults.FabButtonBase;
import com.google.android.apps.gmm.navigation.media.api.RemoteControlExpansionListener;
import com.google.android.apps.gmm.nightmode.DayNightState;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.observable.core.ObservableListener;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.math.RoundingMode;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * RemoteControlItem controls the visibility and expanded state of the remote control bar
 * on the map screen, and it listens to onClick callbacks on the toggle expand button (which is
 * represented as a music note icon on the remote control bar).
 */
public final class RemoteControlItem extends FabButtonBase {
    /**
     * The applied state. It is forced to false whenever the button is not highlighted, whatever
     * expandRequested holds.
     */
    private boolean minimized = false;
    /**
     * Flipped by each toggleExpanded while highlighted, and kept while not highlighted. The
     * earlier choice therefore returns once the button is highlighted again.
     */
    private boolean expandRequested = false;
    public boolean expanded = false;
    /**
     * Calls updateTint on this item for each day/night change it receives.
     */
    public final ObservableListener<DayNightState> connectionListener =
        new RemoteControlListener(this);
    public final NightModeManager signInState;
    private final Context context;
    public final Executor executor;
    /**
     * Optional listener that receives the new minimized value each time updateExpandedState
     * changes it.
     */
    @Nullable
    public RemoteControlExpansionListener mediaApp;
    @Nullable
    public MediaAppController selectedApp;

    @Inject
    public RemoteControlItem(Context context,
                             DefaultBase viewFactory,
                             NightModeManager signInState,
                             Executor executor) {
        // Starts with the day tint, the same grey music-note icon that defaultIcon builds, and the
        // expand content description.
        super(TintStyle.NO_TINT_ON_WHITE_WITH_GREY_SHADOW,
                AndroidResource.tintedDrawable(R.drawable.quantum_ic_music_note_black_48,
                AndroidResource.cachedColor(R.color.mod_grey650)),
                context.getString(R.string.EXPAND_MEDIA_REMOTE_CONTROL_CONTENT_DESCRIPTION),
                createLoggingParams(),
                false,
                0,
                ButtonStyle.DEFAULT);
        this.context = context;
        this.signInState = signInState;
        this.executor = executor;
    }

    private static Ue3LoggingParams createLoggingParams() {
        aq clientLeafVe = aq.BW;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = clientLeafVe;
        Ue3LoggingParams build = builder.build();
        // Logs a message, without throwing, when bf.a holds for both server fields and
        // clientLeafVe is null. The params are returned either way.
        if (bf.a(build.serverEi) && bf.a(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }

    @Override
    public final DefaultInstanceHolder toggleExpanded() {
        // Taps while the button is not highlighted are ignored and leave expandRequested
        // unchanged.
        if (isHighlighted()) {
            expandRequested ^= true;
            updateExpandedState();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Dimension getMargin() {
        // 40dp, packed as a complex dimension value.
        return new DimensionValue(!com.google.common.o.a_2.a(40.0)
                ? (com.google.common.o.a_2.a(5120.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 10241);
    }

    @Override
    public final Boolean isCollapsed() {
        return true;
    }

    /**
     * Applies a pending expand request while the button is highlighted, updates the content
     * description and notifies the expansion listener.
     */
    public final void updateExpandedState() {
        // Example: highlighted with expandRequested true gives minimized true and the minimize
        // description. Losing the highlight then gives false and the expand description, while
        // expandRequested stays true.
        boolean minimize = isHighlighted()? expandRequested : false;
        // Unless the applied state changes, nothing happens, not even the listener call.
        if (minimized != minimize) {
            minimized = minimize;
            label = minimized
                ? context.getString(R.string.MINIMIZE_MEDIA_REMOTE_CONTROL_CONTENT_DESCRIPTION)
                : context.getString(R.string.EXPAND_MEDIA_REMOTE_CONTROL_CONTENT_DESCRIPTION);

            if (mediaApp != null) {
                mediaApp.onExpandedChanged(minimized);
            }
            CurvularViews.unbind(this);
        }
    }

    public final void updateTint() {
        final TintStyle newStyle = signInState.isNight()
            ? TintStyle.NO_TINT_ON_BLACK_WITH_WHITE_SHADOW
            : TintStyle.NO_TINT_ON_WHITE_WITH_GREY_SHADOW;
        // The icon is refreshed only when the style changes, but unbind runs on every call.
        if (newStyle != colorScheme) {
            colorScheme = newStyle;
            super.updateIcon();
        }
        CurvularViews.unbind(this);
    }

    /**
     * Built the same way as the constructor's icon. MediaAppManager uses it when no app is
     * selected or the current app has no icon.
     */
    static DrawableValue defaultIcon() {
        return AndroidResource.tintedDrawable(R.drawable.quantum_ic_music_note_black_48,
                                              AndroidResource.cachedColor(R.color.mod_grey650));
    }

    public final void updateVisibility() {
        final AppFlags flags = AppFlags.fromContext(context);
        // Selected only with a selected app and either an unrestricted context or
        // overridesRestriction set. For example, a restricted context without the override gives
        // false even with an app selected.
        boolean allowed = !flags.restricted || flags.overridesRestriction;
        setSelected((selectedApp != null) && allowed);
    }
}
