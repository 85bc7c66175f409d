/*
 * Owns the directions start page. It keeps a StartPageModel, builds the view model and a
 * DirectionsCard together on the first getViewModel call, and exposes listener objects that pass
 * multi-stop and stop-selection callbacks to the DirectionsView. The card and the view model are
 * created as a pair and are expected to stay paired. active and activateOnCreate take effect on
 * the card only if they are set before that first call, because getViewModel reads them only while
 * building.
 */
package com.google.android.apps.gmm.directions;

import android.app.Activity;

import com.google.android.apps.gmm.directions.params.departure.DirectionsRequestBuilder;
import com.google.android.apps.gmm.directions.waypoints.MultiStopCallback;
import com.google.android.apps.gmm.directions.waypoints.NavigationEvents;
import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.startpage.cards.StartPageView;
import com.google.android.apps.gmm.startpage.model.StartPageViewModel;
import com.google.android.apps.gmm.startpage.cards3.StartPageCardFactory;
import com.google.android.apps.gmm.startpage.cards3.StartPageViewModelImpl;

import dagger.Lazy;

class StartPageController {
    public final DirectionsView directionsView;
    private final StartPageDependencies dependencies;
    /**
     * Null until the first getViewModel call, which sets it together with viewModel. Being public,
     * it can also be assigned from outside, and getViewModel's pairing check then applies.
     */
    @f.a.a_2
    public DirectionsCard directionsCard;
    @f.a.a_2
    private StartPageViewModelImpl viewModel;
    public final StartPageCardFactory cardFactory;
    public final Lazy<StartPageView> startPageView;
    public final Activity activity;
    public final DirectionsRequestBuilder directionsRequestBuilder;
    public final StartPageModel model = new StartPageModel();
    /**
     * getViewModel passes this to the card through setActive only when it creates the card.
     */
    public boolean active;
    /**
     * If this is true when the card is created, activate() is called on the card right after
     * setActive.
     */
    public boolean activateOnCreate;
    /**
     * Both listeners are created during field initialisation, before the constructor body runs,
     * and they read directionsView only when called.
     */
    public final MultiStopCallback multiStopCallback = new MultiStopListener(this);
    public final NavigationEvents navigationEvents = new NavigationListener(this);

    StartPageController(StartPageDependencies startPageDependencies, StartPageCardFactory startPageCardFactory, f.b.b_2<StartPageView> provider, Activity activity, DirectionsRequestBuilder directionsRequestBuilder, DirectionsView directionsView) {
        // A DirectionsView that is not also an android.support.v4.app.k_2 is rejected with
        // IllegalArgumentException before any field is assigned.
        if (!(directionsView instanceof android.support.v4.app.k_2)) {
            throw new IllegalArgumentException();
        }
        this.dependencies = startPageDependencies;
        this.cardFactory = startPageCardFactory;
        this.directionsRequestBuilder = directionsRequestBuilder;
        // The passed provider is wrapped so that startPageView can be handed out as a dagger Lazy.
        this.startPageView = new StartPageProvider(provider);
        this.activity = activity;
        this.directionsView = directionsView;
    }

    final StartPageViewModel getViewModel() {
        StartPageViewModelImpl viewModel = this.viewModel;
        // The view model and the card must both be null or both be set. A mismatch, such as a card
        // assigned from outside while viewModel is still null, throws IllegalStateException.
        if ((viewModel == null) != (this.directionsCard == null)) {
            throw new IllegalStateException();
        }
        if (viewModel == null) {
            viewModel = this.cardFactory.create(this.model);
            StartPageDependencies deps = this.dependencies;
            StartPageModel startPageModel = this.model;
            DirectionsView view = this.directionsView;
            // Values are taken from the StartPageDependencies fields at this moment and checked at
            // positions 1 to 23; the model and view model are checked at 24 and 25. The
            // DirectionsView goes last, unchecked, as the card rule factory.
            DirectionsCard directionsCard = new DirectionsCard(
                    StartPageDependencies.checkNotNull(deps.activity.a(), 1),
                    StartPageDependencies.checkNotNull(deps.cardRuleSet.a(), 2),
                    StartPageDependencies.checkNotNull(deps.serverParameters.a(), 3),
                    StartPageDependencies.checkNotNull(deps.partnerAppsHelper.a(), 4),
                    StartPageDependencies.checkNotNull(deps.clock.a(), 5),
                    StartPageDependencies.checkNotNull(deps.intervalSource.a(), 6),
                    StartPageDependencies.checkNotNull(deps.preferenceStore.a(), 7),
                    StartPageDependencies.checkNotNull(deps.hotelStore.a(), 8),
                    StartPageDependencies.checkNotNull(deps.cardLayoutRegistry.a(), 9),
                    StartPageDependencies.checkNotNull(deps.eventLogger.a(), 10),
                    StartPageDependencies.checkNotNull(deps.startPageView.a(), 11),
                    StartPageDependencies.checkNotNull(deps.eventBus.a(), 12),
                    StartPageDependencies.checkNotNull(deps.personalPlacesStore.a(), 13),
                    StartPageDependencies.checkNotNull(deps.loginController.a(), 14),
                    StartPageDependencies.checkNotNull(deps.accountManager.a(), 15),
                    StartPageDependencies.checkNotNull(deps.executorProvider.a(), 16),
                    StartPageDependencies.checkNotNull(deps.cardFragmentFactory.a(), 17),
                    StartPageDependencies.checkNotNull(deps.directionsApi.a(), 18),
                    StartPageDependencies.checkNotNull(deps.mapController.a(), 19),
                    StartPageDependencies.checkNotNull(deps.locationProvider.a(), 20),
                    StartPageDependencies.checkNotNull(deps.startPageDelegate.a(), 21),
                    StartPageDependencies.checkNotNull(deps.analyticsLogger.a(), 22),
                    StartPageDependencies.checkNotNull(deps.enabled.a(), 23),
                    StartPageDependencies.checkNotNull(startPageModel, 24),
                    StartPageDependencies.checkNotNull(viewModel, 25),
                    view);
            // Active state and optional activation are applied before the card is stored.
            directionsCard.setActive(this.active);
            if (this.activateOnCreate) {
                directionsCard.activate();
            }
            // Both fields are assigned only after construction succeeds, so a failed null check
            // leaves both null and the next call tries again.
            this.directionsCard = directionsCard;
            this.viewModel = viewModel;
        }
        return viewModel;
    }
}
