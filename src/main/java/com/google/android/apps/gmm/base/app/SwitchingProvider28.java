/*
 * Supplies two bindings for FragmentMembersInjector2, chosen by the id fixed at construction: id 0
 * builds a new ActivityDelegate from a lazy login provider and a lazy sign-in launcher, and id 1
 * returns the sign-in launcher cached on the owner injector. The id-0 path creates the owner's
 * id-1 provider if it is absent, so every delegate's launcher comes from the same injector-wide
 * instance.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.util.ActivityDelegate;
import com.google.android.libraries.accounts.signin.SharedPreferencesSignInLauncher;
import com.google.android.libraries.accounts.signin.SignInLauncher;
import javax.inject.Provider;

final class SwitchingProvider28<T> implements Provider<T>, f.b.b_2<T> {
  /**
   * Expected to be 0 or 1; any other value makes a() throw an AssertionError carrying the id.
   */
  private final int id;
  private final FragmentMembersInjector2 owner;

  SwitchingProvider28(FragmentMembersInjector2 owner, int id) {
    this.owner = owner;
    this.id = id;
  }

  // Builds the binding selected by the id given at construction.
  @SuppressWarnings("unchecked")
  @Override
  public final T a() {
    switch (this.id) {
      case 0: {
        FragmentMembersInjector2 fragmentMembersInjector2 = this.owner;
        AppComponentImpl appComponent = fragmentMembersInjector2.component.appComponent;
        Provider loginProvider = appComponent.loginProvider;
        if (loginProvider == null) {
          loginProvider = new ScopedProvider(appComponent, 9);
          appComponent.loginProvider = (Provider) loginProvider;
        }
        dagger.Lazy login = dagger.internal.DoubleCheck.lazy(loginProvider);

        // Stored on the owner so every ActivityDelegate built for that injector wraps the same
        // id-1 provider.
        Provider<SignInLauncher> sDelegateProvider = fragmentMembersInjector2.delegateProvider;
        if (sDelegateProvider == null) {
          sDelegateProvider = new SwitchingProvider28<SignInLauncher>(fragmentMembersInjector2, 1);
          fragmentMembersInjector2.delegateProvider = sDelegateProvider;
        }

        ActivityDelegate provider =
            new ActivityDelegate(
                login,
                dagger.internal.DoubleCheck.lazy(sDelegateProvider));

        return (T) provider;
      }

      case 1: {
        FragmentMembersInjector2 fragmentMembersInjector2 = this.owner;
        SignInLauncher returnValue = fragmentMembersInjector2.delegate;
        // Created on the first call and then kept on the owner, so all callers through that
        // injector share one SharedPreferencesSignInLauncher.
        if (returnValue == null) {
          returnValue = new SharedPreferencesSignInLauncher();
          fragmentMembersInjector2.delegate = returnValue;
        }

        return (T) returnValue;
      }
    }

    throw new AssertionError(this.id);
  }
}
