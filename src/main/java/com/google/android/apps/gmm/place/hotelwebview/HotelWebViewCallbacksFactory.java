/*
 * Holds the injected activity provider that HotelWebViewPlugin uses to build
 * HotelWebViewCallbacks, along with the null check used for it.
 */
package com.google.android.apps.gmm.place.hotelwebview;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Supplies the activity used to create {@link HotelWebViewCallbacks}.
 */
public final class HotelWebViewCallbacksFactory {
    public final Provider<BaseFragmentActivity> fragmentProvider;

    @Inject
    public HotelWebViewCallbacksFactory(
            Provider<BaseFragmentActivity> fragmentProvider) {
        this.fragmentProvider = checkNotNull(fragmentProvider);
    }

    /**
     * Package-visible so HotelWebViewPlugin can check the activity it obtains; the message reports
     * argument index 1 whatever the caller.
     */
    static <T> T checkNotNull(T object) {
        if (object == null) {
            throw new NullPointerException(
                    new StringBuilder(93)
                            .append("@AutoFactory method argument is null but "
                                    + "is not marked @Nullable. Argument index: ")
                            .append(1).toString());
        }
        return object;
    }
}
