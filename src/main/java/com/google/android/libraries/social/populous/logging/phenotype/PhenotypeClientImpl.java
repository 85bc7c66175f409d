/*
 * Registers the app's log sources with the PhenotypeApi, commits flags, and receives configuration
 * updates, writing them to this library's shared preferences. Each register or commit builds its
 * own ApiClient from the ServiceProviders. CommitFlagCallable and RegisterFunction hold this
 * instance and between them read its public fields clientKey, context, lazyApi and services. The
 * instance is also handed as the ConfigurationsListener to the committer created in
 * CommitFlagCallable.
 */
package com.google.android.libraries.social.populous.logging.phenotype;

import android.content.Context;

import com.google.android.libraries.flags.phenotype.PhenotypeFlag;
import com.google.android.libraries.gcoreclient.common.api.ApiClient;
import com.google.android.libraries.gcoreclient.common.api.ApiClientBuilder;
import com.google.android.libraries.gcoreclient.common.api.Result;
import com.google.android.libraries.gcoreclient.futures.client.ApiCallFunction;
import com.google.android.libraries.gcoreclient.futures.ConnectFutures;
import com.google.android.libraries.gcoreclient.futures.client.DisconnectRunnable;
import com.google.android.libraries.gcoreclient.futures.client.PendingResultFunction;
import com.google.android.libraries.gcoreclient.phenotype.Configurations;
import com.google.android.libraries.gcoreclient.phenotype.ConfigurationsListener;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeApi;
import com.google.android.libraries.gcoreclient.phenotype.PhenotypeClientApi;
import com.google.android.libraries.social.affinity.AffinityOptions;
import com.google.common.a.ap;
import com.google.common.a.bh;
import com.google.common.a.cu;
import com.google.common.a.cv;
import com.google.common.util.a.ae;
import com.google.common.util.a.af;
import com.google.common.util.a.ag;
import com.google.common.util.a.ak;
import com.google.common.util.a.al;
import com.google.common.util.a.an;
import com.google.common.util.a.ax;
import com.google.common.util.a.bb;
import com.google.common.util.a.bl;
import com.google.common.util.a.bo;
import com.google.common.util.a.cc;
import com.google.common.util.a.cf;
import com.google.common.util.a.s;

public final class PhenotypeClientImpl implements ConfigurationsListener, PhenotypeClient {
    /**
     * This resolves to "phenotype__com.google.android.libraries.social.populous", and
     * onConfigurations writes every update into that one preferences file.
     */
    private static final String sharedPreferencesName = String.format("phenotype__%s", "com.google.android.libraries.social.populous");
    public final String clientKey;
    public final Context context;
    public final cu<PhenotypeApi> lazyApi;
    public final ServiceProviders services;

    public PhenotypeClientImpl(Context context, ServiceProviders serviceProviders) {
        this.context = context;
        this.services = serviceProviders;
        // Combines the library name with the host app's package. For example, app package
        // com.example.app gives "com.google.android.libraries.social.populous#com.example.app".
        // Both register and commitForUser are sent this key.
        this.clientKey = String.format("%s#%s", new Object[]{"com.google.android.libraries.social.populous", context.getPackageName()});
        // Only the lambda is stored here; RegisterFunction and onConfigurations reach the
        // PhenotypeApi through lazyApi.a().
        this.lazyApi = cv.a(() -> serviceProviders.getSettingsClient().create());
    }

    @Override
    public final cc<Result> register(AffinityOptions affinityOptions, cf cfVar) {
        Context context = this.context;
        // PhenotypeFlag is initialised with this context only while its static context is still
        // null, so an earlier init is kept.
        if (PhenotypeFlag.context == null) {
            PhenotypeFlag.init(context);
        }
        // The primary source comes first, then the secondary; RegisterFunction passes this array
        // unchanged as the package list.
        String[] strArr = new String[2];
        strArr[0] = affinityOptions.getPrimarySource().logSourceName;
        strArr[1] = affinityOptions.getSecondarySource().logSourceName;
        ApiClientBuilder builder = this.services.getConnectionBuilder().create(this.context);
        PhenotypeClientApi api = this.services.getBackgroundClient();
        RegisterFunction registerFunction = new RegisterFunction(this, strArr);
        builder.addApi(api);
        ApiClient apiClient = builder.build();
        // Connect, register, wait for the pending result, disconnect once done, then check the result.
        cc connectFuture = ConnectFutures.connect(apiClient);
        // Every stage below follows one pattern. Wrap the previous ae with the next function in an
        // ag or af, pass its b, the step and an executor to s.a, and wrap the result in a new ae.
        // Then move the previous ae's d from OPEN to SUBSUMED under bh.b, and give the previous
        // ae's a to the new closer's b.
        ae connectStep = new ae<>(connectFuture);
        ApiCallFunction apiCallFunction = new ApiCallFunction(registerFunction, apiClient);
        ag registerStep = new ag(connectStep, apiCallFunction);
        // Only the register call gets the caller's cfVar; every later stage, including the
        // disconnect, passes ax.INSTANCE.
        bb registerFuture = (bb) s.a(connectStep.b, registerStep, cfVar);
        ae registerResultStep = new ae<>(registerFuture);
        ak registerCloser = registerResultStep.a;
        an connectOpen = an.OPEN;
        an connectSubsumed = an.SUBSUMED;
        // A second chain from connectStep would find d already SUBSUMED and hand false to bh.b, so
        // each ae is chained from once.
        bh.b(connectStep.d.compareAndSet(connectOpen, connectSubsumed), "Expected state to be %s, but it was %s", connectOpen, connectSubsumed);
        registerCloser.b(connectStep.a, ax.INSTANCE);
        PendingResultFunction pendingResultFunction = new PendingResultFunction(false, apiClient);
        ax awaitExecutor = ax.INSTANCE;
        ag awaitStep = new ag(registerResultStep, pendingResultFunction);
        bb awaitFuture = (bb) s.a(registerResultStep.b, awaitStep, awaitExecutor);
        ae awaitResultStep = new ae<>(awaitFuture);
        ak awaitCloser = awaitResultStep.a;
        an registerOpen = an.OPEN;
        an registerSubsumed = an.SUBSUMED;
        bh.b(registerResultStep.d.compareAndSet(registerOpen, registerSubsumed), "Expected state to be %s, but it was %s", registerOpen, registerSubsumed);
        awaitCloser.b(registerResultStep.a, ax.INSTANCE);
        // completionFuture only carries the disconnect; the value returned to callers comes from
        // checkedStep, which is built off awaitResultStep separately.
        cc completionFuture = (bb) s.a(awaitResultStep.b, new ap(null), ax.INSTANCE);
        if (!completionFuture.isDone()) {
            bo nonCancellingFuture = new bo<>(completionFuture);
            completionFuture.a(nonCancellingFuture, ax.INSTANCE);
            completionFuture = nonCancellingFuture;
        }
        DisconnectRunnable disconnectRunnable = new DisconnectRunnable(apiClient);
        ax disconnectExecutor = ax.INSTANCE;
        completionFuture.a(new bl<>(completionFuture, disconnectRunnable), disconnectExecutor);
        al checker = RegisterResultChecker.INSTANCE;
        ax checkExecutor = ax.INSTANCE;
        if (checker == null) {
            throw new NullPointerException();
        }
        // RegisterResultChecker turns a null or unsuccessful Result from the await stage into
        // PhenotypeException.
        af checkStep = new af(awaitResultStep, checker);
        bb checkedFuture = (bb) s.a(awaitResultStep.b, checkStep, checkExecutor);
        ae checkedStep = new ae<>(checkedFuture);
        ak checkedCloser = checkedStep.a;
        an awaitOpen = an.OPEN;
        an awaitSubsumed = an.SUBSUMED;
        bh.b(awaitResultStep.d.compareAndSet(awaitOpen, awaitSubsumed), "Expected state to be %s, but it was %s", awaitOpen, awaitSubsumed);
        checkedCloser.b(awaitResultStep.a, ax.INSTANCE);
        return checkedStep.a();
    }

    @Override
    public final cc<Boolean> commitFlag(String str, cf cfVar) {
        // Builds a new CommitFlagCallable for each call and returns what cfVar.a gives back; the
        // connect and commit happen inside call.
        return cfVar.a(new CommitFlagCallable(this, str));
    }

    @Override
    public final void onConfigurations(Configurations configurations) {
        // Mode 0 is Context.MODE_PRIVATE; the write goes through the PhenotypeApi returned by
        // lazyApi.a().
        this.lazyApi.a().writeToSharedPreferences(this.context.getSharedPreferences(sharedPreferencesName, 0), configurations);
    }

    /**
     * A successful Result passes through unchanged. Null and unsuccessful results raise the same
     * "register call failed" message, so the exception does not tell them apart.
     */
    static final Result checkResult(Result r) throws PhenotypeException {
        if (r == null || !r.isSuccess()) {
            throw new PhenotypeException("register call failed");
        }
        return r;
    }
}
