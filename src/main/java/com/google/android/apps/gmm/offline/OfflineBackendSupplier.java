/*
 * Builds a new OfflineManager3 on each call to a(), resolving the factory and the DownloadQuota
 * through dagger.Lazy and drawing seven more arguments from the factory's providers. Each argument
 * passes through OfflineManagerFactory3.checkNotNull with its 1-based position, so a null one
 * throws a NullPointerException naming that index.
 */
package com.google.android.apps.gmm.offline;

import com.google.android.apps.gmm.offline.backends.OfflineBackend;
import com.google.common.a.cu;

/**
 * A supplier which constructs an {@link OfflineManager3} from various Dagger providers.
 */
final class OfflineBackendSupplier implements cu {
    private final dagger.Lazy managerFactoryProvider;
    private final dagger.Lazy downloadQuotaProvider;
    /**
     * The backend is held directly rather than through a provider, so every manager built here
     * gets this same instance.
     */
    private final OfflineBackend backendsProvider;

    @Override
    public final Object a() {
        // Lazy.get resolves the factory and quota on the first call only, but the seven argument
        // providers are asked again on every call.
        OfflineManagerFactory3 factory = (OfflineManagerFactory3) managerFactoryProvider.get();
        DownloadQuota quota = (DownloadQuota) downloadQuotaProvider.get();
        return new OfflineManager3(
                OfflineManagerFactory3.checkNotNull(factory.firstArgumentProvider.get(), 1),
                OfflineManagerFactory3.checkNotNull(factory.secondArgumentProvider.get(), 2),
                OfflineManagerFactory3.checkNotNull(factory.thirdArgumentProvider.get(), 3),
                OfflineManagerFactory3.checkNotNull(factory.fourthArgumentProvider.get(), 4),
                OfflineManagerFactory3.checkNotNull(factory.fifthArgumentProvider.get(), 5),
                OfflineManagerFactory3.checkNotNull(factory.sixthArgumentProvider.get(), 6),
                OfflineManagerFactory3.checkNotNull(factory.seventhArgumentProvider.get(), 7),
                OfflineManagerFactory3.checkNotNull(quota, 8),
                OfflineManagerFactory3.checkNotNull(backendsProvider, 9));
    }

    OfflineBackendSupplier(dagger.Lazy managerFactoryProvider,
                        dagger.Lazy downloadQuotaProvider,
                        OfflineBackend backendsProvider) {

        this.managerFactoryProvider = managerFactoryProvider;
        this.downloadQuotaProvider = downloadQuotaProvider;
        this.backendsProvider = backendsProvider;
    }
}
