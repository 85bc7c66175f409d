/*
 * Bundles six injected holders whose types match the first six parameters of CommuteWindowSource's
 * constructor. The constructor checks each one for null and stores it in a public final field for
 * callers to read.
 */
package com.google.android.apps.gmm.home.tabstrip.assist;

import com.google.android.apps.gmm.home.tabstrip.assist.api.TabStyleProvider;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.clock.Clock;
import com.google.common.util.a.cg;

import dagger.Lazy;

import java.util.concurrent.Executor;

/**
 * Providers of the dependencies of {@link CommuteWindowSource}.
 */
public final class AssistiveTabDependencies {
    @f.b.a_2
    public AssistiveTabDependencies(
            f.b.b_2<ServerParameters> netConfigProvider,
            f.b.b_2<Clock> clockProvider,
            f.b.b_2<Lazy<TabStyleProvider>> sourceProvider,
            f.b.b_2<PreferenceStore> prefsProvider,
            f.b.b_2<cg> listeningExecutorProvider,
            f.b.b_2<Executor> executorProvider
    ) {
        // Indexes are 1-based and follow parameter order, so a null sourceProvider fails with
        // index 3 in the message.
        this.netConfigProvider = requireArg(netConfigProvider, 1);
        this.clockProvider = requireArg(clockProvider, 2);
        this.sourceProvider = requireArg(sourceProvider, 3);
        this.prefsProvider = requireArg(prefsProvider, 4);
        this.listeningExecutorProvider = requireArg(listeningExecutorProvider, 5);
        this.executorProvider = requireArg(executorProvider, 6);
    }

    public final f.b.b_2<ServerParameters> netConfigProvider;
    public final f.b.b_2<Clock> clockProvider;
    public final f.b.b_2<Lazy<TabStyleProvider>> sourceProvider;
    public final f.b.b_2<PreferenceStore> prefsProvider;
    public final f.b.b_2<cg> listeningExecutorProvider;
    public final f.b.b_2<Executor> executorProvider;

    /**
     * Returns arg unchanged when it is non-null. A null arg throws NullPointerException whose
     * message ends with the given index, so the failure names the missing position. Being
     * package-private and static, other classes in the package can call it.
     */
    static <T> T requireArg(T arg, int index) {
        if (arg == null) {
            throw new NullPointerException(
                new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(index)
                    .toString()
            );
        }
        return arg;
    }
}
