/*
 * Fills a LoginDialogFragment's fields. The service manager and login flag come from the parent
 * component and are null-checked. A wrapped login-manager provider comes from a field cached on
 * the app component, and the prompt controller and view binder come from the activity component. A
 * null from a checked method throws NullPointerException and leaves the later fields unset.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.login.LoginDialogFragment;
import com.google.android.apps.gmm.services.api.ServiceManager;
import dagger.a.b_2;

final class LoginMembersInjector implements b_2 {

  private final ActivityComponentImpl component;

  LoginMembersInjector(
      ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void a(Object loginTarget) {
	LoginDialogFragment fragment = (LoginDialogFragment) loginTarget;
    ServiceManager serviceManager = 
        this.component
            .appComponent
            .parentComponent
            .serviceManager();
    if (serviceManager == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    fragment.serviceManager = serviceManager;
    
	AppComponentImpl appComponent = component.appComponent;
	// Created with case 9 on first use and kept in appComponent.loginProvider, so repeat
	// injections share one provider.
	f.b.b_2 loginManagerProvider =
	    appComponent.loginProvider == null
	        ? (appComponent.loginProvider =
	            new SwitchingProvider32<>(
	                    appComponent, 9))
	        : appComponent.loginProvider;
    fragment.loginManagerLazy = dagger.internal.a_2.a(loginManagerProvider);

        // Neither this value nor the view binder below is null-checked before assignment.
        fragment.loginPromptController = component.getLoginManager();
        
        fragment.viewBinder = component.getViewBinder();
        
        // Held as a boxed Boolean so a null result can be detected and thrown here instead of
        // being stored.
        Boolean qualifier = 
        		this.component.appComponent.parentComponent.loginFlag();
       	if (qualifier == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
        fragment.loginFlag = qualifier;

  }
}
