/*
 * Opens the contributions screens and handles the sign-in step in front of them. Each public entry
 * point leads into startContributionFlow or startLoginOrSubmit. When a place is known and
 * isSigningIn is false, a request from buildContributionRequest is shown at once in a
 * ContributionsFragment. Otherwise the parameters are packed into a PendingSubmission, which is
 * either run at once or handed to a login prompt. The badge and public-profile flags are read from
 * ServerParameters on every call, and a set of ContributionCallback listeners receives each step
 * reported through setStep.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;

import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.login.LoginPromptFragment;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.mapsactivity.api.ActivityPreferences;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionCallback;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.contributionstats.ContributionStatsFragment;
import com.google.android.apps.gmm.ugc.contributionstats.layouts.ContributionStatsLayout;
import com.google.android.apps.gmm.ugc.events.network.EventsNetworkParams;
import com.google.android.apps.maps.R;
import com.google.ag.bk;
import com.google.au.proto.AliasKind;
import com.google.au.proto.LocationDetails;
import com.google.au.proto.ResponseBuilder;
import com.google.au.proto.SettingsBundle;
import com.google.au.proto.TransitDirections;
import com.google.au.proto.TransitDirectionsBuilder;
import com.google.common.base.Strings;
import com.google.maps.geo.ScreenPoint;
import com.google.maps.geo.ScreenPointBuilder;
import com.google.maps.fuel.ContributionTabType;
import com.google.maps.gmm.scene.Marker;
import com.google.maps.gmm.scene.MarkerBuilder;
import com.google.maps.entity.RedeemOptions;
import com.google.maps.entity.RedeemOptionsBuilder;
import com.google.maps.entity.RedeemStatusHelper;
import com.google.maps.impact.ContributionImpact;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

import java.util.HashSet;
import java.util.Set;

/**
 * Implementation of {@link ContributionController}
 */
public class ContributionsPresenter extends VeneerBase implements ContributionController {

    private final ActivityPreferences accountController;
    private final BaseFragmentActivity fragmentManager;
    private final dagger.Lazy<AccountManager2> loginProvider;
    private final ClockProvider contextProvider;
    private final ServerParameters configManager;
    /**
     * As a HashSet it ignores a second registration of an equal callback, so that callback is
     * notified once per step.
     */
    private final Set<ContributionCallback> listeners;
    private final EventsNetworkParams eventsController;

    @Inject
    public ContributionsPresenter(ActivityPreferences accountController,
                                  BaseFragmentActivity fragmentManager,
                                  dagger.Lazy<AccountManager2> loginProvider,
                                  ClockProvider contextProvider,
                                  ServerParameters configManager,
                                  EventsNetworkParams eventsController) {
        this.accountController = accountController;
        this.fragmentManager = fragmentManager;
        this.loginProvider = loginProvider;
        this.contextProvider = contextProvider;
        this.configManager = configManager;
        listeners = new HashSet<>();
        this.eventsController = eventsController;
    }


    @Override
    public boolean isAttached() {
        // The lookup is by class only, so any ContributionsFragment instance found counts as
        // attached.
        ContributionsFragment frag = (ContributionsFragment) fragmentManager
                .findFragmentByClass(ContributionsFragment.class);
        return frag != null;
    }


    @Override
    public void refresh() {
        // This is the only entry point that passes AS_PUBLIC, so when publicProfileEnabled is set
        // it is the one path whose request gets valid set to true. Its null place always sends it
        // through startLoginOrSubmit.
        startContributionFlow(null, null, PostVisibility.AS_PUBLIC, null);
    }


    @Override
    public void setTabWithSource(@Nullable String placeName, @Nullable ContributionTabType contributionType,
                                  @Nullable ContributionImpact contributionImpact) {
        // This matches setTab except that the impact is forwarded into the request.
        startContributionFlow(placeName, contributionType, PostVisibility.AS_SELF, contributionImpact);
    }



    @Override
    public void setTab(@Nullable String placeName, @Nullable ContributionTabType contributionType) {
        startContributionFlow(placeName, contributionType, PostVisibility.AS_SELF, null);
    }

    private void startContributionFlow(@Nullable String placeName, @Nullable ContributionTabType contributionType,
                                       PostVisibility postVisibility, @Nullable ContributionImpact contributionImpact) {
        // PUBLIC_LIST requests are dropped before any account or config lookup, so nothing is
        // shown.
        if (contributionType == ContributionTabType.PUBLIC_LIST) {
            return;
        }

        // An EVENTS request while events are disabled on the server opens the CONTRIBUTE tab
        // instead.
        if (contributionType == ContributionTabType.EVENTS &&
                !eventsController.serverParameters.getEventsUgcParameters().eventsEnabled) {
            contributionType = ContributionTabType.CONTRIBUTE;
        }

        // Both "" and null count as no place, so both take the pending path below.
        placeName = Strings.emptyToNull(placeName);
        // The account name is read before branching because both branches put it into the request.
        String accountName = accountController.getAccount().name;

        // Three cases: if isSigningIn is true, the PendingSubmission is run immediately by
        // startLoginOrSubmit; if it is false and there is no place, a login prompt is shown; if it
        // is false and a place is given, the else branch shows the fragment directly.
        if (loginProvider.get().isSigningIn() || placeName == null) {
            startLoginOrSubmit(new PendingSubmission(placeName, contributionType, null, accountName,
                    !configManager.getBadgesParameters().badgesDisabled,
                    configManager.getUgcParameters().publicProfileEnabled, postVisibility, contributionImpact));
        } else {
            TransitDirections request = buildContributionRequest(placeName, accountName, fragmentManager,
                    !configManager.getBadgesParameters().badgesDisabled,
                    configManager.getUgcParameters().publicProfileEnabled, postVisibility, contributionImpact);
            // This direct path passes null for the account id and feature id, while
            // PendingSubmission passes the selected account's raw id and its feature id.
            ContributionsFragment fragment = ContributionsFragment.newInstance(request, null, contributionType, null);
            fragmentManager.showFragment(fragment, fragment.getTag());
        }
    }

    @Override
    public void setContribution(LocationDetails resp) {
        ContributionStatsFragment fragment = new ContributionStatsFragment();
        Bundle args = new Bundle();
        // The response reaches ContributionStatsFragment as the bytes from G() under the
        // "response" key, which the fragment must read back under the same key.
        args.putByteArray("response", resp.G());
        fragment.setArguments(args);
        fragmentManager.showFragment(fragment, fragment.getTag());
    }

    @Override
    public void setText(String content) {
        // The text goes into the featureId slot and reaches ContributionsFragment.newInstance as
        // its last argument; with no place name, the request has no title.
        startLoginOrSubmit(new PendingSubmission(null, ContributionTabType.CONTRIBUTE, content,
                accountController.getAccount().name,
                !configManager.getBadgesParameters().badgesDisabled,
                configManager.getUgcParameters().publicProfileEnabled, PostVisibility.AS_SELF, null));
    }

    /**
     * The submission either runs now with networkProbablyReachable set to true, or is given to a
     * LoginPromptFragment together with the clock provider and the contributions prompt title and
     * body strings.
     */
    private void startLoginOrSubmit(PendingSubmission submission) {
        if (loginProvider.get().isSigningIn()) {
            submission.onSignInResult(fragmentManager, true);
        } else {
            LoginPromptFragment fragment = LoginPromptFragment.newInstance(contextProvider, submission,
                    R.string.CONTRIBUTIONS_LOGIN_PROMPT_TITLE, R.string.CONTRIBUTIONS_LOGIN_PROMPT_BODY);
            fragmentManager.showFragment(fragment, fragment.getTag());
        }
    }

    @Override
    public void setCallback(ContributionCallback callback) {
        listeners.add(callback);
    }

    @Override
    public void removeCallback(ContributionCallback callback) {
        listeners.remove(callback);
    }

    /**
     * This is the same badge flag that makes buildContributionRequest attach the badge marker.
     */
    @Override
    public boolean isShowing() {
        return !configManager.getBadgesParameters().badgesDisabled;
    }

    /**
     * This is the flag that the flow methods pass to buildContributionRequest as
     * reviewFlowEnabled.
     */
    @Override
    public boolean isReady() {
        return configManager.getUgcParameters().publicProfileEnabled;
    }

    /**
     * Builds the request one field at a time, and each write ORs that field's bit into bitField0:
     * title 1, viewport 2, account 4, settings 8, marker 32, visibility 64, impact 128. Every
     * write to a message held in a builder's b_3 comes after G() on that builder, and each
     * sub-message is finished with L() before it is stored. The context is used only for display
     * metrics.
     */
    static TransitDirections buildContributionRequest(@Nullable String title, String accountName, Context context,
                                                      boolean contributionBadgeEnabled, boolean reviewFlowEnabled,
                                                      PostVisibility postVisibility, @Nullable ContributionImpact contributionImpact) {
        TransitDirectionsBuilder request = (TransitDirectionsBuilder) TransitDirections.defaultInstance.a(com.google.ag.br.e, (Object) null);
        // A null or empty title leaves the title and bit 1 unset.
        if (!Strings.isNullOrEmpty(title)) {
            request.G();
            TransitDirections transitDirections = (TransitDirections) request.b_3;
            if (title != null) {
                transitDirections.bitField0 |= 1;
                transitDirections.title = title;
            } else {
                throw new NullPointerException();
            }
        }
        // Converts the complex value of LARGE_ICON_SIZE to pixels for this screen; the same size
        // goes into pixelY and pixelX, so the viewport is square.
        int size = TypedValue.complexToDimensionPixelSize(
                ContributionStatsLayout.LARGE_ICON_SIZE.value, context.getResources().getDisplayMetrics());
        ScreenPointBuilder viewportSize = (ScreenPointBuilder) ScreenPoint.defaultInstance.a(com.google.ag.br.e, (Object) null);
        viewportSize.G();
        ScreenPoint screenPoint = (ScreenPoint) viewportSize.b_3;
        screenPoint.flags |= 1;
        screenPoint.pixelY = size;
        viewportSize.G();
        ScreenPoint screenPoint2 = (ScreenPoint) viewportSize.b_3;
        screenPoint2.flags |= 2;
        screenPoint2.pixelX = size;
        ScreenPoint screenPoint3 = (ScreenPoint) ((bk) viewportSize.L());
        request.G();
        TransitDirections directionsRequest = (TransitDirections) request.b_3;
        if (screenPoint3 != null) {
            directionsRequest.viewportSize = screenPoint3;
            directionsRequest.bitField0 |= 2;
        } else {
            throw new NullPointerException();
        }
        // As with the title, an empty account name leaves subtitle and bit 4 unset.
        if (!Strings.isNullOrEmpty(accountName)) {
            request.G();
            TransitDirections directionsRequest2 = (TransitDirections) request.b_3;
            if (accountName != null) {
                directionsRequest2.bitField0 |= 4;
                directionsRequest2.subtitle = accountName;
            } else {
                throw new NullPointerException();
            }
        }
        // The badge marker carries y = 10 with the marker's bit 1 and is attached under the
        // request's bit 32.
        if (contributionBadgeEnabled) {
            MarkerBuilder marker = (MarkerBuilder) Marker.defaultInstance.a(com.google.ag.br.e, (Object) null);
            marker.G();
            Marker marker2 = (Marker) marker.b_3;
            marker2.bitField0 |= 1;
            marker2.y = 10;
            request.G();
            TransitDirections directionsRequest3 = (TransitDirections) request.b_3;
            directionsRequest3.marker = (Marker) ((bk) marker.L());
            directionsRequest3.bitField0 |= 32;
        }

        // Impact and bit 128 are set only when an impact is given.
        if (contributionImpact != null) {
            request.G();
            TransitDirections directionsRequest4 = (TransitDirections) request.b_3;
            if (contributionImpact != null) {
                directionsRequest4.impact = contributionImpact;
                directionsRequest4.bitField0 |= 128;
            } else {
                throw new NullPointerException();
            }
        }

        // For example, refresh with publicProfileEnabled yields true, and any AS_SELF call yields
        // false. The field and bit 64 are written even when the value is false.
        boolean isPublic = reviewFlowEnabled && postVisibility.equals(PostVisibility.AS_PUBLIC);
        request.G();
        TransitDirections directionsRequest4 = (TransitDirections) request.b_3;
        directionsRequest4.bitField0 |= 64;
        directionsRequest4.valid = isPublic;
        RedeemOptionsBuilder step = (RedeemOptionsBuilder) RedeemOptions.defaultInstance.a(com.google.ag.br.e, (Object) null);
        // endIndex is one less than this constant; a zero constant skips the rest of the build and
        // throws NullPointerException, so the method returns only when the constant is non-zero.
        int statusOutOfCode = RedeemStatusHelper.STATUS_OUT_OF_CODE;
        step.G();
        RedeemOptions redeemOptions = (RedeemOptions) step.b_3;
        if (statusOutOfCode != 0) {
            redeemOptions.bitField0 |= 1;
            redeemOptions.endIndex = statusOutOfCode - 1;
            request.G();
            TransitDirections directionsRequest5 = (TransitDirections) request.b_3;
            // When a() reports false, the steps list is replaced through bk.a before the add, and
            // the settings entries below follow the same pattern.
            if (!directionsRequest5.steps.a()) {
                directionsRequest5.steps = bk.a(directionsRequest5.steps);
            }
            directionsRequest5.steps.add((RedeemOptions) ((bk) step.L()));

            // The settings list holds the numeric values of two AliasKind entries in order:
            // LOAD_USER_FACTUAL_EDITS, then LOAD_USER_QA_CONTRIBUTIONS.
            ResponseBuilder resp = (ResponseBuilder) SettingsBundle.defaultInstance.a(com.google.ag.br.e, (Object) null);
            AliasKind kind7 = AliasKind.LOAD_USER_FACTUAL_EDITS;
            resp.G();
            SettingsBundle settingsBundle = (SettingsBundle) resp.b_3;
            if (kind7 == null) {
                throw new NullPointerException();
            }
            if (!settingsBundle.entries.a()) {
                settingsBundle.entries = bk.a(settingsBundle.entries);
            }
            settingsBundle.entries.d(kind7.value);
            AliasKind kind8 = AliasKind.LOAD_USER_QA_CONTRIBUTIONS;
            resp.G();
            SettingsBundle settingsBundle2 = (SettingsBundle) resp.b_3;
            if (kind8 == null) {
                throw new NullPointerException();
            }
            if (!settingsBundle2.entries.a()) {
                settingsBundle2.entries = bk.a(settingsBundle2.entries);
            }
            settingsBundle2.entries.d(kind8.value);
            request.G();
            TransitDirections directionsRequest6 = (TransitDirections) request.b_3;
            directionsRequest6.settings = (SettingsBundle) ((bk) resp.L());
            directionsRequest6.bitField0 |= 8;
            // This is the only return point, reached only on the non-zero branch.
            return (TransitDirections) ((bk) request.L());
        } else {
            throw new NullPointerException();
        }
    }

    @Override
    public void setStep(int step) {
        String account = accountController.getAccount().name;
        // Each listener gets the step and the current account name. A listener that adds or
        // removes a callback inside onResult changes the HashSet during iteration, and its
        // iterator then throws ConcurrentModificationException.
        for (ContributionCallback listener : listeners) {
            listener.onResult(step, account);
        }
    }
}
