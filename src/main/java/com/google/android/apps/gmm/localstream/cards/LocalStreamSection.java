/*
 * Section content made of a list of row binding specs, one logging payload built from the given
 * event code, and an attach-state listener. The listener delegates to a tracker created from the
 * ScrollTrackerFactory with a LocalStreamVeInfoProvider that reads this section's logParams, and
 * it uses the clock's source.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.snapshot.ScrollTrackerFactory;
import com.google.android.apps.gmm.localstream.model.SectionContent;
import com.google.android.apps.gmm.shared.util.Clock;
import com.google.android.apps.gmm.shared.util.DelegatingAttachStateListener;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import java.util.List;

public final class LocalStreamSection implements SectionContent {
    private final List<BindingSpec<?>> viewModels;
    /**
     * Public so LocalStreamVeInfoProvider can read it. It is assigned before the listener is
     * built, so it is already set even if the tracker reads it during creation.
     */
    public final Ue3LoggingParams logParams;
    private final View.OnAttachStateChangeListener attachStateListener;

    LocalStreamSection(ScrollTrackerFactory section, Clock clock, List<BindingSpec<?>> viewModels, EventCode code) {
        // Stored as given, so getRows returns the caller's own list.
        this.viewModels = viewModels;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = code;
        Ue3LoggingParams params = builder.build();
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        this.logParams = params;
        this.attachStateListener = new DelegatingAttachStateListener(clock.source, section.create(new LocalStreamVeInfoProvider(this)));
    }

    @Override
    public List<BindingSpec<?>> getRows() {
        return this.viewModels;
    }

    @Override
    public Ue3LoggingParams getLoggingParams() {
        return this.logParams;
    }

    @Override
    public View.OnAttachStateChangeListener getAttachListener() {
        return this.attachStateListener;
    }
}
