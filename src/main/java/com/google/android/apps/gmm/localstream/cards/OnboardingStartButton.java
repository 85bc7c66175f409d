/*
 * Drives an onboarding start button. A tap with no places navigates through the model; otherwise
 * it starts a place load and hands the outcome to SaveCallback on the executor from
 * ExecutorProvider. The public inProgress flag blocks repeat loads until SaveCallback clears it,
 * on success or failure. On success SaveCallback also resets a per-account setting and notifies
 * the OnSavedListener. The label and the logging action depend only on whether the place list is
 * empty.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.app.Activity;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.localstream.api.LocalStreamModel;
import com.google.android.apps.gmm.localstream.library.area.PlaceListItem;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.model.LocalStreamBadge;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.logging.EventCode;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.concurrent.Executor;
import javax.annotation.Nullable;

public final class OnboardingStartButton
        implements LocalStreamBadge {

    private final LocalStreamModel navigator;

    private final Activity activity;

    public final ImmutableList<PlaceListItem>
            places;

    private final PlaceListService service;

    public final OnSavedListener listener;

    public final PreferenceStore eventManager;

    private final ExecutorProvider
            executor;

    @Nullable
    public final AccountId account;

    /**
     * Always returns true, so the visibility half of the guard in getColor4 never blocks; only
     * inProgress does.
     */
    @Override
    public Boolean isVisible() {
        return true;
    }

    @Override
    public Boolean isEnabled() {
        return false;
    }

    @Override
    @Nullable
    public DrawableValue getDrawable() {
        return null;
    }

    @Override
    public CharSequence getText() {
        return getLabel();
    }

    @Override
    public Boolean isPromoted() {
        return false;
    }

    /**
     * accountId may be null here. If it is, SaveCallback throws NullPointerException on a
     * successful load, after clearing inProgress but before notifying the listener.
     */
    public OnboardingStartButton(
            Activity activity,
            PlaceListService service,
            PreferenceStore eventManager,
            LocalStreamModel navigator,
            ExecutorProvider executor,
            @Nullable AccountId accountId,
            List<PlaceListItem> list,
            OnSavedListener listener) {
        this.activity = activity;
        this.service = service;
        this.eventManager = eventManager;
        this.navigator = navigator;
        this.executor = executor;
        this.account = accountId;
        // copyOf takes a snapshot, so later changes to the caller's list do not reach the button.
        // Guava rejects null elements with a NullPointerException.
        this.places = ImmutableList.copyOf(list);
        this.listener = listener;
    }

    /**
     * Raised before a load starts and cleared only by SaveCallback; while it is true, further taps
     * do nothing but return the holder.
     */
    public boolean inProgress = false;

    @Override
    public DefaultInstanceHolder getColor4() {
        // Example: with three places, the first tap raises inProgress and starts one load. A
        // second tap before the future completes skips both branches.
        if (isVisible() && !inProgress) {
            if (places.isEmpty()) {
                navigator.navigate();
            } else {
                // The flag is raised before the callback is attached. Raising it afterwards could
                // overwrite a clear made by a callback that runs at once on a direct executor.
                inProgress = true;
                ListenableFuture future =
                        service.loadPlaces(places);
                SaveCallback journalCallback =
                        new SaveCallback(this);
                Executor callbackExecutor =
                        executor.getExecutor();
                Futures.addCallback(future, journalCallback, callbackExecutor);
            }
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public CharSequence getLabel() {
        // An empty list selects the "to follow" start text, which fits the navigate-only tap path;
        // otherwise the plain start text is used.
        return places.isEmpty()
                ? activity.getResources().getString(
                com.google.android.apps.maps.R.string.LOCALSTREAM_SIMPLIFIED_ONBOARDING_PAGE_START_BUTTON_TEXT_TO_FOLLOW)
                : activity.getResources().getString(
                com.google.android.apps.maps.R.string.LOCALSTREAM_SIMPLIFIED_ONBOARDING_PAGE_START_BUTTON_TEXT);
    }

    @Override
    public Ue3LoggingParams getAction() {
        EventCode clientVisualElement = EventCode.ONBOARDING_START_CLICK;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientVisualElement = clientVisualElement;
        Ue3LoggingParams params = paramsBuilder.build();
        // The params are returned even when they fail this check. The check only logs an error
        // when serverEi and serverVed are empty and no clientLeafVe is set.
        if (Strings.isNullOrEmpty(params.serverEi)
                && Strings.isNullOrEmpty(params.serverVed)
                && params.clientLeafVe == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        return params;
    }
}
