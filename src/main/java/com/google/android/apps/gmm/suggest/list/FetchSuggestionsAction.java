/*
 * Retry action that refetches suggestions for the configured query when the device is online, and
 * otherwise shows a toast saying suggestions could not be fetched. Online means offline mode is
 * disabled and the active network info exists and reports itself available.
 */
package com.google.android.apps.gmm.suggest.list;

import android.app.Activity;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.shared.connectivity.ConnectivityState;
import com.google.android.apps.gmm.suggest.api.SuggestEventHandler;
import com.google.android.apps.gmm.suggest.api.SuggestHistoryProvider;
import com.google.android.apps.gmm.suggest.config.SuggestConfig;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

/**
 * Retry item that fetches the suggestions again, or shows a toast when the network is unavailable.
 */
final class FetchSuggestionsAction extends AbstractRetrySuggestCard {
    private final ConnectivityState connectivity;
    private final BaseFragmentActivity activity;
    private final SuggestEventHandler suggestEventHandler;
    private final SuggestConfig config;

    FetchSuggestionsAction(Activity context, SuggestHistoryProvider historyProvider, ConnectivityState connectivity,
            BaseFragmentActivity activity, SuggestEventHandler suggestEventHandler, SuggestConfig config) {
        super(context, historyProvider);
        this.connectivity = connectivity;
        this.activity = activity;
        this.suggestEventHandler = suggestEventHandler;
        this.config = config;
    }

    @Override
    public final DefaultInstanceHolder onAction() {
        // Stays false when offline mode is on or no active network is known, so both cases take
        // the toast branch.
        boolean online = false;
        ConnectivityState connectivity = this.connectivity;
        if (!connectivity.offlineMode.isEnabled()) {
            NetworkInfo activeNetwork = connectivity.activeNetworkInfo;
            if (activeNetwork != null) {
                online = activeNetwork.isAvailable();
            }
        }
        if (!online) {
            BaseFragmentActivity activity = this.activity;
            // A duration of 1 is Toast.LENGTH_LONG.
            Toast.makeText(activity, activity.getString(R.string.OFFLINE_COULD_NOT_FETCH_SUGGESTIONS), 1).show();
        } else {
            SuggestEventHandler suggestEventHandler = this.suggestEventHandler;
            // The handler may be null; an online retry then does nothing visible.
            if (suggestEventHandler != null) {
                suggestEventHandler.fetchSuggestions(this.config.getQuery());
            }
        }
        // Returned in every branch, including the toast and no-handler cases.
        return DefaultInstanceHolder.INSTANCE;
    }
}
