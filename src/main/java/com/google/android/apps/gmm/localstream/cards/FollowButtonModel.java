/*
 * Badge model for a button that follows a whole list of areas in one request. Its label is a
 * plural string built from the list size, and the button is enabled only while the list is
 * non-empty. A click asks the PlaceListService to follow the areas and sets followInFlight. A
 * FollowCompleteListener attached to that request clears the flag, so clicks made before then
 * start nothing. The list is a public field, and replacing it changes both the label and the
 * enabled state.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.localstream.library.area.PlaceListItem;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.CallbackWrapper;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.util.List;
import java.util.concurrent.Executor;

public final class FollowButtonModel implements LocalStreamBadge {
    /**
     * Guards against duplicate follow requests. It is set in onClick and cleared only by
     * FollowCompleteListener.
     */
    public boolean followInFlight;
    private final Activity activity;
    private final PlaceListService followManager;
    private final ExecutorProvider executorProvider;
    /**
     * Stored as given; its size drives the label, isEnabled and whether onClick acts.
     */
    public List<PlaceListItem> followedAreas;

    public FollowButtonModel(Activity activity, PlaceListService followManager, ExecutorProvider executorProvider, List<PlaceListItem> areas) {
        this.followInFlight = false;
        this.activity = activity;
        this.followManager = followManager;
        this.executorProvider = executorProvider;
        this.followedAreas = areas;
    }

    @Override
    public final Boolean isPromoted() {
        return false;
    }

    @Override
    public final DrawableValue getDrawable() {
        return AndroidResource.tintedDrawable(R.drawable.quantum_ic_done_white_18, AndroidResource.cachedColor(R.color.google_white));
    }

    @Override
    public final Boolean isVisible() {
        return false;
    }

    @Override
    public final CharSequence getText() {
        return getLabel();
    }

    @Override
    public final Boolean isEnabled() {
        return !this.followedAreas.isEmpty();
    }

    @Override
    public final CharSequence getLabel() {
        // The size is passed twice: once to choose the plural form and once as the format
        // argument. With 3 areas, the plural form for 3 is chosen and 3 fills the placeholder.
        return this.activity.getResources()
                .getQuantityString(R.plurals.LOCALSTREAM_WELCOME_PAGE_FOLLOW_BUTTON_TEXT, this.followedAreas.size(), Integer.valueOf(this.followedAreas.size()));
    }

    @Override
    public final DefaultInstanceHolder onClick() {
        // Nothing happens when the list is empty or while an earlier request has not completed.
        // The same holder instance is returned in all cases.
        if (Boolean.valueOf(!this.followedAreas.isEmpty())) {
            if (!this.followInFlight) {
                // The flag is set before the request is started, so a click that arrives meanwhile
                // sees it.
                this.followInFlight = true;
                cc future = this.followManager.followAreas(this.followedAreas);
                FollowCompleteListener onCompleteListener = new FollowCompleteListener(this);
                // The completion listener is wrapped in a CallbackWrapper and attached to the
                // value returned by followAreas, together with the executor that executorProvider
                // supplies.
                CallbackWrapper callback = new CallbackWrapper<>(onCompleteListener);
                Executor executor = this.executorProvider.get();
                bl listener = new bl<>(future, callback);
                future.a(listener, executor);

            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getAction() {
        EventCode eventCode = EventCode.LOCALSTREAM_WELCOME_FOLLOW_BUTTON;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = eventCode;
        Ue3LoggingParams paramsBuilt = paramsBuilder.build();
        if (bf.a(paramsBuilt.serverEi) && bf.a(paramsBuilt.serverVed) && paramsBuilt.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return paramsBuilt;
    }
}
