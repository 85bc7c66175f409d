package com.google.android.apps.gmm.base.app;

import android.app.Application;
import android.content.Context;
import com.google.android.apps.gmm.place.PlaceSheetHelper;
import java.util.concurrent.Executor;

/**
 * This is a Provider that builds one binding chosen by an integer key. A single class serves many
 * keys instead of one provider class per binding.
 */
final class SwitchingProvider27<T> implements f.provide.Provider<T> {

	/**
	 * This is the component that owns the cached providers and per-component instances. The
	 * branches below both read and fill its fields.
	 */
	private final ActivityComponentImpl component;
	/**
	 * The id is fixed per instance and selects the branch taken by createById.
	 */
	private final int providerId;

	// Builds the instance bound to this provider's key; keys 700 to 799 are handled here.
	private final T createById() {
		int id = providerId;
		// Every branch ends in an unchecked cast to T. If a key is bound to the wrong type,
		// nothing fails here; the ClassCastException appears where the caller first uses the value
		// as its declared type.
		switch (id) {
		case 700: return (T) ActivityComponentImpl.instanceFor700();
		case 701: return (T) component.instanceFor701();
		case 702: return (T) component.instanceFor702();
		case 703: return (T) component.instanceFor703();
		case 704: return (T) component.instanceFor704();
		case 705: return (T) component.instanceFor705();
		case 706: {
			// The controller receives a dagger.Lazy, so the details source is requested only when
			// get() is first called on it, not while the controller is constructed.
			dagger.Lazy detailsSource = dagger.internal.a_2.a(component.detailsSourceProvider());
			return (T) new com.google.android.apps.gmm.place.details.PlaceDetailsController(detailsSource);
		}
		case 707: return (T) component.instanceFor707();
		case 708: return (T) component.instanceFor708();
		case 709: return (T) component.instanceFor709();
		case 710: return (T) component.instanceFor710();
		case 711: {
			// The activity is passed through without a null check. The header view model gets
			// whatever the component holds at request time.
			android.support.v7.app.AppCompatActivity activity = component.activity;
			return (T) new com.google.android.apps.gmm.place.attributes.viewmodel.AttributesHeaderViewModel(activity);
		}
		case 712: {
			// The client parameters and event logger are fetched eagerly here, not through
			// providers, so a null from the parent fails this request immediately.
			com.google.android.apps.gmm.shared.net.config.ClientParameters clientParameters = component.appComponent.parentComponent.clientParameters();
			// The parent component promises a non-null result. A null is turned into an exception
			// here, at construction time, instead of surfacing later inside the view model.
			if (clientParameters == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			android.support.v7.app.AppCompatActivity activity = component.activity;
			com.google.android.apps.gmm.ai.events.EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
			if (eventLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.iamhere.api.IAmHereController iAmHereController = component.iAmHereController();
			com.google.android.apps.gmm.photo.api.PhotoUploadOptions photoUploadOptions = component.photoUploadOptions();
			return (T) new com.google.android.apps.gmm.place.attributes.viewmodel.AttributesPhotoViewModel(clientParameters, activity, eventLogger, iAmHereController, photoUploadOptions);
		}
		case 713: return (T) component.instanceFor713();
		case 714: {
			// The activity provider is read with no null check, unlike the cached providers below.
			// It has to be set on the component before this key is requested, or the factory
			// receives null.
			f.provide.Provider activityProvider = component.activityProvider;
			f.provide.Provider layoutBinderProvider = component.layoutBinderProvider;
			// This is the pattern used throughout: read the provider cached on the component, and
			// on first use create it and store it there, so every binding that needs it shares one
			// provider object. The read and the store are not synchronized; two concurrent first
			// calls can each create one, and the later store is the one kept.
			if (layoutBinderProvider == null) {
				layoutBinderProvider = new SwitchingProvider27<>(component, 22);
				component.layoutBinderProvider = layoutBinderProvider;
			}
			AppComponentImpl appComponent = component.appComponent;
			f.provide.Provider eventLoggerProvider = appComponent.eventLoggerProvider;
			if (eventLoggerProvider == null) {
				// App-level providers are cached on the app component, not on this activity
				// component, so they are created through AppSwitchingProvider and stored on
				// appComponent.
				eventLoggerProvider = new AppSwitchingProvider<>(appComponent, 56);
				appComponent.eventLoggerProvider = eventLoggerProvider;
			}
			f.provide.Provider placeSheetControllerProvider = component.placeSheetControllerProvider;
			if (placeSheetControllerProvider == null) {
				placeSheetControllerProvider = new SwitchingProvider27<>(component, 17);
				component.placeSheetControllerProvider = placeSheetControllerProvider;
			}
			// The place model store provider comes from a component method, not a cached field, so
			// it is not stored back here.
			f.provide.Provider<com.google.android.apps.gmm.base.model.PlaceModelStore> placeModelStoreProvider = component.placeModelStoreProvider();
			return (T) new com.google.android.apps.gmm.place.tabs.viewmodel.TabsViewModelFactory(activityProvider, layoutBinderProvider, eventLoggerProvider, placeSheetControllerProvider, placeModelStoreProvider);
		}
		case 715: return (T) component.instanceFor715();
		case 716: return (T) component.instanceFor716();
		case 717: {
			f.provide.Provider activityProvider = component.activityProvider;
			AppComponentImpl appComponent = component.appComponent;
			f.provide.Provider clockProvider = appComponent.clockProvider;
			if (clockProvider == null) {
				clockProvider = new AppSwitchingProvider<>(appComponent, 1);
				appComponent.clockProvider = clockProvider;
			}
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			f.provide.Provider accountSettingsProvider = appComponent.accountSettingsProvider;
			if (accountSettingsProvider == null) {
				accountSettingsProvider = new AppSwitchingProvider<>(appComponent, 101);
				appComponent.accountSettingsProvider = accountSettingsProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.base.model.PlaceModelStore> placeModelStoreProvider = component.placeModelStoreProvider();
			f.provide.Provider<com.google.android.apps.gmm.place.reservation.api.ReservationController> reservationControllerProvider = component.reservationControllerProvider();
			f.provide.Provider headerExtrasProvider = component.headerExtrasProvider();
			f.provide.Provider timelineControllerProvider = appComponent.timelineControllerProvider;
			if (timelineControllerProvider == null) {
				timelineControllerProvider = new AppSwitchingProvider<>(appComponent, 90);
				appComponent.timelineControllerProvider = timelineControllerProvider;
			}
			f.provide.Provider clientParametersProvider = appComponent.clientParametersProvider;
			if (clientParametersProvider == null) {
				clientParametersProvider = new AppSwitchingProvider<>(appComponent, 72);
				appComponent.clientParametersProvider = clientParametersProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.place.header.viewmodel.HeaderActionsFactory> headerActionsFactoryProvider = component.headerActionsFactoryProvider();
			f.provide.Provider layoutBinderProvider = component.layoutBinderProvider;
			if (layoutBinderProvider == null) {
				layoutBinderProvider = new SwitchingProvider27<>(component, 22);
				component.layoutBinderProvider = layoutBinderProvider;
			}
			f.provide.Provider bindingContextProvider = component.bindingContextProvider;
			if (bindingContextProvider == null) {
				bindingContextProvider = new SwitchingProvider27<>(component, 108);
				component.bindingContextProvider = bindingContextProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.place.snippets.api.SnippetController> snippetControllerProvider = component.snippetControllerProvider();
			f.provide.Provider<com.google.android.apps.gmm.ads.api.AdController> adControllerProvider = component.adControllerProvider();
			f.provide.Provider reportingControllerProvider = appComponent.reportingControllerProvider;
			if (reportingControllerProvider == null) {
				reportingControllerProvider = new AppSwitchingProvider<>(appComponent, 362);
				appComponent.reportingControllerProvider = reportingControllerProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.place.ads.viewmodel.AdViewModelFactory> adViewModelFactoryProvider = component.adViewModelFactoryProvider();
			f.provide.Provider<com.google.android.apps.gmm.place.header.viewmodel.HeaderTitleFactory> headerTitleFactoryProvider = component.headerTitleFactoryProvider();
			f.provide.Provider<com.google.android.apps.gmm.place.follow.viewmodel.FollowViewModelFactory> followViewModelFactoryProvider = component.followViewModelFactoryProvider();
			f.provide.Provider<com.google.android.apps.gmm.place.follow.controller.FollowController> followControllerProvider = component.followControllerProvider();
			// Most of these arguments are raw Provider values, so the compiler cannot tell them
			// apart. Swapping two of them still compiles but hands the factory the wrong
			// dependency; the order must match the constructor exactly.
			return (T) new com.google.android.apps.gmm.place.header.viewmodel.HeaderViewModelFactory(activityProvider, clockProvider, loginControllerProvider, accountSettingsProvider, placeModelStoreProvider, reservationControllerProvider, headerExtrasProvider, timelineControllerProvider, clientParametersProvider, headerActionsFactoryProvider,
					layoutBinderProvider, bindingContextProvider, snippetControllerProvider, adControllerProvider, reportingControllerProvider, adViewModelFactoryProvider, headerTitleFactoryProvider, followViewModelFactoryProvider, followControllerProvider);
		}
		case 718: {
			f.provide.Provider activityProvider = component.activityProvider;
			AppComponentImpl appComponent = component.appComponent;
			f.provide.Provider clockProvider = appComponent.clockProvider;
			if (clockProvider == null) {
				clockProvider = new AppSwitchingProvider<>(appComponent, 1);
				appComponent.clockProvider = clockProvider;
			}
			f.provide.Provider placeSheetControllerProvider = component.placeSheetControllerProvider;
			if (placeSheetControllerProvider == null) {
				placeSheetControllerProvider = new SwitchingProvider27<>(component, 17);
				component.placeSheetControllerProvider = placeSheetControllerProvider;
			}
			f.provide.Provider layoutBinderProvider = component.layoutBinderProvider;
			if (layoutBinderProvider == null) {
				layoutBinderProvider = new SwitchingProvider27<>(component, 22);
				component.layoutBinderProvider = layoutBinderProvider;
			}
			return (T) new com.google.android.apps.gmm.place.header.viewmodel.HeaderActionsFactory(activityProvider, clockProvider, placeSheetControllerProvider, layoutBinderProvider);
		}
		case 719: return (T) component.instanceFor719();
		case 720: return (T) component.instanceFor720();
		case 721: {
			f.provide.Provider activityProvider = component.activityProvider;
			f.provide.Provider<com.google.android.apps.gmm.shared.util.format.TextFormatter> textFormatterProvider = component.textFormatterProvider();
			return (T) new com.google.android.apps.gmm.place.header.viewmodel.HeaderTitleFactory(activityProvider, textFormatterProvider);
		}
		case 722: {
			AppComponentImpl appComponent = component.appComponent;
			android.support.v7.app.AppCompatActivity activity = component.activity;
			// A new LayoutBinder is created on every request, so each FollowViewModelFactory gets
			// its own rather than the one behind the cached layout binder provider.
			com.google.android.libraries.curvular.LayoutBinder layoutBinder = new com.google.android.libraries.curvular.LayoutBinder();
			// followController() is called four times while this factory is built (here, and for
			// the tooltip, promo and dialog parts). Whether those calls share an instance depends
			// on that method, not on this branch.
			com.google.android.apps.gmm.place.follow.controller.FollowController followController = component.followController();
			com.google.android.apps.gmm.place.follow.controller.FollowController tooltipFollowController = component.followController();
			// The activity must be a GmmActivity, or this cast throws ClassCastException. A null
			// activity passes the cast and is rejected by the check that follows.
			com.google.android.apps.gmm.base.fragments.api.GmmActivity tooltipActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (tooltipActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			// There is one TooltipManager per component. Whichever of this branch, the dialog
			// branch below or key 731 runs first creates it, and every later reader gets the same
			// object.
			com.google.android.apps.gmm.base.views.tooltip.TooltipManager tooltipManager = component.tooltipManager;
			if (tooltipManager == null) {
				tooltipManager = new com.google.android.apps.gmm.base.views.tooltip.TooltipManager();
				component.tooltipManager = tooltipManager;
			}
			com.google.android.apps.gmm.tutorial.contract.TutorialManager tutorialManager = appComponent.tutorialManager();
			com.google.android.apps.gmm.ai.events.EventLogger eventLogger = appComponent.parentComponent.eventLogger();
			if (eventLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.place.follow.controller.FollowTooltipController tooltipController = new com.google.android.apps.gmm.place.follow.controller.FollowTooltipController(tooltipFollowController,
					tooltipActivity, tooltipManager, tutorialManager, eventLogger);

			// The button factory receives providers and deferred handles rather than instances, so
			// its dependencies are resolved when the factory uses them.
			f.provide.Provider buttonActivityProvider = component.activityProvider;
			f.provide.Provider<com.google.android.apps.gmm.ugc.contributions.api.ContributionsController> contributionsControllerProvider = component.contributionsControllerProvider;
			if (contributionsControllerProvider == null) {
				contributionsControllerProvider = new SwitchingProvider27<>(component, 49);
				component.contributionsControllerProvider = contributionsControllerProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.place.follow.controller.FollowController> buttonFollowControllerProvider = component.followControllerProvider();
			f.provide.Provider<com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor> buttonExecutorProvider = appComponent.backgroundExecutorProvider;
			if (buttonExecutorProvider == null) {
				buttonExecutorProvider = new AppSwitchingProvider<>(appComponent, 5);
				appComponent.backgroundExecutorProvider = buttonExecutorProvider;
			}
			f.provide.Provider buttonTutorialProvider = appComponent.tutorialManagerProvider;
			if (buttonTutorialProvider == null) {
				buttonTutorialProvider = new AppSwitchingProvider<>(appComponent, 290);
				appComponent.tutorialManagerProvider = buttonTutorialProvider;
			}
			if (buttonTutorialProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 buttonLazyTutorial = new dagger.internal.g_2<>(buttonTutorialProvider);
			f.provide.Provider buttonEventLoggerProvider = appComponent.eventLoggerProvider;
			if (buttonEventLoggerProvider == null) {
				buttonEventLoggerProvider = new AppSwitchingProvider<>(appComponent, 56);
				appComponent.eventLoggerProvider = buttonEventLoggerProvider;
			}
			if (buttonEventLoggerProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 buttonLazyEventLogger = new dagger.internal.g_2<>(buttonEventLoggerProvider);
			f.provide.Provider<com.google.android.libraries.curvular.LayoutRegistry> layoutRegistryProvider = component.layoutRegistryProvider;
			if (layoutRegistryProvider == null) {
				layoutRegistryProvider = new SwitchingProvider27<>(component, 99);
				component.layoutRegistryProvider = layoutRegistryProvider;
			}
			// The activity, contributions, executor and layout registry providers are passed as
			// providers. The tutorial manager and event logger are passed in wrapped form.
			com.google.android.apps.gmm.place.follow.viewmodel.FollowButtonFactory followButtonFactory = new com.google.android.apps.gmm.place.follow.viewmodel.FollowButtonFactory(buttonActivityProvider,
					contributionsControllerProvider, buttonFollowControllerProvider, buttonExecutorProvider, buttonLazyTutorial, buttonLazyEventLogger, layoutRegistryProvider);

			f.provide.Provider chipActivityProvider = component.activityProvider;
			f.provide.Provider<com.google.android.libraries.clock.Clock> clockProvider = appComponent.clockProvider;
			if (clockProvider == null) {
				clockProvider = new AppSwitchingProvider<>(appComponent, 1);
				appComponent.clockProvider = clockProvider;
			}
			f.provide.Provider<com.google.android.libraries.curvular.LayoutBinder> layoutBinderProvider = component.layoutBinderProvider;
			if (layoutBinderProvider == null) {
				layoutBinderProvider = new SwitchingProvider27<>(component, 22);
				component.layoutBinderProvider = layoutBinderProvider;
			}
			f.provide.Provider<com.google.android.libraries.curvular.BindingContext> bindingContextProvider = component.bindingContextProvider;
			if (bindingContextProvider == null) {
				bindingContextProvider = new SwitchingProvider27<>(component, 108);
				component.bindingContextProvider = bindingContextProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.place.follow.controller.FollowController> chipFollowControllerProvider = component.followControllerProvider();
			f.provide.Provider<com.google.android.apps.gmm.base.fragments.api.GmmActivity> gmmActivityProvider = component.gmmActivityProvider;
			if (gmmActivityProvider == null) {
				gmmActivityProvider = new SwitchingProvider27<>(component, 21);
				component.gmmActivityProvider = gmmActivityProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor> chipExecutorProvider = appComponent.backgroundExecutorProvider;
			if (chipExecutorProvider == null) {
				chipExecutorProvider = new AppSwitchingProvider<>(appComponent, 5);
				appComponent.backgroundExecutorProvider = chipExecutorProvider;
			}
			f.provide.Provider chipTutorialProvider = appComponent.tutorialManagerProvider;
			if (chipTutorialProvider == null) {
				chipTutorialProvider = new AppSwitchingProvider<>(appComponent, 290);
				appComponent.tutorialManagerProvider = chipTutorialProvider;
			}
			if (chipTutorialProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 chipLazyTutorial = new dagger.internal.g_2<>(chipTutorialProvider);
			f.provide.Provider chipEventLoggerProvider = appComponent.eventLoggerProvider;
			if (chipEventLoggerProvider == null) {
				chipEventLoggerProvider = new AppSwitchingProvider<>(appComponent, 56);
				appComponent.eventLoggerProvider = chipEventLoggerProvider;
			}
			if (chipEventLoggerProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 chipLazyEventLogger = new dagger.internal.g_2<>(chipEventLoggerProvider);
			// The clock and binding context providers are cached on different components. The
			// clock provider lives on the app component, and the binding context provider lives on
			// this one.
			com.google.android.apps.gmm.place.follow.viewmodel.FollowChipFactory followChipFactory = new com.google.android.apps.gmm.place.follow.viewmodel.FollowChipFactory(chipActivityProvider,
					clockProvider, layoutBinderProvider, bindingContextProvider, chipFollowControllerProvider, gmmActivityProvider, chipExecutorProvider, chipLazyTutorial, chipLazyEventLogger);

			// The promo part gets freshly built LayoutBinder and BindingContext instances. The
			// chip above receives providers for the shared ones instead, so the two do not bind
			// through the same objects.
			android.support.v7.app.AppCompatActivity promoActivity = component.activity;
			com.google.android.libraries.curvular.LayoutBinder promoLayoutBinder = new com.google.android.libraries.curvular.LayoutBinder();
			com.google.android.libraries.curvular.BindingContext promoBindingContext = new com.google.android.libraries.curvular.BindingContext();
			com.google.android.apps.gmm.place.follow.controller.FollowController promoFollowController = component.followController();
			com.google.android.apps.gmm.base.mod.api.ModFeatureFlags modFeatureFlags = appComponent.modFeatureFlags();
			dagger.Lazy promoSharedState = dagger.internal.a_2.a(component.sharedStateProvider());
			f.provide.Provider promoTutorialProvider = appComponent.tutorialManagerProvider;
			if (promoTutorialProvider == null) {
				promoTutorialProvider = new AppSwitchingProvider<>(appComponent, 290);
				appComponent.tutorialManagerProvider = promoTutorialProvider;
			}
			dagger.Lazy promoLazyTutorial = dagger.internal.a_2.a(promoTutorialProvider);
			f.provide.Provider promoEventLoggerProvider = appComponent.eventLoggerProvider;
			if (promoEventLoggerProvider == null) {
				promoEventLoggerProvider = new AppSwitchingProvider<>(appComponent, 56);
				appComponent.eventLoggerProvider = promoEventLoggerProvider;
			}
			dagger.Lazy promoLazyEventLogger = dagger.internal.a_2.a(promoEventLoggerProvider);
			// The promo factory receives the shared state, tutorial and event logger as
			// dagger.Lazy, so none of them is obtained while the promo factory is built.
			com.google.android.apps.gmm.place.follow.viewmodel.FollowPromoFactory followPromoFactory = new com.google.android.apps.gmm.place.follow.viewmodel.FollowPromoFactory(promoActivity,
					promoLayoutBinder, promoBindingContext, promoFollowController, modFeatureFlags, promoSharedState, promoLazyTutorial, promoLazyEventLogger);

			com.google.android.apps.gmm.base.fragments.api.GmmActivity dialogActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (dialogActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			com.google.android.apps.gmm.place.follow.controller.FollowController dialogFollowController = component.followController();
			com.google.android.apps.gmm.place.follow.personal.controller.PersonalFollowHelper personalFollowHelper = new com.google.android.apps.gmm.place.follow.personal.controller.PersonalFollowHelper();
			// This normally finds the manager stored a few lines earlier for the tooltip
			// controller, so the dialog controller and the tooltip controller share one
			// TooltipManager. Keep this read after that store if the two must stay tied.
			com.google.android.apps.gmm.base.views.tooltip.TooltipManager dialogTooltipManager = component.tooltipManager;
			if (dialogTooltipManager == null) {
				dialogTooltipManager = new com.google.android.apps.gmm.base.views.tooltip.TooltipManager();
				component.tooltipManager = dialogTooltipManager;
			}
			com.google.android.apps.gmm.tutorial.contract.TutorialManager dialogTutorialManager = appComponent.tutorialManager();
			com.google.android.apps.gmm.ai.events.EventLogger dialogEventLogger = appComponent.parentComponent.eventLogger();
			if (dialogEventLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			// The dialog controller gets its own PersonalFollowHelper, created fresh here.
			com.google.android.apps.gmm.place.follow.controller.FollowDialogController followDialogController = new com.google.android.apps.gmm.place.follow.controller.FollowDialogController(dialogActivity,
					dialogFollowController, personalFollowHelper, dialogTooltipManager, dialogTutorialManager, dialogEventLogger);

			// This read normally finds the login provider already cached, so only the first
			// request in a component creates it.
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			dagger.Lazy lazyLoginController = dagger.internal.a_2.a(loginControllerProvider);
			com.google.android.apps.gmm.login.LoginPromptHelper loginPromptHelper = component.loginPromptHelper();
			f.provide.Provider tutorialManagerProvider = appComponent.tutorialManagerProvider;
			if (tutorialManagerProvider == null) {
				tutorialManagerProvider = new AppSwitchingProvider<>(appComponent, 290);
				appComponent.tutorialManagerProvider = tutorialManagerProvider;
			}
			dagger.Lazy lazyTutorialManager = dagger.internal.a_2.a(tutorialManagerProvider);
			com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor backgroundExecutor = appComponent.parentComponent.backgroundExecutor();
			if (backgroundExecutor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.ai.events.EventLogger factoryEventLogger = appComponent.parentComponent.eventLogger();
			if (factoryEventLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			f.provide.Provider timelineControllerProvider = appComponent.timelineControllerProvider;
			if (timelineControllerProvider == null) {
				timelineControllerProvider = new AppSwitchingProvider<>(appComponent, 90);
				appComponent.timelineControllerProvider = timelineControllerProvider;
			}
			dagger.Lazy lazyTimelineController = dagger.internal.a_2.a(timelineControllerProvider);
			// The activity, layout binder and controllers passed here are the instances fetched at
			// the start of this branch, not the ones rebuilt for the sub-factories.
			return (T) new com.google.android.apps.gmm.place.follow.viewmodel.FollowViewModelFactory(activity, layoutBinder, followController, tooltipController, followButtonFactory, followChipFactory, followPromoFactory, followDialogController, lazyLoginController, loginPromptHelper,
					lazyTutorialManager, backgroundExecutor, factoryEventLogger, lazyTimelineController);
		}
		// This returns the same controller source that case 722 draws on several times.
		case 723: return (T) component.followController();
		case 724: return (T) component.headerSubtitleViewModel();
		case 725: {
			AppComponentImpl appComponent = component.appComponent;
			f.provide.Provider questionLoginProvider = appComponent.loginControllerProvider;
			if (questionLoginProvider == null) {
				questionLoginProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = questionLoginProvider;
			}
			dagger.Lazy questionLazyLogin = dagger.internal.a_2.a(questionLoginProvider);
			com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor questionExecutor = appComponent.parentComponent.backgroundExecutor();
			if (questionExecutor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.place.riddler.api.RiddlerClient riddlerClient = appComponent.riddlerClient();
			f.provide.Provider questionParametersProvider = appComponent.clientParametersProvider;
			if (questionParametersProvider == null) {
				questionParametersProvider = new AppSwitchingProvider<>(appComponent, 72);
				appComponent.clientParametersProvider = questionParametersProvider;
			}
			dagger.Lazy questionLazyParameters = dagger.internal.a_2.a(questionParametersProvider);
			com.google.android.apps.gmm.place.riddler.viewmodel.RiddlerQuestionFactory questionFactory = new com.google.android.apps.gmm.place.riddler.viewmodel.RiddlerQuestionFactory(questionLazyLogin,
					questionExecutor, riddlerClient, questionLazyParameters);
			// The login and client parameter providers were cached a few lines earlier for the
			// question factory. These reads return the same provider objects, so both Lazy handles
			// wrap one provider each.
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			dagger.Lazy lazyLoginController = dagger.internal.a_2.a(loginControllerProvider);
			com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor backgroundExecutor = appComponent.parentComponent.backgroundExecutor();
			if (backgroundExecutor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.ai.events.EventLogger eventLogger = appComponent.parentComponent.eventLogger();
			if (eventLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			// The riddler dependency is handed over as a dagger.Lazy, so it is only obtained on
			// first use.
			dagger.Lazy lazyRiddlerDependency = dagger.internal.a_2.a(component.riddlerDependencyProvider());
			f.provide.Provider placeSheetControllerProvider = component.placeSheetControllerProvider;
			if (placeSheetControllerProvider == null) {
				placeSheetControllerProvider = new SwitchingProvider27<>(component, 17);
				component.placeSheetControllerProvider = placeSheetControllerProvider;
			}
			dagger.Lazy lazyPlaceSheetController = dagger.internal.a_2.a(placeSheetControllerProvider);
			com.google.android.apps.gmm.util.logging.api.PerformanceLogger performanceLogger = appComponent.parentComponent.performanceLogger();
			if (performanceLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			f.provide.Provider clientParametersProvider = appComponent.clientParametersProvider;
			if (clientParametersProvider == null) {
				clientParametersProvider = new AppSwitchingProvider<>(appComponent, 72);
				appComponent.clientParametersProvider = clientParametersProvider;
			}
			dagger.Lazy lazyClientParameters = dagger.internal.a_2.a(clientParametersProvider);
			// The web view handler is cast to WebViewLauncher. A handler of another type throws
			// ClassCastException here, before the riddler factory is built.
			com.google.android.apps.gmm.shared.webview.api.WebViewLauncher webViewLauncher = (com.google.android.apps.gmm.shared.webview.api.WebViewLauncher) component.webViewHandler();
			// A fresh LayoutBinder is created for each riddler factory.
			com.google.android.libraries.curvular.LayoutBinder layoutBinder = new com.google.android.libraries.curvular.LayoutBinder();
			com.google.android.apps.gmm.util.intents.IntentHelper intentHelper = appComponent.parentComponent.intentHelper();
			if (intentHelper == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return (T) new com.google.android.apps.gmm.place.riddler.viewmodel.RiddlerViewModelFactory(questionFactory, lazyLoginController, backgroundExecutor, eventLogger, lazyRiddlerDependency, lazyPlaceSheetController, performanceLogger, lazyClientParameters, webViewLauncher,
					layoutBinder, intentHelper);
		}
		case 726: {
			// The registry lookup returns null when the service is absent. That is reported here
			// as a NullPointerException rather than handing the caller a null controller.
			com.google.android.apps.gmm.place.riddler.a.RiddlerController riddlerController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.place.riddler.a.RiddlerController.class);
			if (riddlerController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) riddlerController;
		}
		case 727: {
			android.support.v7.app.AppCompatActivity activity = component.activity;
			return (T) new com.google.android.apps.gmm.place.editing.EditPlaceLauncher(activity);
		}
		case 728: return (T) component.instanceFor728();
		case 729: return (T) component.instanceFor729();
		case 730: return (T) component.instanceFor730();
		case 731: {
			// This returns the same per-component TooltipManager that the follow tooltip and
			// dialog controllers use.
			com.google.android.apps.gmm.base.views.tooltip.TooltipManager tooltipManager = component.tooltipManager;
			if (tooltipManager == null) {
				tooltipManager = new com.google.android.apps.gmm.base.views.tooltip.TooltipManager();
				component.tooltipManager = tooltipManager;
			}
			return (T) tooltipManager;
		}
		case 732: {
			com.google.android.apps.gmm.photo.PhotoRepository photoRepository = component.appComponent.photoRepository();
			com.google.android.apps.gmm.photo.api.PhotoUploadOptions photoUploadOptions = component.photoUploadOptions();
			return (T) new com.google.android.apps.gmm.video.upload.VideoUploadHelper(photoRepository, photoUploadOptions);
		}
		case 733: return (T) component.instanceFor733();
		case 734: {
			com.google.android.apps.gmm.base.fragments.api.FragmentLauncher fragmentLauncher = component.fragmentLauncher;
			if (fragmentLauncher == null) {
				android.support.v7.app.AppCompatActivity activity = component.activity;
				// The activity is read only when the launcher is first created. The cached
				// launcher keeps that activity for the rest of the component's life.
				fragmentLauncher = new com.google.android.apps.gmm.base.fragments.api.FragmentLauncher(activity);
				component.fragmentLauncher = fragmentLauncher;
			}
			return (T) fragmentLauncher;
		}
		case 735: return (T) component.instanceFor735();
		case 736: return (T) component.instanceFor736();
		case 737: {
			// The renderer is typed only as Object. The null check enforces the non-null contract,
			// and the type is left to the unchecked cast to T.
			Object mapRenderer = component.mapServices().mapRenderer();
			if (mapRenderer == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) mapRenderer;
		}
		case 738: {
			com.google.android.apps.gmm.reportmissingroad.api.ReportMissingRoadController reportMissingRoadController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.reportmissingroad.api.ReportMissingRoadController.class);
			if (reportMissingRoadController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) reportMissingRoadController;
		}
		case 739: return (T) component.instanceFor739();
		case 740: return (T) component.instanceFor740();
		case 741: {
			f.provide.Provider layoutBinderProvider = component.layoutBinderProvider;
			if (layoutBinderProvider == null) {
				layoutBinderProvider = new SwitchingProvider27<>(component, 22);
				component.layoutBinderProvider = layoutBinderProvider;
			}
			f.provide.Provider gmmActivityProvider = component.gmmActivityProvider;
			if (gmmActivityProvider == null) {
				gmmActivityProvider = new SwitchingProvider27<>(component, 21);
				component.gmmActivityProvider = gmmActivityProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.base.support.SupportHelper> supportHelperProvider = component.supportHelperProvider();
			AppComponentImpl appComponent = component.appComponent;
			f.provide.Provider preferencesProvider = appComponent.preferencesProvider;
			if (preferencesProvider == null) {
				preferencesProvider = new AppSwitchingProvider<>(appComponent, 7);
				appComponent.preferencesProvider = preferencesProvider;
			}
			// This provider comes from a component method rather than a field set here, so it is
			// checked before being wrapped.
			f.provide.Provider sharedStateProvider = component.sharedStateProvider();
			if (sharedStateProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazySharedStateProvider = new dagger.internal.g_2<>(sharedStateProvider);
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			if (loginControllerProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazyLoginControllerProvider = new dagger.internal.g_2<>(loginControllerProvider);
			f.provide.Provider feedSourceProvider = appComponent.feedSourceProvider;
			if (feedSourceProvider == null) {
				feedSourceProvider = new AppSwitchingProvider<>(appComponent, 59);
				appComponent.feedSourceProvider = feedSourceProvider;
			}
			if (feedSourceProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazyFeedSourceProvider = new dagger.internal.g_2<>(feedSourceProvider);
			f.provide.Provider localStreamActionsProvider = component.localStreamActionsProvider;
			if (localStreamActionsProvider == null) {
				localStreamActionsProvider = new SwitchingProvider27<>(component, 48);
				component.localStreamActionsProvider = localStreamActionsProvider;
			}
			if (localStreamActionsProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazyLocalStreamActionsProvider = new dagger.internal.g_2<>(localStreamActionsProvider);
			f.provide.Provider feedCacheProvider = appComponent.feedCacheProvider;
			if (feedCacheProvider == null) {
				feedCacheProvider = new AppSwitchingProvider<>(appComponent, 15);
				appComponent.feedCacheProvider = feedCacheProvider;
			}
			if (feedCacheProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazyFeedCacheProvider = new dagger.internal.g_2<>(feedCacheProvider);
			f.provide.Provider<com.google.android.apps.gmm.base.lists.ListItemFactory> listItemFactoryProvider = component.listItemFactoryProvider();
			f.provide.Provider localStreamRepositoryProvider = appComponent.localStreamRepositoryProvider;
			if (localStreamRepositoryProvider == null) {
				localStreamRepositoryProvider = new AppSwitchingProvider<>(appComponent, 78);
				appComponent.localStreamRepositoryProvider = localStreamRepositoryProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.shared.util.format.TextFormatter> textFormatterProvider = component.textFormatterProvider();
			f.provide.Provider mainExecutorProvider = appComponent.mainExecutorProvider;
			if (mainExecutorProvider == null) {
				mainExecutorProvider = new AppSwitchingProvider<>(appComponent, 119);
				appComponent.mainExecutorProvider = mainExecutorProvider;
			}
			f.provide.Provider backgroundExecutorServiceProvider = appComponent.backgroundExecutorServiceProvider;
			if (backgroundExecutorServiceProvider == null) {
				backgroundExecutorServiceProvider = new AppSwitchingProvider<>(appComponent, 318);
				appComponent.backgroundExecutorServiceProvider = backgroundExecutorServiceProvider;
			}
			return (T) new com.google.android.apps.gmm.localstream.viewmodel.LocalStreamViewModelFactory(layoutBinderProvider, gmmActivityProvider, supportHelperProvider, preferencesProvider, lazySharedStateProvider, lazyLoginControllerProvider, lazyFeedSourceProvider, lazyLocalStreamActionsProvider, lazyFeedCacheProvider,
					listItemFactoryProvider, localStreamRepositoryProvider, textFormatterProvider, mainExecutorProvider, backgroundExecutorServiceProvider);
		}
		case 742: return (T) component.instanceFor742();
		case 743: return (T) component.instanceFor743();
		case 744: return (T) component.instanceFor744();
		case 745: return (T) component.instanceFor745();
		case 746: return (T) component.instanceFor746();
		case 747: {
			// There is one DirectionsStateHolder per component, created on the first request and
			// returned to every later one.
			com.google.android.apps.gmm.directions.state.DirectionsStateHolder directionsStateHolder = component.directionsStateHolder;
			if (directionsStateHolder == null) {
				directionsStateHolder = new com.google.android.apps.gmm.directions.state.DirectionsStateHolder();
				component.directionsStateHolder = directionsStateHolder;
			}
			return (T) directionsStateHolder;
		}
		case 748: return (T) component.instanceFor748();
		case 749: return (T) component.instanceFor749();
		case 750: {
			com.google.android.apps.gmm.parkinglocation.api.ParkingLocationController parkingLocationController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.parkinglocation.api.ParkingLocationController.class);
			if (parkingLocationController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) parkingLocationController;
		}
		case 751: {
			// There is one ParkingLocationState per component, created on first request and shared
			// afterwards.
			com.google.android.apps.gmm.parkinglocation.state.ParkingLocationState parkingLocationState = component.parkingLocationState;
			if (parkingLocationState == null) {
				parkingLocationState = new com.google.android.apps.gmm.parkinglocation.state.ParkingLocationState();
				component.parkingLocationState = parkingLocationState;
			}
			return (T) parkingLocationState;
		}
		case 752: {
			// The same applies here: the non-null contract is checked, but the type is left to the
			// caller's cast.
			Object navigationState = component.navigationServices().navigationState();
			if (navigationState == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) navigationState;
		}
		case 753: return (T) component.instanceFor753();
		case 754: {
			com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupController commuteSetupController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.directions.commute.setup.api.CommuteSetupController.class);
			if (commuteSetupController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) commuteSetupController;
		}
		case 755: return (T) component.planningVoteViewModelFactory();
		case 756: {
			AppComponentImpl appComponent = component.appComponent;
			// The activity cast and check come before any other dependency is fetched. A missing
			// or wrong activity therefore aborts the build before the registry, executors or
			// repositories are touched.
			com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (gmmActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			com.google.android.apps.gmm.place.editing.EditPlaceHelper editPlaceHelper = component.editPlaceHelper();
			// This builds a PlaceCardActionsFactory directly, as key 765 does. Both produce a
			// fresh instance per request, so nothing is shared between them.
			com.google.android.apps.gmm.search.placecards.viewmodel.PlaceCardViewModelFactory placeCardViewModelFactory = component.placeCardViewModelFactory();
			com.google.android.apps.gmm.search.placecards.viewmodel.PlaceCardActionsFactory placeCardActionsFactory = new com.google.android.apps.gmm.search.placecards.viewmodel.PlaceCardActionsFactory();
			com.google.android.apps.gmm.place.header.viewmodel.HeaderSubtitleViewModel headerSubtitleViewModel = component.headerSubtitleViewModel();
			f.provide.Provider activityProvider = component.activityProvider;
			f.provide.Provider<com.google.android.apps.gmm.shared.util.format.TextFormatter> textFormatterProvider = component.textFormatterProvider();
			// This HeaderTitleFactory is constructed the same way as in key 721, but it is a
			// separate instance, owned only by this planning card factory.
			com.google.android.apps.gmm.place.header.viewmodel.HeaderTitleFactory headerTitleFactory = new com.google.android.apps.gmm.place.header.viewmodel.HeaderTitleFactory(activityProvider,
					textFormatterProvider);
			com.google.android.apps.gmm.location.updates.LocationProvider locationProvider = appComponent.locationProvider();
			com.google.android.libraries.curvular.LayoutBinder layoutBinder = new com.google.android.libraries.curvular.LayoutBinder();
			// The listening executor is a non-null component result; a null aborts the build.
			com.google.common.util.a.cg listeningExecutor = appComponent.parentComponent.listeningExecutor();
			if (listeningExecutor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.personalplaces.lists.SavedListsManager savedListsManager = appComponent.savedListsManager();
			com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardState planningCardState = new com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardState();
			com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningShareHelper planningShareHelper = component.planningShareHelper();
			com.google.android.apps.gmm.personalplaces.planning.data.PlanningRepository planningRepository = appComponent.planningRepository();
			// The PlaceSheetController comes straight from the service registry, not from key 17's
			// cached provider. An unregistered controller fails the whole planning card build
			// here.
			com.google.android.apps.gmm.place.api.PlaceSheetController placeSheetController = component.serviceRegistry().getService(com.google.android.apps.gmm.place.api.PlaceSheetController.class);
			if (placeSheetController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			dagger.Lazy lazyLoginController = dagger.internal.a_2.a(loginControllerProvider);
			com.google.android.apps.gmm.account.AccountSettings accountSettings = appComponent.parentComponent.accountSettings();
			if (accountSettings == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			PlaceSheetHelper placeSheetHelper = component.placeSheetHelper();
			// There are seventeen positional arguments, several of them freshly built above. Keep
			// the order in step with the constructor, because some neighbours share a type.
			return (T) new com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningCardViewModelFactory(gmmActivity, editPlaceHelper, placeCardViewModelFactory, placeCardActionsFactory, headerSubtitleViewModel, headerTitleFactory, locationProvider, layoutBinder,
					listeningExecutor, savedListsManager, planningCardState, planningShareHelper, planningRepository, placeSheetController, lazyLoginController, accountSettings, placeSheetHelper);
		}
		case 757: {
			f.provide.Provider planningItemSourceProvider = component.planningItemSourceProvider();
			return (T) new com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningItemFactory(planningItemSourceProvider);
		}
		case 758: {
			f.provide.Provider gmmActivityProvider = component.gmmActivityProvider;
			if (gmmActivityProvider == null) {
				gmmActivityProvider = new SwitchingProvider27<>(component, 21);
				component.gmmActivityProvider = gmmActivityProvider;
			}
			AppComponentImpl appComponent = component.appComponent;
			f.provide.Provider accountSettingsProvider = appComponent.accountSettingsProvider;
			if (accountSettingsProvider == null) {
				accountSettingsProvider = new AppSwitchingProvider<>(appComponent, 101);
				appComponent.accountSettingsProvider = accountSettingsProvider;
			}
			f.provide.Provider<com.google.android.apps.gmm.personalplaces.planning.data.PlanningRepository> planningRepositoryProvider = appComponent.planningRepositoryProvider();
			f.provide.Provider layoutBinderProvider = component.layoutBinderProvider;
			if (layoutBinderProvider == null) {
				layoutBinderProvider = new SwitchingProvider27<>(component, 22);
				component.layoutBinderProvider = layoutBinderProvider;
			}
			// Cache the provider for key 757 on the component, so later planning list factories
			// reuse it.
			f.provide.Provider planningItemFactoryProvider = component.planningItemFactoryProvider;
			if (planningItemFactoryProvider == null) {
				// This is a self-reference into this same switch. For example, the provider stored
				// here has id 757, so a later get() on it lands in case 757 and builds a
				// PlanningItemFactory from the planning item source.
				planningItemFactoryProvider = new SwitchingProvider27<>(component, 757);
				component.planningItemFactoryProvider = planningItemFactoryProvider;
			}
			f.provide.Provider planningActionsProvider = component.planningActionsProvider;
			if (planningActionsProvider == null) {
				planningActionsProvider = new SwitchingProvider27<>(component, 56);
				component.planningActionsProvider = planningActionsProvider;
			}
			if (planningActionsProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazyPlanningActionsProvider = new dagger.internal.g_2<>(planningActionsProvider);
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			if (loginControllerProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazyLoginControllerProvider = new dagger.internal.g_2<>(loginControllerProvider);
			return (T) new com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningListViewModelFactory(gmmActivityProvider, accountSettingsProvider, planningRepositoryProvider, layoutBinderProvider, planningItemFactoryProvider, lazyPlanningActionsProvider, lazyLoginControllerProvider);
		}
		case 759: {
			f.provide.Provider gmmActivityProvider = component.gmmActivityProvider;
			if (gmmActivityProvider == null) {
				gmmActivityProvider = new SwitchingProvider27<>(component, 21);
				component.gmmActivityProvider = gmmActivityProvider;
			}
			f.provide.Provider layoutBinderProvider = component.layoutBinderProvider;
			if (layoutBinderProvider == null) {
				layoutBinderProvider = new SwitchingProvider27<>(component, 22);
				component.layoutBinderProvider = layoutBinderProvider;
			}
			AppComponentImpl appComponent = component.appComponent;
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			if (loginControllerProvider == null) {
				throw new NullPointerException();
			}
			dagger.internal.g_2 lazyLoginControllerProvider = new dagger.internal.g_2<>(loginControllerProvider);
			f.provide.Provider<com.google.android.apps.gmm.personalplaces.planning.data.PlanningRepository> planningRepositoryProvider = appComponent.planningRepositoryProvider();
			f.provide.Provider<com.google.android.apps.gmm.personalplaces.planning.api.PlanningController> planningControllerProvider = component.planningControllerProvider();
			f.provide.Provider savedListsManagerProvider = appComponent.savedListsManagerProvider;
			if (savedListsManagerProvider == null) {
				savedListsManagerProvider = new AppSwitchingProvider<>(appComponent, 372);
				appComponent.savedListsManagerProvider = savedListsManagerProvider;
			}
			// Cache the provider for key 755 on the component, so later page factories reuse it.
			f.provide.Provider planningVoteViewModelFactoryProvider = component.planningVoteViewModelFactoryProvider;
			if (planningVoteViewModelFactoryProvider == null) {
				// This also refers back into this switch. Id 755 reaches case 755, which returns
				// component.planningVoteViewModelFactory(), so the page factory and direct callers
				// of key 755 get the same binding.
				planningVoteViewModelFactoryProvider = new SwitchingProvider27<>(component, 755);
				component.planningVoteViewModelFactoryProvider = planningVoteViewModelFactoryProvider;
			}
			f.provide.Provider backgroundExecutorServiceProvider = appComponent.backgroundExecutorServiceProvider;
			if (backgroundExecutorServiceProvider == null) {
				backgroundExecutorServiceProvider = new AppSwitchingProvider<>(appComponent, 318);
				appComponent.backgroundExecutorServiceProvider = backgroundExecutorServiceProvider;
			}
			f.provide.Provider accountSettingsProvider = appComponent.accountSettingsProvider;
			if (accountSettingsProvider == null) {
				accountSettingsProvider = new AppSwitchingProvider<>(appComponent, 101);
				appComponent.accountSettingsProvider = accountSettingsProvider;
			}
			f.provide.Provider planningPageExtrasProvider = component.planningPageExtrasProvider();
			return (T) new com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningPageViewModelFactory(gmmActivityProvider, layoutBinderProvider, lazyLoginControllerProvider, planningRepositoryProvider, planningControllerProvider, savedListsManagerProvider, planningVoteViewModelFactoryProvider, backgroundExecutorServiceProvider,
					accountSettingsProvider, planningPageExtrasProvider);
		}
		case 760: {
			// The LayoutBinder is new for each header view model, not shared.
			com.google.android.libraries.curvular.LayoutBinder layoutBinder = new com.google.android.libraries.curvular.LayoutBinder();
			com.google.android.apps.gmm.personalplaces.planning.data.PlanningRepository planningRepository = component.appComponent.planningRepository();
			com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (gmmActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) new com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningHeaderViewModel(layoutBinder, planningRepository, gmmActivity);
		}
		case 761: {
			com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (gmmActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			AppComponentImpl appComponent = component.appComponent;
			com.google.android.apps.gmm.account.AccountSettings accountSettings = appComponent.parentComponent.accountSettings();
			if (accountSettings == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			f.provide.Provider preferencesProvider = appComponent.preferencesProvider;
			if (preferencesProvider == null) {
				preferencesProvider = new AppSwitchingProvider<>(appComponent, 7);
				appComponent.preferencesProvider = preferencesProvider;
			}
			// Preferences and the login controller are both passed as dagger.Lazy, so neither is
			// obtained while the exemplars factory is built.
			dagger.Lazy lazyPreferences = dagger.internal.a_2.a(preferencesProvider);
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			dagger.Lazy lazyLoginController = dagger.internal.a_2.a(loginControllerProvider);
			return (T) new com.google.android.apps.gmm.personalscore.exemplars.ExemplarsViewModelFactory(gmmActivity, accountSettings, lazyPreferences, lazyLoginController);
		}
		case 762: {
			com.google.android.apps.gmm.peek.state.PeekStateStore peekStateStore = component.peekStateStore();
			return (T) new com.google.android.apps.gmm.peek.PeekController(peekStateStore);
		}
		case 763: {
			// The factory receives the item source as a provider, so items are looked up when the
			// factory asks for them.
			com.google.android.apps.gmm.photo.media.PhotoCache photoCache = component.photoCache;
			if (photoCache == null) {
				com.google.android.apps.gmm.account.AccountSettings accountSettings = component.appComponent.parentComponent.accountSettings();
				if (accountSettings == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				// PhotoCache is built once and kept on the component. Account settings are read
				// only on that first build. A null result throws before the field is set, so a
				// later request retries instead of caching a broken state.
				photoCache = new com.google.android.apps.gmm.photo.media.PhotoCache(accountSettings);
				component.photoCache = photoCache;
			}
			return (T) photoCache;
		}
		case 764: return (T) component.instanceFor764();
		// No caching here: every request returns a new PlaceCardActionsFactory.
		case 765: return (T) new com.google.android.apps.gmm.search.placecards.viewmodel.PlaceCardActionsFactory();
		case 766: return (T) component.placeCardViewModelFactory();
		case 767: return (T) component.instanceFor767();
		case 768: return (T) component.instanceFor768();
		case 769: return (T) component.instanceFor769();
		case 770: return (T) component.instanceFor770();
		case 771: return (T) component.instanceFor771();
		case 772: return (T) component.instanceFor772();
		case 773: return (T) component.instanceFor773();
		case 774: return (T) component.instanceFor774();
		case 775: return (T) component.instanceFor775();
		case 776: {
			AppComponentImpl appComponent = component.appComponent;
			android.support.v7.app.AppCompatActivity activity = component.activity;
			com.google.android.apps.gmm.photo.PhotoRepository photoRepository = appComponent.photoRepository();
			Application application = appComponent.parentComponent.application();
			if (application == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			// The metadata reader and upload scheduler are rebuilt on every request. Only the
			// application and the background executor come from the parent component, and both
			// must be non-null.
			com.google.android.apps.gmm.photo.metadata.PhotoMetadataReader photoMetadataReader = new com.google.android.apps.gmm.photo.metadata.PhotoMetadataReader(application);
			com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor backgroundExecutor = appComponent.parentComponent.backgroundExecutor();
			if (backgroundExecutor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			com.google.android.apps.gmm.photo.upload.UploadScheduler uploadScheduler = new com.google.android.apps.gmm.photo.upload.UploadScheduler(backgroundExecutor);
			return (T) new com.google.android.apps.gmm.photo.upload.UploadViewModelFactory(activity, photoRepository, photoMetadataReader, uploadScheduler);
		}
		case 777: {
			com.google.android.apps.gmm.promotion.api.PromotionController promotionController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.promotion.api.PromotionController.class);
			if (promotionController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) promotionController;
		}
		case 778: return (T) component.instanceFor778();
		case 779: return (T) component.instanceFor779();
		case 780: {
			AppComponentImpl appComponent = component.appComponent;
			f.provide.Provider loginControllerProvider = appComponent.loginControllerProvider;
			if (loginControllerProvider == null) {
				loginControllerProvider = new AppSwitchingProvider<>(appComponent, 9);
				appComponent.loginControllerProvider = loginControllerProvider;
			}
			dagger.Lazy lazyLoginController = dagger.internal.a_2.a(loginControllerProvider);
			com.google.android.libraries.curvular.LayoutBinder layoutBinder = new com.google.android.libraries.curvular.LayoutBinder();
			return (T) new com.google.android.apps.gmm.sharing.viewmodel.ShareViewModelFactory(lazyLoginController, layoutBinder);
		}
		case 781: return (T) component.instanceFor781();
		case 782: return (T) component.instanceFor782();
		case 783: return (T) component.instanceFor783();
		case 784: return (T) component.instanceFor784();
		case 785: {
			AppComponentImpl appComponent = component.appComponent;
			com.google.android.apps.gmm.passiveassist.model.PassiveAssistModel passiveAssistModel = appComponent.passiveAssistModel();
			Executor executor = appComponent.parentComponent.executor();
			if (executor == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			// The zero suggest source is cast to its concrete type. Any other implementation fails
			// here with ClassCastException.
			com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestSource zeroSuggestSource = (com.google.android.apps.gmm.suggest.zerosuggest.provider.ZeroSuggestSource) appComponent.zeroSuggestSource();
			return (T) new com.google.android.apps.gmm.suggest.zerosuggest.ZeroSuggestController(passiveAssistModel, executor, zeroSuggestSource);
		}
		case 786: {
			com.google.android.apps.gmm.experiences.api.ExperiencesController experiencesController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.experiences.api.ExperiencesController.class);
			if (experiencesController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) experiencesController;
		}
		case 787: return (T) component.instanceFor787();
		case 788: return (T) component.instanceFor788();
		case 789: {
			com.google.android.apps.gmm.photo.placephotopicker.api.PlacePhotoPickerController placePhotoPickerController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.photo.placephotopicker.api.PlacePhotoPickerController.class);
			if (placePhotoPickerController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) placePhotoPickerController;
		}
		case 790: {
			com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (gmmActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) new com.google.android.apps.gmm.booking.BookingLauncher(gmmActivity);
		}
		case 791: return (T) component.peekStateStore();
		case 792: {
			com.google.android.apps.gmm.ai.events.EventLogger eventLogger = component.appComponent.parentComponent.eventLogger();
			if (eventLogger == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable component method");
			}
			return (T) new com.google.android.apps.gmm.peek.ui.PeekLogger(eventLogger);
		}
		case 793: {
			com.google.android.apps.gmm.quicksettings.api.QuickSettingsController quickSettingsController = component.serviceRegistry()
					.getService(com.google.android.apps.gmm.quicksettings.api.QuickSettingsController.class);
			if (quickSettingsController == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) quickSettingsController;
		}
		// This returns a new TimelineViewFactory on every request.
		case 794: return (T) new com.google.android.apps.gmm.mapsactivity.ui.TimelineViewFactory();
		case 795: return (T) component.instanceFor795();
		case 796: {
			com.google.android.apps.gmm.shared.net.v2.fetch.download.Downloader downloader = component.downloader;
			if (downloader == null) {
				AppComponentImpl appComponent = component.appComponent;
				f.provide.Provider requestQueueProvider = appComponent.requestQueueProvider;
				if (requestQueueProvider == null) {
					requestQueueProvider = new AppSwitchingProvider<>(appComponent, 6);
					appComponent.requestQueueProvider = requestQueueProvider;
				}
				// The request queue is handed over as a dagger.Lazy, so it is not obtained while
				// the downloader is being built.
				dagger.Lazy lazyRequestQueue = dagger.internal.a_2.a(requestQueueProvider);
				com.google.android.apps.gmm.shared.util.threading.BackgroundExecutor backgroundExecutor = appComponent.parentComponent.backgroundExecutor();
				if (backgroundExecutor == null) {
					throw new NullPointerException("Cannot return null from a non-@Nullable component method");
				}
				com.google.android.apps.gmm.shared.net.v2.fetch.download.DownloadService downloadService = new com.google.android.apps.gmm.shared.net.v2.fetch.download.DownloadService(lazyRequestQueue,
						backgroundExecutor);
				// The downloader is built only on the first request and then kept on the
				// component. If the background executor is null on that first call, the exception
				// is thrown before the store, so the field stays null and the next request tries
				// the whole construction again.
				downloader = new com.google.android.apps.gmm.shared.net.v2.fetch.download.DownloaderImpl(downloadService);
				component.downloader = downloader;
			}
			return (T) downloader;
		}
		case 797: {
			AppComponentImpl appComponent = component.appComponent;
			com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (gmmActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			com.google.android.apps.gmm.place.placeqa.viewmodel.QuestionStore questionStore = appComponent.questionStore();
			com.google.android.apps.gmm.voice.api.VoiceController voiceController = component.voiceController();
			com.google.android.apps.gmm.place.placeqa.viewmodel.AnswerFormatter answerFormatter = component.answerFormatter();
			Context context = appComponent.context();
			com.google.android.libraries.gcoreclient.feedback.FeedbackClient feedbackClient = new com.google.android.libraries.gcoreclient.feedback.impl.FeedbackClientImpl(context);
			com.google.android.libraries.gcoreclient.common.ApiAvailability apiAvailability = new com.google.android.libraries.gcoreclient.common.impl.ApiAvailabilityImpl();
			com.google.android.libraries.abuse.reporting.ReportAbuseOptions reportAbuseOptions = new com.google.android.libraries.abuse.reporting.ReportAbuseOptions();
			// The reporter is assigned before the options reach the factory, so the factory never
			// receives options without one.
			reportAbuseOptions.reporter = new com.google.android.apps.gmm.ugc.abuse.AbuseReportHelper(feedbackClient, apiAvailability);
			return (T) new com.google.android.apps.gmm.place.placeqa.viewmodel.PlaceQaViewModelFactory(gmmActivity, questionStore, voiceController, answerFormatter, reportAbuseOptions);
		}
		case 798: {
			AppComponentImpl appComponent = component.appComponent;
			// The application state and peek map state are both passed as dagger.Lazy, so they are
			// obtained only when the peek map controller first needs them.
			f.provide.Provider applicationStateProvider = appComponent.applicationStateProvider;
			if (applicationStateProvider == null) {
				applicationStateProvider = new AppSwitchingProvider<>(appComponent, 3);
				appComponent.applicationStateProvider = applicationStateProvider;
			}
			dagger.Lazy lazyApplicationState = dagger.internal.a_2.a(applicationStateProvider);
			com.google.android.apps.gmm.map.MapContainer mapContainer = component.mapServices().mapContainer();
			if (mapContainer == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			f.provide.Provider peekMapStateProvider = component.peekMapStateProvider;
			if (peekMapStateProvider == null) {
				peekMapStateProvider = new SwitchingProvider27<>(component, 5);
				component.peekMapStateProvider = peekMapStateProvider;
			}
			dagger.Lazy lazyPeekMapState = dagger.internal.a_2.a(peekMapStateProvider);
			// The activity check comes after the map container lookup. A bad activity still aborts
			// the build, but only after that lookup.
			com.google.android.apps.gmm.base.fragments.api.GmmActivity gmmActivity = (com.google.android.apps.gmm.base.fragments.api.GmmActivity) component.activity;
			if (gmmActivity == null) {
				throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
			}
			return (T) new com.google.android.apps.gmm.peek.ui.PeekMapController(lazyApplicationState, mapContainer, lazyPeekMapState, gmmActivity);
		}
		// This returns a new NotificationViewModel on every request; nothing is kept on the
		// component.
		case 799: return (T) new com.google.android.apps.gmm.notification.ui.viewmodel.NotificationViewModel();
		// Any key outside 700 to 799 ends here. The key itself becomes the error message, so a
		// misrouted id is visible in the stack trace.
		default: throw new AssertionError(id);
		}
	}

}
