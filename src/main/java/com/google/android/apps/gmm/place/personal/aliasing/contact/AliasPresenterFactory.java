/*
 * Holds twelve injected providers for building the alias presenter and its helpers. Each provider
 * is checked as the constructor runs, so a null one fails at once with its position in the
 * argument list instead of failing later.
 */
package com.google.android.apps.gmm.place.personal.aliasing.contact;

import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore3;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.net.v2.core.RpcService;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.view.toast.ToastManager;

import java.util.concurrent.Executor;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Factory holding the injected providers for the alias presenter.
 */
public final class AliasPresenterFactory {
  public final Provider<android.support.v4.app.FragmentActivity> activity;
  public final Provider<ExecutorProvider> threadPool;
  public final Provider<ToastManager> toaster;
  public final Provider<dagger.Lazy<com.google.android.apps.gmm.login.api.AccountManager2>> loginProvider;
	public final Provider<PersonalPlacesStore4> placesStore;
	public final Provider<dagger.Lazy<PersonalPlacesStore2>> placesStoreLazy;
	public final Provider<RpcService> networkService;
	public final Provider<DefaultBase> viewResolver;
	public final Provider<Binder2> viewManager;
	public final Provider<ServerParameters> networkManager;
	public final Provider<PersonalPlacesStore3> placesRequester;
	public final Provider<Executor> executor;

  @Inject
  public AliasPresenterFactory(
		  Provider<android.support.v4.app.FragmentActivity> activityProvider,
		  Provider<Binder2> viewManagerProvider,
		  Provider<ExecutorProvider> threadPoolProvider,
		  Provider<ToastManager> toasterProvider,
		  Provider<dagger.Lazy<com.google.android.apps.gmm.login.api.AccountManager2>> loginProviderProvider,
		  Provider<PersonalPlacesStore4> placesStoreProvider,
		  Provider<dagger.Lazy<PersonalPlacesStore2>> placesStoreLazyProvider,
		  Provider<RpcService> networkServiceProvider,
		  Provider<DefaultBase> viewResolverProvider,
		  Provider<ServerParameters> networkManagerProvider,
		  Provider<PersonalPlacesStore3> placesRequesterProvider,
		  Provider<Executor> executorProvider) {
	// Each index matches the parameter's position in the constructor, not the field order: the
	// view manager is argument 2 though it is declared later.
	activity = checkNotNull(activityProvider, 1);
    viewManager = checkNotNull(viewManagerProvider, 2);
    threadPool = checkNotNull(threadPoolProvider, 3);
    toaster = checkNotNull(toasterProvider, 4);
    loginProvider = checkNotNull(loginProviderProvider, 5);
    placesStore = checkNotNull(placesStoreProvider, 6);
    placesStoreLazy = checkNotNull(placesStoreLazyProvider, 7);
    networkService = checkNotNull(networkServiceProvider, 8);
    viewResolver = checkNotNull(viewResolverProvider, 9);
    networkManager = checkNotNull(networkManagerProvider, 10);
    placesRequester = checkNotNull(placesRequesterProvider, 11);
    executor = checkNotNull(executorProvider, 12);
  }
  
  /**
   * Returns the value, throwing if it is <b>null</b>; {@code argument} is the index reported.
   */
  public static <T> T checkNotNull(T instance, int argument) {
    if (instance == null) {
      // The builder is sized for the fixed prefix plus a short number. Example: a null network
      // service provider gives a message ending in "Argument index: 8".
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argument).toString());
    }
    // Non-null values are returned unchanged, so a check and its assignment fit in one expression.
    return instance;
  }
}
