/*
 * Implements FirstPartyAuthApi by wrapping each request in a Callable and handing it to submit. If
 * the first-party check passes, submit queues a CompleteFutureRunnable on a SerialExecutor built
 * over the background pool and returns s.a applied to the cx with the listener executor. Otherwise
 * it gives the cx an IllegalStateException and returns it unqueued. Both callables read
 * application and authClient from this instance and get their config from getAuthConfig on the
 * executor thread.
 */
package com.google.android.apps.gmm.firstparty;

import android.app.Application;

import com.google.android.apps.gmm.shared.signing.FeatureChecker;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.SerialExecutor;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.deepauth.ax;
import com.google.android.libraries.deepauth.AuthorizationConfig;
import com.google.android.libraries.deepauth.az;
import com.google.android.libraries.deepauth.b.w;
import com.google.android.libraries.deepauth.bb;
import com.google.au.proto.SearchOptions;
import com.google.common.a.ar;
import com.google.common.util.a.cc;
import com.google.common.util.a.cx;
import com.google.common.util.a.s;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public class FirstPartyAuthImpl implements FirstPartyAuthApi {
    public final Application application;
    private final ServerParameters networkConfig;
    public final w authClient;
    private final Executor listenerExecutor;
    private final Executor serialExecutor;

    @f.b.a_2
    public FirstPartyAuthImpl(Application application,
                              ServerParameters networkConfig,
                              w authClient,
                              ExecutorProvider executorProvider) {
        this.application = application;
        this.networkConfig = networkConfig;
        this.authClient = authClient;
        // Used only by submit, as the executor passed to s.a.
        this.listenerExecutor = executorProvider.getDefaultExecutor();

        Executor executor = executorProvider.getExecutorFor(ThreadType.BACKGROUND_THREADPOOL);
        // Fails at construction instead of building a SerialExecutor over a null executor.
        if (executor == null) {
            throw new NullPointerException();
        }
        this.serialExecutor = new SerialExecutor(executor);

        // The ax setup calls run only if the check passes at construction time; submit repeats the
        // check on every request.
        if (FeatureChecker.isFirstPartyApiAvailable(this.application)) {
            ax.a(authClient);
            ax.a();
            ax.b();
        }
    }

    @Override
    public final cc<List<AuthorizationConfig>> fetchTokens(String account, List<String> scopes) {
        return submit(new TokensCallable(this, account, scopes));
    }

    @Override
    public final cc<Object> revokeAccess(String account, String token) {
        return submit(new RevokeCallable(this, account, token));
    }

    final az getAuthConfig() {
        SearchOptions searchOptions = networkConfig.getTaxiParameters();
        bb configBuilder = new bb();
        // Bit 0 gates the title: bits 3 gives 3&1=1, so the title is used; bits 2 gives 2&1=0, so
        // configBuilder.a keeps its initial value.
        if ((searchOptions.bits & 1) != 0) {
            configBuilder.a = searchOptions.title;
        }
        String s = new az(configBuilder.a, false).b;
        // A new az is built on every call, so changed server parameters affect the next request.
        return new az(configBuilder.a, false);
    }

    private <T> cc<T> submit(Callable<T> callable) {
        cx future = new cx();
        cc ccfuture = future;
        // When this fails, nothing is queued and the caller gets the bare cx rather than the s.a
        // result.
        if (!FeatureChecker.isFirstPartyApiAvailable(this.application)) {
            future.b(new IllegalStateException("First-party api not available"));
        } else {
            this.serialExecutor.execute(new CompleteFutureRunnable(this, future, callable));
            ccfuture = s.a(ccfuture, ar.INSTANCE, this.listenerExecutor);
        }
        return ccfuture;
    }
}
