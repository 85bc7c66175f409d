/*
 * Injects eight fields of an InjectedFragment from the activity component and from the app
 * component's dependencies. Each getter result is null-checked before it is assigned. The first
 * null throws NullPointerException and leaves the fields already set in place. The map controller
 * is stored wrapped in a present Optional, so the fragment never receives an absent one from here.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.api.UserEventReporter;
import com.google.android.apps.gmm.base.fragments.InjectedFragment;
import com.google.android.apps.gmm.login.api.LoginController;
import com.google.android.apps.gmm.map.MapController;
import java.util.concurrent.Executor;

final class FragmentInjector
  implements dagger.a.b_2
{
  private final ActivityComponentImpl component;

  FragmentInjector(ActivityComponentImpl paramActivityComponentImpl)
  {
    this.component = paramActivityComponentImpl;
  }

  @Override
  public final void a(Object paramObject)
  {
    InjectedFragment localFragment = (InjectedFragment)paramObject;
    UserEventReporter localReporter = this.component.appComponent.dependencies.getReporter();
    if (localReporter == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    localFragment.reporter = localReporter;
    MapController localMapController = this.component.getMapComponent().getMapController();
    if (localMapController == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    if (localMapController == null)
      throw new NullPointerException();
    // Optional.of rejects null, but the check above has already ruled that out, so the wrapped
    // value is always present.
    localFragment.mapControllerOptional = com.google.common.base.Optional.of(localMapController);
    Executor localMainExecutor = this.component.appComponent.dependencies.getMainExecutor();
    if (localMainExecutor == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    localFragment.mainExecutor = localMainExecutor;
    // View binder, shared services and fragment helper come from component methods with no null
    // check, so a null from any of them reaches the fragment unchanged.
    localFragment.viewBinder = this.component.getViewBinder();
    localFragment.sharedServices = this.component.appComponent.getSharedServices();
    LoginController localLoginController = this.component.appComponent.dependencies.getLoginController();
    if (localLoginController == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    localFragment.loginController = localLoginController;
    localFragment.fragmentHelper = this.component.getFragmentHelper();
    Executor localBackgroundExecutor = this.component.appComponent.dependencies.getBackgroundExecutor();
    if (localBackgroundExecutor == null)
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    localFragment.backgroundExecutor = localBackgroundExecutor;
  }
}
