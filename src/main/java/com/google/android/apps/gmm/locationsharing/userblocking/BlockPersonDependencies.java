/*
 * Groups what the confirm step and the request callback share: the RPC invoker provider that sends
 * the block request, the sharing manager called on success, and the activity used for dialogs,
 * resources and lifecycle checks, all injected together.
 */
package com.google.android.apps.gmm.locationsharing.userblocking;

import android.support.v4.text.BidiFormatter;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.locationsharing.cache.SharingManager;
import com.google.android.apps.gmm.shared.net.v2.rpc.AryRpcInvokerProvider;

import javax.inject.Inject;

public class BlockPersonDependencies {
    public final BidiFormatter cache = BidiFormatter.getInstance();
    public final BaseFragmentActivity fragment;
    public final SharingManager locationSharingManager;
    public final AryRpcInvokerProvider networkService;

    @Inject
    public BlockPersonDependencies(AryRpcInvokerProvider networkService,
            SharingManager locationSharingManager, BaseFragmentActivity fragment) {
        this.networkService = networkService;
        this.locationSharingManager = locationSharingManager;
        this.fragment = fragment;
    }
}
