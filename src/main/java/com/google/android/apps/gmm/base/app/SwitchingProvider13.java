/*
 * Serves the guided-navigation bindings of a GuidedNavComponent from one class, choosing what to
 * build by the index fixed at construction. Indexes 0 to 21 are handled, and any other index makes
 * a() throw AssertionError. Some cases delegate to component methods and some construct a new
 * object on every call. Several cases lazily install sibling providers on the GuidedNavComponent,
 * the activity component or the app component, so each is created once and then reused. Results
 * are cast unchecked to T, so a caller must request the type its index produces.
 */
package com.google.android.apps.gmm.base.app;

import android.content.Context;
import android.content.res.Resources;
import com.google.android.apps.gmm.base.fragments.ExpandingStateHolder;
import com.google.android.apps.gmm.base.views.sheet.DelegatingSheetController;
import com.google.android.apps.gmm.directions.avoidance.DirectionsCardFactory;
import com.google.android.apps.gmm.directions.licenseplaterestrictions.impl.LicensePlateRestrictionsFactory;
import com.google.android.apps.gmm.navigation.media.session.MediaPlayerSource;
import com.google.android.apps.gmm.navigation.media.session.MediaSessionCallback;
import com.google.android.apps.gmm.navigation.media.session.browser.BrowseModule;
import com.google.android.apps.gmm.navigation.media.session.browser.MediaBrowseFactory;
import com.google.android.apps.gmm.navigation.media.progress.AnimatedProgressModelFactory;
import com.google.android.apps.gmm.navigation.media.progress.MediaItemModelFactory;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavFragment;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavMediaCallbacks;
import com.google.android.apps.gmm.navigation.ui.guidednav.GuidedNavStateManager;
import com.google.android.apps.gmm.navigation.ui.guidednav.subscribers.GuidedNavController;
import com.google.android.apps.gmm.navigation.ui.prompts.incident.PromptsSource;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.util.logging.analytics.AnalyticsLogger;
import com.google.android.libraries.curvular.DefaultBase;

final class SwitchingProvider13<T> implements f.b.b_2<T> {
    /**
     * The guided-nav component. Its fields, and those of its activity and app components, act as
     * the shared cache for lazily created providers.
     */
    private final GuidedNavComponent module;
    /**
     * Chooses the binding and never changes afterwards. For example, index 3 yields a
     * MediaPlayerSource and index 8 a new BrowseModule.
     */
    private final int index;

    SwitchingProvider13(GuidedNavComponent module, int index) {
        this.module = module;
        this.index = index;
    }

    // Builds the binding selected by index, caching shared providers on the component.
    @Override
    @SuppressWarnings("unchecked")
    public T a() {
        Object o;
        // A case that builds with new returns a fresh object on every a() call of this provider.
        switch (index) {
            case 0:
                o = module.provideCommonUiState();
                break;
            case 1:
                o = module.provideGuidedNavView();
                break;
            case 2: {
                GuidedNavComponent component = module;
                // Reuses the component's MediaPlayerSource provider, installing index 3 on first
                // use. Case 5 checks the same field, so both cases hand out one shared provider.
                f.b.b_2<MediaPlayerSource> mediaPlayerSourceProvider = component.mediaPlayerSourceProvider;
                if (mediaPlayerSourceProvider == null) {
                    mediaPlayerSourceProvider = new SwitchingProvider13<>(component, 3);
                    component.mediaPlayerSourceProvider = (f.b.b_2) mediaPlayerSourceProvider;
                }
                // The callback receives the provider, not a MediaPlayerSource, so no source is
                // built here.
                o = new MediaSessionCallback(mediaPlayerSourceProvider);
                break;
            }
            case 3: {
                GuidedNavComponent component = module;
                f.b.b_2<Context> contextProvider = component.activityComponent.appComponent.contextProvider();
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                // The analytics logger provider is app-level index 14. It is cached on the app
                // component the first time any caller finds it empty.
                f.b.b_2<AnalyticsLogger> analyticsLoggerProvider = appComponent.analyticsLoggerProvider;
                if (analyticsLoggerProvider == null) {
                    analyticsLoggerProvider = new AppComponentSwitchingProvider<>(appComponent, 14);
                    appComponent.analyticsLoggerProvider = (f.b.b_2) analyticsLoggerProvider;
                }
                o = new MediaPlayerSource(contextProvider, analyticsLoggerProvider);
                break;
            }
            case 4: {
                f.b.b_2<Context> contextProvider = module.activityComponent.appComponent.contextProvider();
                // Needs only the app context provider; nothing is cached for this case.
                o = new MediaItemModelFactory(contextProvider);
                break;
            }
            case 5: {
                GuidedNavComponent component = module;
                f.b.b_2<Context> contextProvider = component.activityComponent.appComponent.contextProvider();
                ActivityComponentImpl activityComponent = component.activityComponent;
                // The six dependencies here follow one pattern: read the cached provider field,
                // and if it is null, create a switching provider at the given index and store it.
                // Later calls and other cases then reuse that provider.
                f.b.b_2 defaultBaseProvider = activityComponent.defaultBaseProvider;
                if (defaultBaseProvider == null) {
                    SwitchingProvider27<DefaultBase> created = new SwitchingProvider27<>(activityComponent, 22);
                    activityComponent.defaultBaseProvider = (f.b.b_2) created;
                    defaultBaseProvider = created;
                }
                f.b.b_2 mediaPlayerSourceProvider = component.mediaPlayerSourceProvider;
                if (mediaPlayerSourceProvider == null) {
                    SwitchingProvider13<MediaPlayerSource> created = new SwitchingProvider13<>(component, 3);
                    component.mediaPlayerSourceProvider = (f.b.b_2) created;
                    mediaPlayerSourceProvider = created;
                }
                f.b.b_2 animatedProgressModelFactoryProvider = component.animatedProgressModelFactoryProvider;
                if (animatedProgressModelFactoryProvider == null) {
                    // Index 6 points back into this class; resolving it calls
                    // module.animatedProgressModelFactory().
                    SwitchingProvider13<AnimatedProgressModelFactory> created = new SwitchingProvider13<>(component, 6);
                    component.animatedProgressModelFactoryProvider = (f.b.b_2) created;
                    animatedProgressModelFactoryProvider = created;
                }
                f.b.b_2 guidedNavMediaCallbacksProvider = component.guidedNavMediaCallbacksProvider;
                if (guidedNavMediaCallbacksProvider == null) {
                    // Index 7 resolves to GuidedNavMediaCallbacks, built from the fragment, the
                    // sheet controller and the state manager in case 7.
                    SwitchingProvider13<GuidedNavMediaCallbacks> created = new SwitchingProvider13<>(component, 7);
                    component.guidedNavMediaCallbacksProvider = (f.b.b_2) created;
                    guidedNavMediaCallbacksProvider = created;
                }
                f.b.b_2 browseModuleProvider = component.browseModuleProvider;
                if (browseModuleProvider == null) {
                    SwitchingProvider13 created = new SwitchingProvider13<>(component, 8);
                    component.browseModuleProvider = (f.b.b_2) created;
                    browseModuleProvider = created;
                }
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                // The two executor service providers are app-level indexes 318 and 119, each
                // cached on its own field of the app component.
                f.b.b_2 primaryExecutorServiceProvider = appComponent.primaryExecutorServiceProvider;
                if (primaryExecutorServiceProvider == null) {
                    AppComponentSwitchingProvider<com.google.common.util.a.cg> created =
                            new AppComponentSwitchingProvider<>(appComponent, 318);
                    appComponent.primaryExecutorServiceProvider = (f.b.b_2) created;
                    primaryExecutorServiceProvider = created;
                }
                AppComponentImpl appComponent1 = component.activityComponent.appComponent;
                f.b.b_2 secondaryExecutorServiceProvider = appComponent1.secondaryExecutorServiceProvider;
                if (secondaryExecutorServiceProvider == null) {
                    AppComponentSwitchingProvider<com.google.common.util.a.cg> created =
                            new AppComponentSwitchingProvider<>(appComponent1, 119);
                    appComponent1.secondaryExecutorServiceProvider = (f.b.b_2) created;
                    secondaryExecutorServiceProvider = created;
                }
                // All eight arguments are providers, so building the factory resolves none of its
                // dependencies.
                o = new MediaBrowseFactory(contextProvider, defaultBaseProvider, mediaPlayerSourceProvider,
                        animatedProgressModelFactoryProvider, guidedNavMediaCallbacksProvider, browseModuleProvider,
                        primaryExecutorServiceProvider, secondaryExecutorServiceProvider);
                break;
            }
            case 6:
                o = module.animatedProgressModelFactory();
                break;
            case 7: {
                GuidedNavComponent component = module;
                // The component's guidedNavFragment is passed twice, as the first and the third
                // constructor argument.
                GuidedNavFragment guidedNavFragment = component.guidedNavFragment;
                ExpandingStateHolder expandingStateHolder = component.getExpandingStateHolder();
                GuidedNavFragment guidedNavFragment1 = component.guidedNavFragment;
                DelegatingSheetController sheetController = component.activityComponent.getSheetController();
                GuidedNavStateManager stateManager = component.getGuidedNavStateManager();
                o = new GuidedNavMediaCallbacks(guidedNavFragment, expandingStateHolder, guidedNavFragment1,
                        sheetController, stateManager);
                break;
            }
            case 8:
                // Has no dependencies; each call yields a new BrowseModule.
                o = new BrowseModule();
                break;
            case 9:
                o = module.provideGuidedNavConfig();
                break;
            case 10:
                o = module.provideGuidedNavUiModel();
                break;
            case 11:
                o = module.provideGuidedNavFeature();
                break;
            case 12:
                o = module.provideLaneColorScheme();
                break;
            case 13:
                // Autoboxed to Boolean.FALSE, so callers must request this index as Boolean.
                o = false;
                break;
            case 14: {
                GuidedNavComponent component = module;
                f.b.b_2<Resources> resourcesProvider = component.activityComponent.appComponent.resourcesProvider();
                // A null provider from the activity component fails here, before anything is
                // wrapped or built.
                f.b.b_2 directionsCardInputProvider = component.activityComponent.directionsCardInputProvider();
                if (directionsCardInputProvider == null) {
                    throw new NullPointerException();
                }
                // The input provider is wrapped in dagger.internal.g_2 before it reaches
                // DirectionsCardFactory.
                dagger.internal.g_2 inputFactory = new dagger.internal.g_2<>(directionsCardInputProvider);
                AppComponentImpl appComponent = component.activityComponent.appComponent;
                // Server parameters come from app-level index 72, cached on the app component
                // after first use.
                f.b.b_2<ServerParameters> serverParametersProvider = appComponent.serverParametersProvider;
                if (serverParametersProvider == null) {
                    serverParametersProvider = new AppComponentSwitchingProvider<>(appComponent, 72);
                    appComponent.serverParametersProvider = (f.b.b_2) serverParametersProvider;
                }
                o = new DirectionsCardFactory(resourcesProvider, inputFactory, serverParametersProvider);
                break;
            }
            case 15:
                o = module.getAssistantIntegration();
                break;
            case 16: {
                // Passed straight from the activity component's field; no provider is created
                // here.
                f.b.b_2 inputProvider = module.activityComponent.licensePlateRestrictionsInputProvider;
                o = new LicensePlateRestrictionsFactory(inputProvider);
                break;
            }
            case 17:
                o = module.getPromptsPresenter();
                break;
            case 18:
                o = module.getOptionalNavState();
                break;
            case 19: {
                // Optional.of would also reject null, but this explicit check throws first. The
                // result is therefore always a present Optional.
                GuidedNavController guidedNavController = module.getGuidedNavController();
                if (guidedNavController == null) {
                    throw new NullPointerException();
                }
                o = com.google.common.base.Optional.of(guidedNavController);
                break;
            }
            case 20: {
                // The dependency provider comes from an app component method, and a new
                // PromptsSource is built on each call.
                f.b.b_2 dependencyProvider = module.activityComponent.appComponent.promptsSourceDependencyProvider();
                o = new PromptsSource(dependencyProvider);
                break;
            }
            case 21:
                o = module.getGuidedNavManager();
                break;
            default:
                // Reached only when the provider was constructed with an index outside 0 to 21;
                // the bad index is carried in the error.
                throw new AssertionError(index);
        }
        return (T) o;
    }
}
