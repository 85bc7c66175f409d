/*
 * Holds the collaborators injected for the hashtags page: the activity, web view manager, server
 * parameters, analytics logger, map controller, place presenter and a lazily provided object. The
 * constructor only stores them in final fields.
 */
package com.google.android.apps.gmm.ugc.hashtags;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.veneer.api.VeneerBase;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.place.api.PlacePresenter;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.webview.api.WebViewManager;
import com.google.android.apps.gmm.util.logging.api.AnalyticsLogger;
import dagger.Lazy;
import javax.inject.Inject;

public final class HashtagsPage extends VeneerBase {
    private final WebViewManager webView;
    private final BaseFragmentActivity fragment;
    private final ServerParameters netRequester;
    private final AnalyticsLogger utilHelper;
    private final MapController mapController;
    /**
     * Dagger's Lazy defers creating the object until get is first called and then returns that
     * same instance on every call.
     */
    private final Lazy<Object> objectProvider;
    private final PlacePresenter placeRouter;

    /**
     * Dagger supplies every argument. The parameter order differs from the field order, so each
     * argument is assigned by name.
     */
    @Inject
    public HashtagsPage(BaseFragmentActivity fragment,
                        WebViewManager webView,
                        ServerParameters netRequester,
                        AnalyticsLogger utilHelper,
                        MapController mapController,
                        PlacePresenter placeRouter,
                        Lazy<Object> objectProvider) {
        this.fragment = fragment;
        this.webView = webView;
        this.netRequester = netRequester;
        this.utilHelper = utilHelper;
        this.mapController = mapController;
        this.objectProvider = objectProvider;
        this.placeRouter = placeRouter;
    }
}
