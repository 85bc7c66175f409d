/*
 * A directions floating button built on FabButtonBase with a fixed white-on-blue tint, directions
 * icon, navigation label and DEFAULT style. The directions service is resolved lazily, and only
 * when getColor runs while the Lockable reports locked. It then starts directions with the stored
 * spec, or clears the current request when no spec is set. The spec field is public and may be
 * replaced between calls.
 */
package com.google.android.apps.gmm.base.defaults;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.Lockable;
import com.google.android.apps.gmm.base.cardmodel.TintStyle;
import com.google.android.apps.gmm.directions.api.DirectionsApi;
import com.google.android.apps.gmm.directions.api.DirectionsSpec;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Strings;
import com.google.common.logging.aq;

import dagger.Lazy;

import javax.annotation.Nullable;

public final class DirectionsButton extends FabButtonBase {
    private final Lazy<DirectionsApi> directionsProvider;
    private final Lockable fragmentDelegate;
    @Nullable
    public DirectionsSpec directionsRequest;

    public DirectionsButton(Activity activity, Lazy<DirectionsApi> lazy, Lockable lockable) {
        this(activity, lazy, lockable, null);
    }

    public DirectionsButton(Activity activity, Lazy<DirectionsApi> lazy, Lockable lockable, @Nullable DirectionsSpec directionsSpec) {
        // Passing true as the toggled flag makes isHighlighted true, so getSpan returns the raised
        // transition. DEFAULT style gives a size of 64 from getPaddingInsets, the regular shadow,
        // and focusable true.
        super(TintStyle.WHITE_ON_BLUE, AndroidResource.cachedDrawable(R.drawable.ic_qu_directions), activity.getString(R.string.NAVIGATION), createLoggingParams(), true, R.id.on_map_directions_button, ButtonStyle.DEFAULT);
        this.directionsProvider = lazy;
        this.fragmentDelegate = lockable;
        this.directionsRequest = directionsSpec;
    }

    private static Ue3LoggingParams createLoggingParams() {
        aq eventCode = aq.BN;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams build = builder.build();
        // An invalid set of params is only logged. The built params are returned either way, and
        // the base class stores them for getAction.
        if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }

    @Override
    public final DefaultInstanceHolder getColor() {
        // When unlocked, the call only returns the shared instance, and the lazy API is never
        // instantiated.
        if (!this.fragmentDelegate.isLocked()) {
            return DefaultInstanceHolder.INSTANCE;
        }
        if (this.directionsRequest == null) {
            this.directionsProvider.get().clearRequest();
        } else {
            this.directionsProvider.get().startDirections(this.directionsRequest);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getTint() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isVisible() {
        return Boolean.valueOf(false);
    }

    /**
     * Enabled and alpha 0 replace the base values (disabled, and the tint's shadow alpha); hidden
     * matches the base.
     */
    @Override
    public final Boolean isEnabled() {
        return Boolean.valueOf(true);
    }

    @Override
    public final Float getAlpha() {
        return Float.valueOf(0.0f);
    }
}
