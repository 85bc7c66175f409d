/*
 * Lists contacts who share their location as drawer rows. g opens a sharing session and starts a
 * contact query only when login is enabled and the user is signed in; SharingResultListener then
 * fills items. h stops the query and closes the session. d requests each contact's avatar the
 * first time its row is read, and c hands the chosen contact to the guidance controller, posts a
 * selection event and logs the tap position. Each SharedContactItem needs sharingSession to be
 * non-null when it is built, so results must arrive while a session is held.
 */
package com.google.android.apps.gmm.car.drawer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.apps.auto.sdk.az;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.maps.offering.detail.bh;

import java.util.ArrayList;

public class LocationSharingAdapter extends com.google.android.apps.auto.sdk.h_2 {

    private final com.google.android.apps.gmm.login.api.LoginController loginState;
    private final com.google.android.apps.gmm.locationsharing.model.LocationSharingService sharingService;
    private final com.google.android.apps.gmm.shared.events.EventBus eventBus;
    private final com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore resourceStore;
    private final com.google.android.apps.gmm.ai.api.UeLogger ueLogger;
    public final com.google.android.apps.gmm.car.navigation.guidednav.api.people.SharedLocationController guidanceController;
    public final com.google.android.apps.gmm.util.metrics.api.MetricsRegistry statsRegistry;

    /**
     * Each item's position equals its index here, because SharingResultListener creates each item
     * with the current size as its position.
     */
    public final ArrayList<SharedContactItem> items = new ArrayList<>();

    /**
     * May be null: it is set only by g when signed in, and it is cleared by h and c.
     */
    @f.a.a_2
    public com.google.android.apps.gmm.locationsharing.model.SharingSession sharingSession;
    /**
     * Main-looper handler that SharingResultListener uses to run result handling on the main
     * thread.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * guidanceController is stored without a check; each of the other dependencies throws
     * NullPointerException when null.
     */
    public LocationSharingAdapter(
            com.google.android.apps.gmm.car.navigation.guidednav.api.people.SharedLocationController guidanceController,
            com.google.android.apps.gmm.login.api.LoginController loginState,
            com.google.android.apps.gmm.locationsharing.model.LocationSharingService sharingService,
            com.google.android.apps.gmm.shared.events.EventBus eventBus,
            com.google.android.apps.gmm.map.internal.store.resource.api.ResourceStore resourceStore,
            com.google.android.apps.gmm.ai.api.UeLogger ueLogger,
            com.google.android.apps.gmm.util.metrics.api.MetricsRegistry statsRegistry) {
        this.guidanceController = guidanceController;
        if (loginState == null) {
            throw new NullPointerException();
        }
        this.loginState = loginState;
        if (sharingService == null) {
            throw new NullPointerException();
        }
        this.sharingService = sharingService;
        if (eventBus == null) {
            throw new NullPointerException();
        }
        this.eventBus = eventBus;
        if (resourceStore == null) {
            throw new NullPointerException();
        }
        this.resourceStore = resourceStore;
        if (ueLogger == null) {
            throw new NullPointerException();
        }
        this.ueLogger = ueLogger;
        if (statsRegistry == null) {
            throw new NullPointerException();
        }
        this.statsRegistry = statsRegistry;
    }

    @Override
    public final void g() {
        // super.g() and b() run before any session or query starts; if login is disabled or the
        // user is signed out, nothing further happens.
        super.g();
        b();
        if (this.loginState.isLoginEnabled()) {
            if (this.loginState.isSignedIn()) {
                com.google.android.apps.gmm.shared.account.GmmAccount account = this.loginState.getAccount();
                String accountName = this.loginState.getAccountName();
                // The session is stamped with elapsed realtime, which counts from boot and is
                // unaffected by wall-clock changes.
                this.sharingSession =
                        this.sharingService.openSession(SystemClock.elapsedRealtime(), account,
                                com.google.android.apps.gmm.locationsharing.model.SharingSessionType.DEFAULT);
                // Results come back through SharingResultListener, which builds rows that read
                // sharingSession.
                this.guidanceController.startQuery(accountName, new SharingResultListener(this));
            }
        }
    }

    @Override
    public final void h() {
        // The query is stopped before the session is closed, and only a session that is not
        // already closed is closed. The field is cleared either way, so a later g starts a new
        // one.
        super.h();
        this.guidanceController.stopQuery();
        if (this.sharingSession != null) {
            if (!this.sharingSession.isClosed()) {
                this.sharingSession.close();
            }
            this.sharingSession = null;
        }
    }

    @Override
    public final int i() {
        return this.items.size();
    }

    @Override
    public final az d(int i2) {
        SharedContactItem sharedContactItem = this.items.get(i2);
        // avatarRequested is set before the request, so later reads of the row never issue another
        // request, even if the first load fails.
        if (!sharedContactItem.avatarRequested) {
            sharedContactItem.avatarRequested = true;
            bh sharedPerson = sharedContactItem.sharedPerson;
            // Only a profile-based person (case 1) supplies a URL, from field f; every other case
            // gives null.
            int personCase = sharedPerson.c;
            String str = personCase == 1 ?
                    (personCase == 1 ?
                            (com.google.maps.k.g.g.o) sharedPerson.d : com.google.maps.k.g.g.o.a)
                            .f :
                    null;
            if (!bf.a(str)) {
                AvatarLoadCallback avatarLoadCallback = new AvatarLoadCallback(sharedContactItem);
                // The avatar URL is built in FIFE_MONOGRAM_CIRCLE_CROP mode at 144 by 144;
                // AvatarLoadCallback later replaces the row's icon with the loaded bitmap.
                String url = com.google.android.apps.gmm.util.webimageview.FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP
                        .buildUrl(str, 144, 144, null);
                // For items created by SharingResultListener, the item's adapter is this adapter,
                // so this is its own resourceStore.
                sharedContactItem.adapter.resourceStore.request(url, avatarLoadCallback, null);
            }
        }
        // Returns the current menuItem, which keeps the placeholder drawable until the avatar
        // callback replaces it.
        return sharedContactItem.menuItem;
    }

    @Override
    public final void c(int i2) {
        SharedContactItem sharedContactItem = this.items.get(i2);
        this.guidanceController.selectContact(sharedContactItem.person);
        // The event carries the item's entry, the same object that receives the avatar bitmap.
        this.eventBus.post(
                new com.google.android.apps.gmm.car.navigation.guidednav.api.events.SharedLocationSelectedEvent(
                        sharedContactItem.entry));
        this.sharingSession = null;
        com.google.android.apps.gmm.ai.api.UeLogger logger = this.ueLogger;
        com.google.android.apps.gmm.ai.params.UeParamsBuilder builder = com.google.android.apps.gmm.ai.params.UeParams.builder();
        builder.eventType = aq.ev;
        // The tapped index is logged as the list position, which matches the item's position in
        // items.
        builder.listPosition.set(i2);
        com.google.android.apps.gmm.ai.params.UeParams params = builder.build();
        if (bf.a(params.primaryId) && bf.a(params.secondaryId) && params.element == null) {
            Logger.logError("Attempted to build invalid UE3 params.");
        }
        logger.logImpression(params);
    }
}
