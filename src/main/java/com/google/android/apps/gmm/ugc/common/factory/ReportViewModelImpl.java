/*
 * Implements a report prompt view model on top of BaseReportViewModel. The header color, enabled
 * flag, description and resource store go to the base class, and the rest is kept here. The
 * isOptional flag decides both the logged visual element and whether the prompt is hideable. On
 * submit the click listener runs first, then the interaction is logged against the place through a
 * CityExpertManager fetched from its provider at that moment. The analytics name and label are
 * read straight from the HeaderMessages.
 */
package com.google.android.apps.gmm.ugc.common.factory;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.common.viewmodel.ClickListener;
import com.google.android.apps.gmm.ugc.localguide.api.CityExpertManager;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.HeaderMessages;
import com.google.maps.fuel.PlaceProto;

import javax.annotation.Nullable;
import javax.inject.Provider;

public final class ReportViewModelImpl extends BaseReportViewModel {
    private final ClickListener listener;
    private final PlaceProto placeProto;
    private final HeaderMessages messages;
    private final boolean isOptional;
    private final EventCode visualElement;
    private final Provider<CityExpertManager> localGuideHelperProvider;

    // The title argument is accepted but not used.
    public ReportViewModelImpl(
            ClickListener listener,
            @Nullable String title,
            PlaceProto placeProto,
            HeaderMessages messages,
            ColorValue2 headerColor,
            boolean isOptional,
            boolean isEnabled,
            @Nullable String description,
            ResourceStore resourceStore,
            Provider<CityExpertManager> localGuideHelperProvider) {
        // The base constructor receives null as its first argument, whatever title was passed in.
        super(null, headerColor, isEnabled, description, resourceStore);
        this.isOptional = isOptional;
        this.localGuideHelperProvider = localGuideHelperProvider;
        this.placeProto = placeProto;
        this.messages = messages;
        this.listener = listener;
        // This is fixed at construction. An optional prompt logs OPTIONAL_PROMPT and a required
        // one REQUIRED_PROMPT, both on submit and in the UE3 params.
        this.visualElement = isOptional ? EventCode.OPTIONAL_PROMPT : EventCode.REQUIRED_PROMPT;
    }

    @Override
    public final DefaultInstanceHolder getNoOpAction() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onSubmit() {
        this.listener.onClick();
        // The provider is asked on every submit rather than held as an instance, so the manager is
        // resolved only when a submit actually happens.
        this.localGuideHelperProvider.get().logInteraction(this.visualElement, this.placeProto);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isInteractive() {
        return true;
    }

    @Override
    public final Ue3LoggingParams getUe3Params() {
        EventCode ve = this.visualElement;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = ve;
        Ue3LoggingParams params = builder.build();
        // The params are returned even when the message is logged. The message fires only when
        // bf.a holds for both server fields and no client leaf element is set.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }

        return params;
    }

    @Override
    public final String getAnalyticsName() {
        return this.messages.analyticsName;
    }

    @Override
    public final String getAnalyticsLabel() {
        return this.messages.analyticsLabel;
    }

    @Override
    public final Boolean isHideable() {
        // Required prompts (isOptional false) report true here. ReportLayout uses this to show the
        // title and to give the analytics name text its larger top padding.
        return !this.isOptional;
    }

    @Override
    public final Boolean isVisibleByDefault() {
        return true;
    }

    @Override
    public final Boolean isSelected() {
        return false;
    }

    @Override
    @Nullable
    public final DrawableValue getLeadingIconOrNull() {
        return null;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getOptionalUe3Params() {
        return null;
    }
}
