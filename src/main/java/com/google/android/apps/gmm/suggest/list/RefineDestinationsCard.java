/*
 * Adapts an AliasSuggestion into a suggestion row offering more refined destinations. The helper
 * text is a fixed string resource; there are no icons, badge, secondary label or icon color; and
 * logging params carry the MORE_REFINED_DESTINATIONS event code. performAction hands the
 * suggestion and the query from its AliasFeature to the SuggestEventHandler.
 */
package com.google.android.apps.gmm.suggest.list;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.model.AliasSuggestion;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.au.proto.common.AliasFeature;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

public final class RefineDestinationsCard implements SuggestItem {
    /**
     * Passed to the handler unchanged in performAction, together with the query taken from its
     * feature.
     */
    private final AliasSuggestion alias;
    private final BaseFragmentActivity activity;
    /**
     * Receives the selection in performAction; the row does no other work on selection.
     */
    private final SuggestEventHandler handler;

    public RefineDestinationsCard(BaseFragmentActivity activity, AliasSuggestion value, SuggestEventHandler handler) {
        this.activity = activity;
        this.handler = handler;
        this.alias = value;
    }

    @Override
    public final CharSequence getHelperText() {
        // Looked up from the activity on each call, so the text does not depend on the alias.
        return this.activity.getString(R.string.MORE_REFINED_DESTINATIONS);
    }

    @Override
    public final Ue3LoggingParams getLoggingParams() {
        // A new params object is built on every call rather than cached.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = EventCode.MORE_REFINED_DESTINATIONS;
        Ue3LoggingParams params = builder.build();
        // The message is logged only when clientLeafVe on the built params is null and both server
        // fields pass the bf.a check; the params are returned either way.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && (params.clientLeafVe == null)) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return params;
    }

    /**
     * Actionable, primary and selectable are true, and unlike AbstractRetrySuggestCard,
     * isPlaceholder is false.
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
        return Boolean.valueOf(false);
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
        // Both click actions return the shared DefaultInstanceHolder.INSTANCE; selection goes
        // through performAction instead.
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getLongClickAction() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder performAction() {
        SuggestEventHandler suggestEventHandler = this.handler;
        AliasSuggestion suggestion = this.alias;
        AliasFeature feature = suggestion.feature;
        // A null feature falls back to AliasFeature.DEFAULT_INSTANCE, so the handler still
        // receives that instance's query rather than failing on null.
        suggestEventHandler.onAliasSelected(suggestion, (feature == null ? AliasFeature.DEFAULT_INSTANCE : feature).query);
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    @Nullable
    public final DrawableValue getLeadingIcon() {
        return null;
    }

    @Override
    @Nullable
    public final DrawableValue getTrailingIcon() {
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

    @Override
    @Nullable
    public final Ue3LoggingParams getIconEntity() {
        return null;
    }

    @Override
    @Nullable
    public final ColorValue2 getIconSpec() {
        return null;
    }

    @Override
    @Nullable
    public final Ue3LoggingParams getSecondaryEntity() {
        return null;
    }
}
