/*
 * Builds the place card's posts carousel from the current place. setPlacemark stores the placemark
 * holder and reads the place's extras. It then rebuilds one LocalPostCard per post and wires each
 * card's taps to a LocalPostsCallbacks bound to this controller. That callback reads the public
 * navigator, fragmentManager, actionsProvider and placemarkHolder fields when the user taps, so
 * taps act on whatever setPlacemark stored last.
 */
package com.google.android.apps.gmm.localposts.ui;

import android.app.Activity;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.gsashared.common.logging.LoggingDelegate;
import com.google.android.apps.gmm.gsashared.module.localposts.api.LocalPostsCallback;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostActionFactory;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostCard;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostItemFactory;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostsCarousel;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.LocalPostsDependencies;
import com.google.android.apps.gmm.gsashared.module.localposts.presenter.OfferExpiryStateFactory;
import com.google.android.apps.gmm.place.actions2.CallActionHandler;
import com.google.android.apps.gmm.place.api.PlaceCardModel;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.au.proto.RouteDetails;
import com.google.maps.fuel.Attribution;
import com.google.maps.fuel.Extras;
import com.google.maps.fuel.LocalPost;

import dagger.Lazy;

import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Controller for the posts carousel in the place card.
 */
public final class LocalPostsController extends LocalPostsCarousel implements PlaceCardModel {
    public final ClockProvider navigator;
    public final BaseFragmentActivity fragmentManager;
    public final Lazy<PlacePresenter> actionsProvider;

    /**
     * Null until setPlacemark runs; while it is null, LocalPostsCallbacks ignores position taps
     * and throws on post taps.
     */
    @Nullable
    public ResultCallback<Place> placemarkHolder;

    @Inject
    public LocalPostsController(BaseFragmentActivity fragmentManager, ClockProvider navigator,
                                Lazy<PlacePresenter> actionsProvider,
                                LoggingDelegate loggingDelegate,
                                LocalPostActionFactory actionFactory,
                                LocalPostsDependencies dependencies) {
        super(dependencies, loggingDelegate, actionFactory);
        this.navigator = navigator;
        this.fragmentManager = fragmentManager;
        this.actionsProvider = actionsProvider;
    }

    @Override
    public final void setPlacemark(ResultCallback<Place> placemark) {
        // The holder is stored before the empty check, so a holder with no place still replaces
        // the previous one while the existing cards and listeners stay as they were.
        placemarkHolder = placemark;
        if (placemarkHolder.get() == null) {
            return;
        }
        Place place = placemark.get();
        if (place == null) {
            throw new NullPointerException();
        }
        Extras extras = place.detailsProto.get((dp) RouteDetails.DEFAULT_INSTANCE.a(br.d, null),
                RouteDetails.DEFAULT_INSTANCE).tripInfo;
        // A place without trip info falls back to the default extras, whose empty post list yields
        // zero cards.
        if (extras == null) {
            extras = Extras.DEFAULT_INSTANCE;
        }
        LocalPostsCallback callback = new LocalPostsCallbacks(this);
        List<LocalPost> posts = extras.posts;
        // Clearing first makes repeated calls replace the cards instead of appending to them.
        items.clear();
        // The per-post viewer is enabled only with at least two posts: three posts give true, a
        // single post gives false.
        boolean isLocalPostViewerEnabled = posts.size() > 1;
        String topLabel = "";

        // Bit 0 of the presence bits marks the attribution as set. When it is clear, the label
        // stays empty and is still passed to every card.
        if ((extras.bitField0_ & 1) != 0) {
            Attribution attribution = extras.attribution;

            topLabel = (attribution == null ? Attribution.DEFAULT_INSTANCE : attribution).label;
        }

        for (int i = 0; i < posts.size(); i++) {
            final LocalPost localPost = posts.get(i);
            // Per-iteration copies of the index and post are captured by the two runnables, so
            // each card reports its own position; the third card reports index 2.
            final int localPostIndex = i;
            LocalPostsDependencies dependencies = itemsFactory;
            Runnable onIndexSelected = () -> LocalPostsCarousel.notifyIndexSelected(callback, localPostIndex);
            Runnable onPostSelected = () -> LocalPostsCarousel.notifyPostSelected(callback, localPost, localPostIndex);
            // Each dependency is null-checked with its argument position, as the card factory does.
            Activity activity = LocalPostsDependencies.checkNotNull(dependencies.activityProvider.get(), 1);
            LocalPostsDependencies.checkNotNull(dependencies.unusedDependencyProvider.get(), 2);
            CallActionHandler callActionHandler =
                    LocalPostsDependencies.checkNotNull(dependencies.callActionHandlerProvider.get(), 3);
            LocalPostItemFactory itemFactory =
                    LocalPostsDependencies.checkNotNull(dependencies.itemFactoryProvider.get(), 4);
            OfferExpiryStateFactory offerExpiryStateFactory =
                    LocalPostsDependencies.checkNotNull(dependencies.offerExpiryStateFactoryProvider.get(), 5);
            LocalPost checkedPost = LocalPostsDependencies.checkNotNull(localPost, 6);
            String label = LocalPostsDependencies.checkNotNull(topLabel, 7);
            Place checkedPlace = LocalPostsDependencies.checkNotNull(place, 12);
            // Each card gets its loop position and the shared viewer flag; with two posts the
            // cards get indexes 0 and 1 and both enable the viewer.
            this.items.add(new LocalPostCard(activity, callActionHandler, itemFactory, offerExpiryStateFactory,
                    checkedPost, label, onIndexSelected, onPostSelected, isLocalPostViewerEnabled,
                    i, checkedPlace));
        }
        // The post action listener is created only when an attribution is present; otherwise it
        // keeps the value it held before this call.
        if ((extras.bitField0_ & 1) != 0) {
            Attribution attribution = extras.attribution;

            listener = configFactory.createPostAction(attribution == null ? Attribution.DEFAULT_INSTANCE : attribution, null, 0);
        }

        // Assigned after the cards exist; it is the same callback object that the cards' runnables
        // notify.
        selectionListener = callback;
    }

    /**
     * Nothing is cleared here; cards and placemark remain until the next setPlacemark.
     */
    @Override
    public final void reset() {
    }
}
