/*
 * Runs one fetch on the executor thread and passes the result to the listener. The RPC path
 * (fetchPeopleApiResult) is taken when the gRPC-for-autocomplete feature is on, or when it is off
 * but the LIVE_PEOPLE_API_FLAG bit is set in the options' experiment flags. Only when both are off
 * is the lookup path (fetchLivePeopleApiResult) used.
 */
package com.google.android.libraries.social.livepeopleapi;

import app.feature.flags.GrpcLoaderFeature;
import app.feature.flags.GrpcLoaderFeatureSupplier;
import com.google.android.libraries.social.affinity.Account2;
import com.google.android.libraries.social.affinity.AffinityOptions;
import com.google.android.libraries.social.affinity.ExperimentConfig;
import com.google.android.libraries.social.affinity.Flag;
import com.google.android.libraries.social.autocomplete.affinity.ListenerFactory;
import com.google.android.libraries.social.affinity.MaskSet;

final class LoadTask implements Runnable {
    private final AccountDataCallback parent;
    private final ListenerFactory listener;
    private final AffinityOptions options;
    private final String query;
    private final Account2 accountData;

    LoadTask(final AccountDataCallback parent, final ListenerFactory listener, final AffinityOptions options, final String query, final Account2 accountData) {
        this.parent = parent;
        this.listener = listener;
        this.options = options;
        this.query = query;
        this.accountData = accountData;
    }

    @Override
    public final void run() {
        final AccountDataCallback parent = this.parent;
        final ListenerFactory listener = this.listener;
        final AffinityOptions options = this.options;
        final String query = this.query;
        final Account2 accountData = this.accountData;
        LivePeopleApiResult result;
        // The feature is read on every run, so a change affects the next task without rebuilding
        // the loader.
        if (!((GrpcLoaderFeature) GrpcLoaderFeatureSupplier.instance.get()).useGrpcForAutocomplete()) {
            final ExperimentConfig experimentConfig = options.getExperimentConfig();
            final Flag flag = Flag.LIVE_PEOPLE_API_FLAG;
            final MaskSet enabledFlags = experimentConfig.flags;
            final int bitIndex = flag.index;
            // Flag.index gives the bit position checked in the options' flag set.
            if (!enabledFlags.bits.get(bitIndex)) {
                result = parent.owner.fetchLivePeopleApiResult(query, options, accountData);
            } else {
                result = parent.owner.fetchPeopleApiResult(query, options, accountData);
            }
        } else {
            result = parent.owner.fetchPeopleApiResult(query, options, accountData);
        }
        // The listener is called on the executor thread. If the RPC path throws anything other
        // than RpcException, this line is not reached.
        listener.onResult(result);
    }
}
