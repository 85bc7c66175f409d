/*
 * Dagger component whose inject method fills the @Inject fields of a CommuteSetupService; the
 * service calls it from onCreate.
 */
package com.google.android.apps.gmm.directions.commute.setup.service;

import com.google.android.apps.gmm.shared.inject.api.ServiceComponent;

/**
 * Injector for {@link CommuteSetupService}.
 */
public interface CommuteSetupServiceInjector extends ServiceComponent {
  void inject(CommuteSetupService commuteSetupService);
}
