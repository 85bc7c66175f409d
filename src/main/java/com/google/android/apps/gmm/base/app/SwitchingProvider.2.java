package com.google.android.apps.gmm.base.app;

/**
 * One provider class for several bindings of ReportProblemMembersInjector. The cast in a() is
 * unchecked, so T must match the type built for its switchId or callers get a ClassCastException.
 */
final class SwitchingProvider<T> implements f.b.b_2<T> {
        SwitchingProvider(ReportProblemMembersInjector injector, int switchId) {
            this.injector = injector;
            this.switchId = switchId;
        }

        /**
         * Valid ids are 0 to 5. Any other value makes a() throw AssertionError.
         */
        private final int switchId;

        private final ReportProblemMembersInjector injector;

        // Builds the binding selected by switchId.
        @Override
        public final T a() {
            // Cases 0, 1, 2, 3 and 5 build a new object on every call. Only case 4 keeps its
            // result, in injector.requestManager.
            switch (switchId) {
            	case 0:
                    // Provider fields on the activity and app components are created on first use
                    // and then reused. Different bindings built here therefore receive the same
                    // provider instance for the same field.
                    return (T) new com.google.android.apps.gmm.addaplace.submit.PlaceSubmissionFactory(
                            injector.appComponent.mapProvider3 == null
                            ? (injector.appComponent.mapProvider3 = new ModuleProvider(injector.appComponent, 36))
                            : injector.appComponent.mapProvider3,
                            injector.appComponent.layerControllerProvider == null
                            ? (injector.appComponent.layerControllerProvider = new ModuleProvider(injector.appComponent, 13))
                            : injector.appComponent.layerControllerProvider,
                            injector.appComponent.appComponent.clockProvider2 == null
                            ? (injector.appComponent.appComponent.clockProvider2 = new AppModuleProvider(injector.appComponent.appComponent, 1))
                            : injector.appComponent.appComponent.clockProvider2,
                            injector.appComponent.appComponent.clockProvider4 == null
                            ? (injector.appComponent.appComponent.clockProvider4 = new AppModuleProvider(injector.appComponent.appComponent, 2))
                            : injector.appComponent.appComponent.clockProvider4,
                            injector.appComponent.appComponent.suggestProvider == null
                            ? (injector.appComponent.appComponent.suggestProvider = new AppModuleProvider(injector.appComponent.appComponent, 423))
                            : injector.appComponent.appComponent.suggestProvider,
                            injector.appComponent.reportAProblemProvider == null
                            ? (injector.appComponent.reportAProblemProvider = new ModuleProvider(injector.appComponent, 35))
                            : injector.appComponent.reportAProblemProvider,
                            injector.appComponent.appComponent.sharedEventProvider == null
                            ? (injector.appComponent.appComponent.sharedEventProvider = new AppModuleProvider(injector.appComponent.appComponent, 100))
                            : injector.appComponent.appComponent.sharedEventProvider,
                            injector.appComponent.appComponent.networkConfigProvider2 == null
                            ? (injector.appComponent.appComponent.networkConfigProvider2 = new AppModuleProvider(injector.appComponent.appComponent, 72))
                            : injector.appComponent.appComponent.networkConfigProvider2,
                            injector.appComponent.appComponent.settingsProvider == null
                            ? (injector.appComponent.appComponent.settingsProvider = new AppModuleProvider(injector.appComponent.appComponent, 366))
                            : injector.appComponent.appComponent.settingsProvider,
                                    injector.appComponent.appComponent.clientConfigProvider2 == null
                            ? (injector.appComponent.appComponent.clientConfigProvider2 = new AppModuleProvider(injector.appComponent.appComponent, 7))
                            : injector.appComponent.appComponent.clientConfigProvider2);
                case 1:
                    return (T) new com.google.android.apps.gmm.reportaproblem.common.rpc.ReportParamsFactory(
                            injector.appComponent.mapProvider3 == null
                            ? (injector.appComponent.mapProvider3 = new ModuleProvider(injector.appComponent, 36))
                            : injector.appComponent.mapProvider3,
                            injector.appComponent.reportAProblemProvider == null
                            ? (injector.appComponent.reportAProblemProvider = new ModuleProvider(injector.appComponent, 35))
                            : injector.appComponent.reportAProblemProvider,
                            injector.appComponent.appComponent.sharedEventProvider == null
                            ? (injector.appComponent.appComponent.sharedEventProvider = new AppModuleProvider(injector.appComponent.appComponent, 100))
                            : injector.appComponent.appComponent.sharedEventProvider);
                case 2:
                    return (T) new com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory(injector.appComponent.appComponent.clockProvider2 == null
                            ? (injector.appComponent.appComponent.clockProvider2 = new AppModuleProvider(injector.appComponent.appComponent, 1))
                            : injector.appComponent.appComponent.clockProvider2,
                            injector.appComponent.appComponent.clockProvider4 == null
                            ? (injector.appComponent.appComponent.clockProvider4 = new AppModuleProvider(injector.appComponent.appComponent, 2))
                            : injector.appComponent.appComponent.clockProvider4,
                            injector.appComponent.appComponent.suggestProvider == null
                            ? (injector.appComponent.appComponent.suggestProvider = new AppModuleProvider(injector.appComponent.appComponent, 423))
                            : injector.appComponent.appComponent.suggestProvider);
                case 3:
                    // ProblemSubmitter receives the id 4 provider, not the service itself. The
                    // GmmService is only built when that provider is asked for it. The provider is
                    // cached on the injector, so every ProblemSubmitter from the same injector
                    // shares it.
                    return (T) new com.google.android.apps.gmm.reportaproblem.common.rpc.ProblemSubmitter(
                            injector.requestManagerProvider == null
                            ? (injector.requestManagerProvider = new SwitchingProvider<>(injector, 4))
                            : injector.requestManagerProvider);
                // The service is built once and kept on the injector, so every later call through
                // any id 4 provider of the same injector returns it.
                case 4: {
                    com.google.android.apps.gmm.shared.net.v2.rpc.GmmService requestManager = injector.requestManager;
                    if (requestManager == null) {
                        dagger.b_2 networkConfig = dagger.internal.DoubleCheck.a(injector.appComponent.appComponent.networkConfigProvider == null
                                ? (injector.appComponent.appComponent.networkConfigProvider = new AppModuleProvider(injector.appComponent.appComponent, 6))
                                : injector.appComponent.appComponent.networkConfigProvider);
                        com.google.android.apps.gmm.shared.util.threading.ExecutorProvider executorProvider = injector.appComponent.appComponent.parentComponent
                                .getExecutorProvider();
                        // This throws before anything is cached, so after a failed build
                        // requestManager stays null and the next call tries again.
                        if (executorProvider == null) {
                            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                        }
                        requestManager = (com.google.android.apps.gmm.shared.net.v2.rpc.GmmService) new com.google.android.apps.gmm.shared.net.v2.rpc.GmmServiceImpl(
                                new com.google.android.apps.gmm.shared.net.v2.rpc.AddressFeedbackRequestFactory(networkConfig, executorProvider));
                        injector.requestManager = requestManager;
                    }
                    return (T) requestManager;
                }
                case 5:
                    return (T) new com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory(injector.appComponent.activityProvider, injector.appComponent.getViewProvider(), injector.appComponent.appComponent.assistantProvider == null
                            ? (injector.appComponent.appComponent.assistantProvider = new AppModuleProvider(injector.appComponent.appComponent, 56))
                            : injector.appComponent.appComponent.assistantProvider);
                default:
                    // Reached only when a provider was created with an id that has no case. The id
                    // becomes the error message.
                    throw new AssertionError(switchId);
            	}
        }
    }
