/*
 * Sends one ask-for-location request for one person and reports the outcome through a future.
 * requestLocation builds a Batch2 holding a single AskForLocationTarget, marks sharing for the
 * person in SharingManager before sending, then sends the batch through AskForLocationRpc. A
 * RequestLocationResponseCallback receives the reply on the UI thread, updates sharing again and
 * passes the Boolean outcome to the future. The public context, executor, sharing manager and
 * toaster are read by that callback and by RetryClickListener.
 */
package com.google.android.apps.gmm.locationsharing.requestlocation;

import android.app.Activity;
import android.content.Context;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.locationsharing.cache.SharingManager;
import com.google.android.apps.gmm.locationsharing.model.PersonId;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.net.v2.locationsharing.AskForLocationRpc;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.view.toast.g_2;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.maps.fuel.AskForLocationTarget;
import com.google.maps.fuel.AskForLocationTargetBuilder;
import com.google.maps.fuel.Batch2;
import com.google.maps.fuel.BatchBuilder2;

import java.util.concurrent.Executor;

public class LocationRequester {
    public final Context context;
    public final Executor backgroundExecutor;
    public final Executor uiExecutor;
    private final AskForLocationRpc networkService;
    public final SharingManager sharingManager;
    public final dagger.b_2<RequestLocationHost> resultProvider;
    public final g_2 toaster;

    /**
     * Returns before the reply arrives; the callback later passes false to the returned future on
     * failure or on any non-OK status and true only for STATUS_OK. RequestLocationCallback calls
     * this after the dialog's answer is true.
     */
    final cc<Boolean> requestLocation(AccountId accountId, PersonId request) {
        String personId = request.getId();
        BatchBuilder2 builder = (BatchBuilder2) (bl) Batch2.DEFAULT_INSTANCE.a(br.e, null);
        AskForLocationTargetBuilder targetBuilder =
                (AskForLocationTargetBuilder) (bl) AskForLocationTarget.DEFAULT_INSTANCE.a(br.e, null);
        targetBuilder.G();
        AskForLocationTarget target = (AskForLocationTarget) targetBuilder.b_3;
        // A null id throws here, after the builders exist but before any sharing state changes or
        // any network call.
        if (personId == null) {
            throw new NullPointerException();
        }
        target.targetCase = 1;
        target.target = personId;
        builder.G();
        Batch2 reqs = (Batch2) builder.b_3;
        // When the a() check on targets is false, targets is replaced by bk.a(targets) before the
        // add, so add runs only on a list that passed that check.
        if (!reqs.targets.a()) {
            reqs.targets = bk.a(reqs.targets);
        }
        reqs.targets.add((AskForLocationTarget) (bk) targetBuilder.L());
        Batch2 batch = (Batch2) (bk) builder.L();
        // The flags true and false are set before sending; the response callback later sets false
        // plus the success flag, so this state lasts only until a reply or a failure.
        sharingManager.setSharing(accountId, request, true, false);
        cx<Boolean> future = new cx<>();
        // The account is written into the RPC's options just before createCaller, so the call is
        // made on behalf of accountId.
        networkService.getOptions().account = accountId;
        networkService.createCaller().send(batch,
                new RequestLocationResponseCallback(this, accountId, request, future), ThreadType.UI_THREAD);
        return future;
    }

    @f.b.a_2
    public LocationRequester(AskForLocationRpc networkService, SharingManager sharingManager,
                             g_2 toaster, Activity context, Executor backgroundExecutor,
                             Executor uiExecutor, dagger.b_2<RequestLocationHost> dialogHost) {
        this.networkService = networkService;
        this.sharingManager = sharingManager;
        this.toaster = toaster;
        this.context = context;
        this.backgroundExecutor = backgroundExecutor;
        this.uiExecutor = uiExecutor;
        this.resultProvider = dialogHost;
    }
}
