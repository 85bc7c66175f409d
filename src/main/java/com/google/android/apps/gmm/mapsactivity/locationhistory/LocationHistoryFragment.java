/*
 * Refreshes the timeline model after receipt-processing events arrive on the event bus. b creates
 * a FragmentBusListener and registers a FragmentRefreshSubscriber for ReceiptProcessingData under
 * it. When such an event is delivered, the subscriber sets needsRefresh on this fragment. e then
 * checks that flag and, if it is set, refreshes historyModel and calls through the host activity.
 * t unregisters the listener, so no bus handler can reach this fragment after that call.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;

import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.mapsactivity.api.TimelineActionListener;
import com.google.android.apps.gmm.mapsactivity.receipts.ReceiptProcessingData;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.ImmutableSetMultimap;

import javax.annotation.Nullable;
import javax.inject.Inject;

public class LocationHistoryFragment extends BaseFragment {
    @Inject
    public EventBus eventBus;
    @Inject
    public TimelineActionListener historyModel;
    public boolean needsRefresh;
    @Nullable
    private FragmentBusListener busListener;

    @Override
    public void b(@Nullable Bundle savedInstanceState) {
        super.b(savedInstanceState);
        // Cleared before registering, so only events delivered after this call can set it.
        this.needsRefresh = false;
        this.busListener = new FragmentBusListener(this);
        FragmentBusListener listener = this.busListener;
        if (listener != null) {
            EventBus eventBus = this.eventBus;
            ImmutableMultimap.Builder builder = new ImmutableSetMultimap.Builder();
            // Handlers are keyed by event class, and the listener passed here is the payload the
            // subscriber later casts back.
            builder.put(ReceiptProcessingData.class, new FragmentRefreshSubscriber(ReceiptProcessingData.class, listener));
            eventBus.registerHandlers(listener, (ImmutableSetMultimap) builder.build());
        }
    }

    @Override
    public void e() {
        super.e();
        if (this.needsRefresh) {
            this.historyModel.refresh();
            FragmentHostCallback host = this.mHost;
            ((FragmentActivity) (host == null ? null : host.mActivity)).a.a.c.c();
        }
    }

    @Override
    public void t() {
        super.t();
        FragmentBusListener listener = this.busListener;
        if (listener != null) {
            this.eventBus.unregister(listener);
        }
    }
}
