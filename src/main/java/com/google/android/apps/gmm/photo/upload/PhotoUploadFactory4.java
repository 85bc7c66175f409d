/*
 * Takes nineteen providers through an injected constructor and stores each in a public final
 * field. Every argument first passes through checkNotNull with its 1-based parameter position, so
 * a null provider fails at construction, with that index in the message, and not later when a
 * field is read. The class only holds the providers; nothing here calls get() on them, so none of
 * the dependencies is created here.
 */
package com.google.android.apps.gmm.photo.upload;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.iamhere.api.HereManager;
import com.google.android.apps.gmm.location.updates.LocationProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.login.api.LoginView;
import com.google.android.apps.gmm.mapsactivity.api.RequestCallback;
import com.google.android.apps.gmm.photo.labels.PhotoLabel;
import com.google.android.apps.gmm.photo.media.PhotoFactory;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.offerings.api.OfferingsController;
import com.google.android.libraries.curvular.DefaultBase;

import dagger.Lazy;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Holds the injected providers, each checked for null.
 */
public final class PhotoUploadFactory4 {
    public final Provider<BaseFragmentActivity> baseFragmentProvider;
    public final Provider<HereManager> iamHereProvider;
    /**
     * Getting an OfferingsController takes two get() calls: one on this provider to obtain the
     * Dagger Lazy, then one on the Lazy.
     */
    public final Provider<Lazy<OfferingsController>> ugcOfferingsProvider;
    public final Provider<LocationProvider> locationProvider;
    public final Provider<AccountManager2> loginProvider;
    public final Provider<LoginView> loginStateProvider;
    public final Provider<RequestCallback> mapsActivityProvider;
    public final Provider<EventLogger> aiProvider;
    public final Provider<UploadState> uploadStateProvider;
    public final Provider<PhotoUploadFactory3> uploadViewProvider;
    public final Provider<PhotoUploadPresenterFactory> uploadDataProvider;
    public final Provider<PhotoUploadItemFactory> uploadTaskProvider;
    public final Provider<WifiSwitchControllerFactory> uploadListenerProvider;
    public final Provider<PhotoUploadFactory2> uploadCallbackProvider;
    public final Provider<UploadHelper> uploadHelperProvider;
    public final Provider<PhotoFactory> photoUploadProvider;
    public final Provider<DefaultBase> curvularProvider;
    public final Provider<ServerParameters> netConfigProvider;
    public final Provider<PhotoLabel> photoLabelProvider;

    /**
     * javax.inject calls this constructor, and the parameter order is what the argIndex values
     * count from.
     */
    @Inject
    public PhotoUploadFactory4(final Provider<BaseFragmentActivity> baseFragmentProvider,
        final Provider<HereManager> iamHereProvider,
        final Provider<Lazy<OfferingsController>> ugcOfferingsProvider,
        final Provider<LocationProvider> locationProvider,
        final Provider<AccountManager2> loginProvider,
        final Provider<LoginView> loginStateProvider,
        final Provider<RequestCallback> mapsActivityProvider,
        final Provider<EventLogger> aiProvider,
        final Provider<UploadState> uploadStateProvider, final Provider<PhotoUploadFactory3> uploadViewProvider,
        final Provider<PhotoUploadPresenterFactory> uploadDataProvider,
        final Provider<PhotoUploadItemFactory> uploadTaskProvider,
        final Provider<WifiSwitchControllerFactory> uploadListenerProvider,
        final Provider<PhotoUploadFactory2> uploadCallbackProvider,
        final Provider<UploadHelper> uploadHelperProvider, final Provider<PhotoFactory> photoUploadProvider,
        final Provider<DefaultBase> curvularProvider,
        final Provider<ServerParameters> netConfigProvider, final Provider<PhotoLabel> photoLabelProvider) {
        // The indexes run 1 to 19 in parameter order; a null locationProvider, for example, throws
        // with "Argument index: 4". If parameters are reordered, added or removed, the indexes
        // must be renumbered to match, or the messages will point at the wrong argument.
        this.baseFragmentProvider = checkNotNull(baseFragmentProvider, 1);
        this.iamHereProvider = checkNotNull(iamHereProvider, 2);
        this.ugcOfferingsProvider = checkNotNull(ugcOfferingsProvider, 3);
        this.locationProvider = checkNotNull(locationProvider, 4);
        this.loginProvider = checkNotNull(loginProvider, 5);
        this.loginStateProvider = checkNotNull(loginStateProvider, 6);
        this.mapsActivityProvider = checkNotNull(mapsActivityProvider, 7);
        this.aiProvider = checkNotNull(aiProvider, 8);
        this.uploadStateProvider = checkNotNull(uploadStateProvider, 9);
        this.uploadViewProvider = checkNotNull(uploadViewProvider, 10);
        this.uploadDataProvider = checkNotNull(uploadDataProvider, 11);
        this.uploadTaskProvider = checkNotNull(uploadTaskProvider, 12);
        this.uploadListenerProvider = checkNotNull(uploadListenerProvider, 13);
        this.uploadCallbackProvider = checkNotNull(uploadCallbackProvider, 14);
        this.uploadHelperProvider = checkNotNull(uploadHelperProvider, 15);
        this.photoUploadProvider = checkNotNull(photoUploadProvider, 16);
        this.curvularProvider = checkNotNull(curvularProvider, 17);
        this.netConfigProvider = checkNotNull(netConfigProvider, 18);
        this.photoLabelProvider = checkNotNull(photoLabelProvider, 19);
    }

    /**
     * Returns its argument unchanged so that the check and the field assignment fit in one
     * expression; a non-null argument passes straight through.
     */
    static <T> T checkNotNull(final T arg, final int argIndex) {
        if (arg == null) {
            // The StringBuilder capacity is only an initial size hint: the builder grows if the
            // message is longer, so the index can have any number of digits. The message names the
            // failing position and not the parameter name.
            throw new NullPointerException(
                new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(argIndex).toString());
        }
        return arg;
    }
}
