/*
 * Base for handlers that act on a NavigationRequest built from the intent and url at construction.
 * handle runs a NavigationRunnable only when the intent has a data URI and a request was built. It
 * runs at once, after clearing fragments, when the "noconfirm" extra is true, and otherwise later
 * through runWhenIdle. getVeType reports the request's entry intent type, or EIT_UNKNOWN when
 * there is none, and isInAppHandled is always false.
 */
package com.google.android.apps.gmm.intent.handler;

import android.content.Intent;
import android.net.Uri;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.transition.popup.AccountManager2;
import com.google.android.apps.gmm.externalintent.NavigationRequest;
import com.google.android.apps.gmm.intent.parser.ApplicationHelper;
import com.google.android.apps.gmm.intent.util.UrlBuilder;
import com.google.android.apps.gmm.layers.state.LayersController;
import com.google.au.proto.EntryIntentType;

import f.meta.RuntimeMarker;
import dagger.Lazy;

public abstract class NavigationIntentHandler extends ActivityIntentHandler {
    private final BaseFragmentActivity fragment;
    public final AccountManager2 mapState;
    public final Lazy<LayersController> routeProvider;
    @RuntimeMarker
    public final NavigationRequest route;
    public final UrlBuilder urlBuilder;

    public abstract void handleRoute(NavigationRequest navigationRequest, String str);

    public NavigationIntentHandler(Intent intent, @RuntimeMarker String url, BaseFragmentActivity fragment, AccountManager2 mapState, ApplicationHelper intentHelper, UrlBuilder urlBuilder, Lazy<LayersController> routeProvider) {
        super(intent, url, fragment);
        this.urlBuilder = urlBuilder;
        this.fragment = fragment;
        this.mapState = mapState;
        this.routeProvider = routeProvider;
        // Built once here. If createRequest returns null, handle does nothing and getVeType
        // reports EIT_UNKNOWN.
        this.route = intentHelper.createRequest(intent, url);
    }

    @Override
    public void handle() {
        Uri uri = this.intent.getData();
        if (uri != null && this.route != null) {
            if (this.route != null) {
                // prepare runs here and again in NavigationRunnable.run, so a handled intent
                // prepares its request twice.
                this.route.prepare();
            }
            if (this.route != null) {
                Runnable runnable = new NavigationRunnable(this, uri);
                // With the default of false, a missing extra takes the deferred runWhenIdle path.
                if (this.intent.getBooleanExtra("noconfirm", false)) {
                    this.fragment.clearFragments();
                    runnable.run();
                } else {
                    this.fragment.runWhenIdle(runnable);
                }
            }
        }
    }

    @Override
    @RuntimeMarker
    public final EntryIntentType getVeType() {
        return this.route == null ? EntryIntentType.EIT_UNKNOWN : this.route.getEntryIntentType();
    }

    @Override
    public final boolean isInAppHandled() {
        return false;
    }
}
