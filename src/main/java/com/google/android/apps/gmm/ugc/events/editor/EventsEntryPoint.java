/*
 * Supplies a card inviting the user to create an event. The title, subtitle and button text come
 * from string resources, the icons come from a drawable and a raw resource, and a click asks the
 * EventsNavigator to show a new report. Two optional visual-element codes drive logging. When a
 * code is null, the matching getter returns Ue3LoggingParams.EMPTY instead of building params. The
 * navigator is reached through a dagger.Lazy handle that is read only in onCardClick, so building
 * the card does not create it.
 */
package com.google.android.apps.gmm.ugc.events.editor;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.events.model.EventDetailsCardModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;

import javax.annotation.Nullable;

public final class EventsEntryPoint implements EventDetailsCardModel {

    private final com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity;

    private final dagger.Lazy<com.google.android.apps.gmm.ugc.events.api.EventsNavigator> actionProvider;

    /**
     * Feeds getLoggingParams. When null, that getter returns EMPTY.
     */
    @Nullable
    private final com.google.common.logging.aq impressionVe;

    /**
     * Feeds getVisualElement. When null, that getter returns EMPTY.
     */
    @Nullable
    private final com.google.common.logging.aq clickVe;

    @javax.inject.Inject
    public EventsEntryPoint(com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity activity,
                            dagger.Lazy<com.google.android.apps.gmm.ugc.events.api.EventsNavigator> actionProvider,
                            @Nullable com.google.common.logging.aq impressionCode,
                            @Nullable com.google.common.logging.aq clickCode) {
        this.activity = activity;
        this.actionProvider = actionProvider;
        this.impressionVe = impressionCode;
        this.clickVe = clickCode;
    }

    @Override
    public final CharSequence getTitle() {
        // getText keeps any styled spans in the resource, which getString would drop.
        return this.activity.getText(R.string.UGC_EVENTS_ENTRYPOINT_TITLE);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.activity.getText(R.string.UGC_EVENTS_ENTRYPOINT_SUBTITLE);
    }

    @Override
    public final CharSequence getDescription() {
        return this.activity.getText(R.string.UGC_EVENTS_ENTRYPOINT_BUTTON);
    }

    @Override
    public final DrawableValue getTitleLabel() {
        return AndroidResource.cachedDrawable(R.drawable.quantum_ic_local_activity_white_24);
    }

    @Override
    public final DrawableValue getSubtitleLabel() {
        com.google.android.apps.gmm.shared.picture.DefaultOptions tint = com.google.android.apps.gmm.shared.picture.DefaultOptions.DEFAULT;
        // A new IconDrawable is built on every call with the default options. The leading array
        // repeats the raw resource and the tint that are passed after it.
        return new com.google.android.apps.gmm.base.views.drawables.IconDrawable(new Object[]{R.raw.create_event, tint}, R.raw.create_event, tint);
    }

    @Override
    public final Ue3LoggingParams getVisualElement() {
        Ue3LoggingParams params;
        // A missing click code skips the builder entirely. Otherwise the code becomes the client
        // leaf VE, and params failing the validity check are reported but still returned.
        if (this.clickVe != null) {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = this.clickVe;
            params = builder.build();
            if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.reportError("Attempted to build invalid UE3 params.");
            }
        } else {
            params = Ue3LoggingParams.EMPTY;
        }
        return params;
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        Ue3LoggingParams params;
        // Same scheme as getVisualElement, keyed on the impression code instead.
        if (this.impressionVe != null) {
            ParamsBuilder2 builder = Ue3LoggingParams.builder();
            builder.clientLeafVe = this.impressionVe;
            params = builder.build();
            if (com.google.common.a.bf.a(params.serverEi) && com.google.common.a.bf.a(params.serverVed) && params.clientLeafVe == null) {
                Logger.reportError("Attempted to build invalid UE3 params.");
            }
        } else {
            params = Ue3LoggingParams.EMPTY;
        }
        return params;
    }

    @Override
    public final DefaultInstanceHolder onCardClick() {
        // The lazy navigator is created on its first get, and each click then opens the new-report
        // flow.
        actionProvider.get().showNewReport();
        return DefaultInstanceHolder.INSTANCE;
    }
}
