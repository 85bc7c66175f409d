/*
 * Builds the report-map-issue objects on demand, choosing which one by the switchId fixed at
 * construction. Ids 0 to 7 and 9 to 11 construct a new object on every call to a(). Id 8 builds a
 * GmmService once and keeps it in the owner's netRequest field. Each branch passes its result
 * providers rather than finished dependencies, read from fields on the owning injector, its
 * activity component or the app component. When one of those fields is null, a provider is created
 * with a fixed id and written back, so later calls reuse it. The ids chain: 0 uses 1, 1 uses 2, 3
 * uses 4, and both 7 and 9 use 8.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.reportaproblem.common.address.DialogControllerFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.AddressHandlerFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.ReportFactory;
import com.google.android.apps.gmm.reportaproblem.common.rpc.RpcClientFactory;
import com.google.android.apps.gmm.reportaproblem.hours.presenter.HoursCardPresenterFactory;
import com.google.android.apps.gmm.reportmapissue.presenter.MapIssueSubmitterFactory;
import com.google.android.apps.gmm.reportmapissue.ui.AddressLoader;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueDialog;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueFactory2;
import com.google.android.apps.gmm.reportmapissue.ui.ReportMapIssueView;
import com.google.android.apps.gmm.reportmapissue.ui.ReportStateHolder;
import com.google.android.apps.gmm.shared.net.v2.rpc.AddressFeedbackRequestFactory;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmService;
import com.google.android.apps.gmm.shared.net.v2.rpc.GmmServiceImpl;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;

/**
 * Switching provider that creates the report-map-issue bindings selected by {@code switchId},
 * lazily creating and caching the providers it depends on.
 */
final class ComponentFactory<T> implements f.b.b_2<T> {
	/**
	 * Owning injector: its fields cache providers across ComponentFactory instances, and its
	 * component field leads to the activity component and, through it, the app component.
	 */
	private final ReportMapIssueMembersInjector7 component;
	/**
	 * Selects the branch taken by a(). It never changes after construction; the valid values are 0
	 * to 11.
	 */
	private final int switchId;

	/**
	 * Returns a new object per call for every id except 8, which returns the same stored service
	 * after its first successful call. The result is cast unchecked to T, so the caller's type
	 * argument must match what the id builds.
	 */
	@Override
	public final T a() {
		Object result;
		switch(this.switchId) {
			case 0: {
				ReportMapIssueMembersInjector7 owner = this.component;
				ActivityComponentImpl activity = owner.component;
				// Passed on as read, with no lazy creation here, so the ReportStateHolder gets
				// whatever the activity component currently holds.
				f.b.b_2 activityProvider = activity.activityProvider;
				f.b.b_2 viewFactoryProvider = activity.viewFactoryProvider;
				// Create-and-store step: on first use a provider with id 22 is built and written
				// back, so this branch, cases 1 and 2, and every later call share that one
				// instance.
				if(viewFactoryProvider == null) {
					viewFactoryProvider = new SwitchingProvider27(activity, 22);
					activity.viewFactoryProvider = viewFactoryProvider;
				}

				f.b.b_2 viewProvider = owner.reportMapIssueViewProvider;
				if(viewProvider == null) {
					// Id 1 is the ReportMapIssueView branch. Caching its provider on the owner
					// shares the provider, but each call to that provider still builds a new view.
					viewProvider = new ComponentFactory<>(owner, 1);
					owner.reportMapIssueViewProvider = viewProvider;
				}

				// App-level providers are cached on the app component rather than on this
				// injector, so they outlive it.
				AppComponentImpl app = owner.component.appComponent;
				f.b.b_2 networkConfigProvider = app.networkConfigProvider2;
				if(networkConfigProvider == null) {
					networkConfigProvider = new SwitchingProvider32(app, 72);
					app.networkConfigProvider2 = networkConfigProvider;
				}

				result = new ReportStateHolder(activityProvider, viewFactoryProvider, viewProvider, networkConfigProvider);
				break;
			}
			case 1: {
				ReportMapIssueMembersInjector7 owner = this.component;
				ActivityComponentImpl activity = owner.component;
				f.b.b_2 viewFactoryProvider = activity.viewFactoryProvider;
				if(viewFactoryProvider == null) {
					viewFactoryProvider = new SwitchingProvider27(activity, 22);
					activity.viewFactoryProvider = viewFactoryProvider;
				}

				f.b.b_2 activityProvider = owner.component.activityProvider;
				f.b.b_2 dialogProvider = owner.reportMapIssueDialogProvider;
				if(dialogProvider == null) {
					// Id 2 is the ReportMapIssueDialog branch. The view receives a provider for
					// the dialog, not a dialog.
					dialogProvider = new ComponentFactory<>(owner, 2);
					owner.reportMapIssueDialogProvider = dialogProvider;
				}

				// activity2 is the same object as activity; reading it again changes nothing.
				ActivityComponentImpl activity2 = owner.component;
				f.b.b_2 curvularProvider = activity2.curvularProvider;
				if(curvularProvider == null) {
					curvularProvider = new SwitchingProvider27(activity2, 99);
					activity2.curvularProvider = curvularProvider;
				}

				result = new ReportMapIssueView(viewFactoryProvider, activityProvider, dialogProvider, curvularProvider);
				break;
			}
			case 2: {
				ReportMapIssueMembersInjector7 owner = this.component;
				ActivityComponentImpl activity = owner.component;
				f.b.b_2 viewFactoryProvider = activity.viewFactoryProvider;
				if(viewFactoryProvider == null) {
					viewFactoryProvider = new SwitchingProvider27(activity, 22);
					activity.viewFactoryProvider = viewFactoryProvider;
				}

				ActivityComponentImpl activity2 = owner.component;
				f.b.b_2 activityProvider = activity2.activityProvider;
				// Same curvularProvider field as case 1 and case 11, so whichever runs first
				// creates the id-99 provider for all three.
				f.b.b_2 curvularProvider = activity2.curvularProvider;
				if(curvularProvider == null) {
					curvularProvider = new SwitchingProvider27(activity2, 99);
					activity2.curvularProvider = curvularProvider;
				}

				result = new ReportMapIssueDialog(viewFactoryProvider, activityProvider, curvularProvider);
				break;
			}
			case 3: {
				ReportMapIssueMembersInjector7 owner = this.component;
				f.b.b_2 factoryProvider = owner.reportMapIssueFactoryProvider;
				if(factoryProvider == null) {
					// Id 4 builds ReportMapIssueFactory2. Because the constructor only stores its
					// arguments, building the loader does not build the factory.
					factoryProvider = new ComponentFactory<>(owner, 4);
					owner.reportMapIssueFactoryProvider = factoryProvider;
				}

				result = new AddressLoader(factoryProvider);
				break;
			}
			case 4: {
				ReportMapIssueMembersInjector7 owner = this.component;
				AppComponentImpl app = owner.component.appComponent;
				f.b.b_2 callbackProvider = app.callbackProvider;
				if(callbackProvider == null) {
					callbackProvider = new SwitchingProvider32(app, 101);
					app.callbackProvider = callbackProvider;
				}

				ActivityComponentImpl activity = owner.component;
				f.b.b_2 reportAProblemProvider = activity.reportAProblemProvider;
				if(reportAProblemProvider == null) {
					reportAProblemProvider = new SwitchingProvider27(activity, 35);
					activity.reportAProblemProvider = reportAProblemProvider;
				}

				ActivityComponentImpl activity2 = owner.component;
				f.b.b_2 reportMapIssueProvider = activity2.reportMapIssueProvider2;
				if(reportMapIssueProvider == null) {
					// This field, reportMapIssueProvider2 with id 850, is a separate cache from
					// reportMapIssueProvider with id 79 in case 5.
					reportMapIssueProvider = new SwitchingProvider27(activity2, 850);
					activity2.reportMapIssueProvider2 = reportMapIssueProvider;
				}

				result = new ReportMapIssueFactory2(callbackProvider, reportAProblemProvider, reportMapIssueProvider);
				break;
			}
			case 5: {
				ReportMapIssueMembersInjector7 owner = this.component;
				ActivityComponentImpl activity = owner.component;
				f.b.b_2 reportMapIssueProvider = activity.reportMapIssueProvider;
				if(reportMapIssueProvider == null) {
					reportMapIssueProvider = new SwitchingProvider27(activity, 79);
					activity.reportMapIssueProvider = reportMapIssueProvider;
				}

				if(reportMapIssueProvider == null) {
					throw new NullPointerException();
				}

				// Wrapped in a new dagger.internal.g_2 on each call. The view provider is taken
				// from getViewProvider() rather than from a field cached here.
				dagger.internal.g_2 wrappedReportMapIssueProvider = new dagger.internal.g_2<>(reportMapIssueProvider);
				f.b.b_2 viewProvider = owner.component.getViewProvider();
				result = new HoursCardPresenterFactory(wrappedReportMapIssueProvider, viewProvider);
				break;
			}
			case 6: {
				ReportMapIssueMembersInjector7 owner = this.component;
				AppComponentImpl app = owner.component.appComponent;
				f.b.b_2 clockProvider = app.clockProvider2;
				if(clockProvider == null) {
					// Two distinct clock fields, with ids 1 and 2, are passed to
					// AddressHandlerFactory in that order. Swapping them would swap the
					// constructor arguments.
					clockProvider = new SwitchingProvider32(app, 1);
					app.clockProvider2 = clockProvider;
				}

				AppComponentImpl app2 = owner.component.appComponent;
				f.b.b_2 secondClockProvider = app2.clockProvider4;
				if(secondClockProvider == null) {
					secondClockProvider = new SwitchingProvider32(app2, 2);
					app2.clockProvider4 = secondClockProvider;
				}

				AppComponentImpl app3 = owner.component.appComponent;
				f.b.b_2 suggestProvider = app3.suggestProvider;
				if(suggestProvider == null) {
					suggestProvider = new SwitchingProvider32(app3, 423);
					app3.suggestProvider = suggestProvider;
				}

				result = new AddressHandlerFactory(clockProvider, secondClockProvider, suggestProvider);
				break;
			}
			case 7: {
				ReportMapIssueMembersInjector7 owner = this.component;
				f.b.b_2 netRequestProvider = owner.netRequestProvider;
				if(netRequestProvider == null) {
					// Case 9 checks and fills the same netRequestProvider field, so whichever of
					// the two runs first creates the id-8 provider and the other reuses it.
					netRequestProvider = new ComponentFactory<>(owner, 8);
					owner.netRequestProvider = netRequestProvider;
				}

				result = new RpcClientFactory(netRequestProvider);
				break;
			}
			case 8: {
				ReportMapIssueMembersInjector7 owner = this.component;
				// Created once and cached on the owning component.
				result = owner.netRequest;
				// Null means the service has not been built yet. The first call builds the request
				// factory and the service, and later calls go straight to break and return the
				// stored instance.
				if(result == null) {
					AppComponentImpl app = owner.component.appComponent;
					f.b.b_2 networkConfigProvider = app.networkConfigProvider;
					if(networkConfigProvider == null) {
						networkConfigProvider = new SwitchingProvider32(app, 6);
						app.networkConfigProvider = networkConfigProvider;
					}

					// The network-config provider is passed through dagger.internal.a_2.a, and
					// that result, not the provider itself, goes to AddressFeedbackRequestFactory.
					dagger.b_2 lazyNetworkConfig = dagger.internal.a_2.a(networkConfigProvider);
					ExecutorProvider executorProvider = owner.component.appComponent.parentComponent.getExecutorProvider();
					// A null executor provider throws before anything is stored, so netRequest
					// stays null and the next call tries the whole build again.
					if(executorProvider == null) {
						throw new NullPointerException("Cannot return null from a non-@Nullable component method");
					}

					AddressFeedbackRequestFactory requestFactory = new AddressFeedbackRequestFactory(lazyNetworkConfig, executorProvider);
					GmmService service = (GmmService) new GmmServiceImpl(requestFactory);
					result = service;
					// Stored only after construction succeeds. The returned object and the cached
					// one are the same GmmServiceImpl.
					owner.netRequest = service;
				}
				break;
			}
			case 9: {
				ReportMapIssueMembersInjector7 owner = this.component;
				AppComponentImpl app = owner.component.appComponent;
				f.b.b_2 sharedEventProvider = app.sharedEventProvider;
				if(sharedEventProvider == null) {
					sharedEventProvider = new SwitchingProvider32(app, 100);
					app.sharedEventProvider = sharedEventProvider;
				}

				AppComponentImpl app2 = owner.component.appComponent;
				f.b.b_2 executorProvider = app2.executorProvider;
				if(executorProvider == null) {
					executorProvider = new SwitchingProvider32(app2, 105);
					app2.executorProvider = executorProvider;
				}

				// Shares the netRequestProvider field with case 7, so the submitter factory and
				// the RPC client factory reach the same cached GmmService.
				f.b.b_2 netRequestProvider = owner.netRequestProvider;
				if(netRequestProvider == null) {
					netRequestProvider = new ComponentFactory<>(owner, 8);
					owner.netRequestProvider = netRequestProvider;
				}

				result = new MapIssueSubmitterFactory(sharedEventProvider, executorProvider, netRequestProvider);
				break;
			}
			case 10: {
				ReportMapIssueMembersInjector7 owner = this.component;
				ActivityComponentImpl activity = owner.component;
				f.b.b_2 activityProvider = activity.activityProvider;
				// Taken from a getter on each call and not cached here, unlike the other
				// providers.
				f.b.b_2 viewProvider = activity.getViewProvider();
				AppComponentImpl app = owner.component.appComponent;
				f.b.b_2 assistantProvider = app.assistantProvider;
				if(assistantProvider == null) {
					assistantProvider = new SwitchingProvider32(app, 56);
					app.assistantProvider = assistantProvider;
				}

				result = new ReportFactory(activityProvider, viewProvider, assistantProvider);
				break;
			}
			case 11: {
				ReportMapIssueMembersInjector7 owner = this.component;
				ActivityComponentImpl activity = owner.component;
				f.b.b_2 layerProvider = activity.layerProvider;
				if(layerProvider == null) {
					// Three activity-level providers with ids 5, 99 and 108. Case 11 shares the
					// id-99 curvularProvider with cases 1 and 2.
					layerProvider = new SwitchingProvider27(activity, 5);
					activity.layerProvider = layerProvider;
				}

				ActivityComponentImpl activity2 = owner.component;
				f.b.b_2 curvularProvider = activity2.curvularProvider;
				if(curvularProvider == null) {
					curvularProvider = new SwitchingProvider27(activity2, 99);
					activity2.curvularProvider = curvularProvider;
				}

				ActivityComponentImpl activity3 = owner.component;
				f.b.b_2 curvularBgProvider = activity3.curvularBgProvider;
				if(curvularBgProvider == null) {
					curvularBgProvider = new SwitchingProvider27(activity3, 108);
					activity3.curvularBgProvider = curvularBgProvider;
				}

				result = new DialogControllerFactory(layerProvider, curvularProvider, curvularBgProvider);
				break;
			}
			default:
				// An id outside 0 to 11 fails with the id as the message; for example, new
				// ComponentFactory<>(owner, 12).a() throws AssertionError(12).
				throw new AssertionError(this.switchId);
		}

		return (T) result;
	}

	/**
	 * Only stores its arguments; nothing is built until a() is called, so branches can create and
	 * cache these objects without triggering construction.
	 */
	ComponentFactory(ReportMapIssueMembersInjector7 reportMapIssueMembersInjector7, int i) {
		super();
		this.component = reportMapIssueMembersInjector7;
		this.switchId = i;
	}
}
