/*
 * Resolves one of ten post-trip bindings, chosen by providerId. It uses the PostTripSubcomponent
 * for its own cached providers and the ActivityComponent and ApplicationComponent behind it for
 * shared ones. Cases 0, 3, 5 and 8 build factories whose inputs include other PostTripProvider
 * instances, so ids depend on one another: 0 needs 1, 2, 3, 5 and 7; 3 needs 4; 5 needs 6; 8 needs
 * 1 and 9. Cases 2, 6, 7 and 9 delegate to subcomponent methods. Cases 0, 1, 3, 4, 5 and 8
 * construct a new object on every call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.base.fragments.api.FragmentHost;
import com.google.android.apps.gmm.ugc.posttrip.api.CommunityAppFragmentFactory;
import com.google.android.apps.gmm.ugc.posttrip.viewmodels.AdapterItemFactory;
import com.google.android.apps.gmm.ugc.posttrip.questions.CardFactory;
import com.google.android.apps.gmm.ugc.posttrip.viewmodels.CardViewModelFactory;
import com.google.android.apps.gmm.ugc.posttrip.viewmodels.PostTripAdapterFactory;
import com.google.android.apps.gmm.ugc.posttrip.viewmodels.PostTripViewModelFactory;

/** Builds one post-trip binding per id; dependent providers are created lazily and cached on the subcomponent. */
final class PostTripProvider<T> implements f.b.b_2<T> {
 /**
  * The subcomponent whose provider fields the cases fill and read.
  */
 private final PostTripSubcomponent component;
 private final int providerId;

 @Override
 @SuppressWarnings("unchecked")
 public final T a() {
  Object obj;
  // Despite its name, this local holds the PostTripSubcomponent, not an ActivityComponent.
  PostTripSubcomponent appComponent = this.component;
  f.b.b_2 provider;
  ActivityComponent fragmentComponent;
  switch (providerId) {
  default:
   throw new AssertionError(providerId);

  case 0:
   // A provider field is filled only when still null, so id 1 created here is the same instance
   // case 8 later finds, and the reverse also holds.
   if (appComponent.communityAppFragmentFactoryProvider == null) {
    appComponent.communityAppFragmentFactoryProvider = new PostTripProvider(appComponent, 1);
   }
   provider = appComponent.communityAppFragmentFactoryProvider;
   fragmentComponent = appComponent.activityComponent;
   if (fragmentComponent.uiServiceProvider == null) {
    fragmentComponent.uiServiceProvider = new ActivitySwitchingProvider(fragmentComponent, 5);
   }
   if (fragmentComponent.uiServiceProvider == null) {
    throw new NullPointerException();
   }
   // The UI service provider is wrapped before it reaches CardFactory, while the executor and view
   // factory providers are passed bare.
   dagger.internal.g_2 uiServiceHolder = new dagger.internal.g_2(fragmentComponent.uiServiceProvider);
   f.b.b_2 provider2 = appComponent.activityComponent.applicationComponent.executorProvider();
   ActivityComponent fragmentComponent2 = appComponent.activityComponent;
   if (fragmentComponent2.viewFactoryProvider == null) {
    fragmentComponent2.viewFactoryProvider = new ActivitySwitchingProvider(fragmentComponent2, 22);
   }
   f.b.b_2 viewFactoryProvider = fragmentComponent2.viewFactoryProvider;
   if (appComponent.postTripControllerProvider == null) {
    appComponent.postTripControllerProvider = new PostTripProvider(appComponent, 2);
   }
   f.b.b_2 postTripControllerProvider = appComponent.postTripControllerProvider;
   if (appComponent.postTripAdapterFactoryProvider == null) {
    appComponent.postTripAdapterFactoryProvider = new PostTripProvider(appComponent, 3);
   }
   f.b.b_2 postTripAdapterProvider = appComponent.postTripAdapterFactoryProvider;
   if (appComponent.cardViewModelFactoryProvider == null) {
    appComponent.cardViewModelFactoryProvider = new PostTripProvider(appComponent, 5);
   }
   f.b.b_2 cardFactoryProvider = appComponent.cardViewModelFactoryProvider;
   f.b.b_2 streetViewServiceProvider = appComponent.activityComponent.streetViewServiceProvider();
   if (appComponent.postTripManagerProvider == null) {
    appComponent.postTripManagerProvider = new PostTripProvider(appComponent, 7);
   }
   // The nine arguments are positional and several are raw provider locals, so their order has to
   // follow CardFactory's constructor.
   obj = new CardFactory(provider, uiServiceHolder, provider2, viewFactoryProvider, postTripControllerProvider, postTripAdapterProvider, cardFactoryProvider, streetViewServiceProvider, appComponent.postTripManagerProvider);
   break;

  case 1:
   fragmentComponent = appComponent.activityComponent;
   // The activity must implement FragmentHost or this cast throws. A null activity passes the cast
   // and fails at the null check with NullPointerException.
   FragmentHost host = (FragmentHost) fragmentComponent.activity;
   if (host != null) {
    obj = new CommunityAppFragmentFactory(host);
   } else {
    throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
   }
   break;

  case 2:
   obj = appComponent.postTripController();
   break;

  case 3:
   // Id 4 is cached on the subcomponent, so every PostTripAdapterFactory built here shares one
   // AdapterItemFactory provider.
   if (appComponent.adapterItemFactoryProvider == null) {
    appComponent.adapterItemFactoryProvider = new PostTripProvider(appComponent, 4);
   }
   obj = new PostTripAdapterFactory(appComponent.adapterItemFactoryProvider);
   break;

  case 4:
   fragmentComponent = appComponent.activityComponent;
   if (fragmentComponent.viewFactoryProvider == null) {
    fragmentComponent.viewFactoryProvider = new ActivitySwitchingProvider(fragmentComponent, 22);
   }
   f.b.b_2 itemViewFactoryProvider = fragmentComponent.viewFactoryProvider;
   fragmentComponent2 = appComponent.activityComponent;
   // The random provider is an activity-level field filled with id 39 and wrapped before it
   // reaches AdapterItemFactory.
   if (fragmentComponent2.randomProvider == null) {
    fragmentComponent2.randomProvider = new ActivitySwitchingProvider(fragmentComponent2, 39);
   }
   if (fragmentComponent2.randomProvider == null) {
    throw new NullPointerException();
   }
   dagger.internal.g_2 randomProvider = new dagger.internal.g_2(fragmentComponent2.randomProvider);
   obj = new AdapterItemFactory(itemViewFactoryProvider, randomProvider);
   break;

  case 5:
   fragmentComponent = appComponent.activityComponent;
   // Case 5 takes the fragment host through the activity's provider (id 21) instead of casting the
   // activity as case 1 does.
   if (fragmentComponent.fragmentHostProvider == null) {
    fragmentComponent.fragmentHostProvider = new ActivitySwitchingProvider(fragmentComponent, 21);
   }
   provider = fragmentComponent.fragmentHostProvider;
   fragmentComponent2 = appComponent.activityComponent;
   if (fragmentComponent2.viewFactoryProvider == null) {
    fragmentComponent2.viewFactoryProvider = new ActivitySwitchingProvider(fragmentComponent2, 22);
   }
   f.b.b_2 provider3 = fragmentComponent2.viewFactoryProvider;
   // Id 6 forwards to postTripCardSource() on the subcomponent.
   if (appComponent.postTripCardSourceProvider == null) {
    appComponent.postTripCardSourceProvider = new PostTripProvider(appComponent, 6);
   }
   obj = new CardViewModelFactory(provider, provider3, appComponent.postTripCardSourceProvider);
   break;

  case 6:
   obj = appComponent.postTripCardSource();
   break;

  case 7:
   obj = appComponent.postTripManager();
   break;

  case 8:
   // This check fills the same field as case 0, so whichever case runs first creates the provider
   // and the other reuses it.
   if (appComponent.communityAppFragmentFactoryProvider == null) {
    appComponent.communityAppFragmentFactoryProvider = new PostTripProvider(appComponent, 1);
   }
   provider3 = appComponent.communityAppFragmentFactoryProvider;
   fragmentComponent = appComponent.activityComponent;
   if (fragmentComponent.viewFactoryProvider == null) {
    fragmentComponent.viewFactoryProvider = new ActivitySwitchingProvider(fragmentComponent, 22);
   }
   provider = fragmentComponent.viewFactoryProvider;
   ApplicationComponent applicationComponent = appComponent.activityComponent.applicationComponent;
   // The login service provider lives on the ApplicationComponent, so it is shared beyond this
   // subcomponent.
   if (applicationComponent.loginServiceProvider == null) {
    applicationComponent.loginServiceProvider = new SwitchingProvider32(applicationComponent, 9);
   }
   if (applicationComponent.loginServiceProvider == null) {
    throw new NullPointerException();
   }
   dagger.internal.g_2 loginService = new dagger.internal.g_2(applicationComponent.loginServiceProvider);
   fragmentComponent2 = appComponent.activityComponent;
   if (fragmentComponent2.fragmentHostProvider == null) {
    fragmentComponent2.fragmentHostProvider = new ActivitySwitchingProvider(fragmentComponent2, 21);
   }
   provider2 = fragmentComponent2.fragmentHostProvider;
   // Unlike the field-cached providers, the location provider comes from a component method and is
   // null-checked before it is wrapped.
   f.b.b_2 locationProvider = appComponent.activityComponent.locationServiceProvider();
   if (locationProvider == null) {
    throw new NullPointerException();
   }
   dagger.internal.g_2 location = new dagger.internal.g_2(locationProvider);
   if (appComponent.postTripDataSourceProvider == null) {
    appComponent.postTripDataSourceProvider = new PostTripProvider(appComponent, 9);
   }
   f.b.b_2 dataSourceProvider = appComponent.postTripDataSourceProvider;
   ApplicationComponent applicationComponent2 = appComponent.activityComponent.applicationComponent;
   if (applicationComponent2.backgroundExecutorProvider == null) {
    applicationComponent2.backgroundExecutorProvider = new SwitchingProvider32(applicationComponent2, 105);
   }
   // provider3 is the community fragment factory and provider is the view factory. Both are raw
   // locals, so they must keep these positions.
   obj = new PostTripViewModelFactory(provider3, provider, loginService, provider2, location, dataSourceProvider, applicationComponent2.backgroundExecutorProvider);
   break;

  case 9:
   // Id 9 forwards to the subcomponent's data source, which case 8 passes to
   // PostTripViewModelFactory through its cached provider.
   obj = appComponent.postTripDataSource();
   break;
  }
  return (T) obj;
 }

 PostTripProvider(PostTripSubcomponent component, int providerId) {
  this.component = component;
  this.providerId = providerId;
 }
}
