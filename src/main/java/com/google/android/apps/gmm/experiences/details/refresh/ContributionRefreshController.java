/*
 * Gates two actions on a runtime switch and a server flag. execute and copyPhoneNumber each call
 * refresh on the ActivityDependencies only while isAvailable holds, and do nothing otherwise.
 */
package com.google.android.apps.gmm.experiences.details.refresh;

import com.google.android.apps.gmm.locationsharing.model.ActivityDependencies;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;

import dagger.Lazy;
import javax.inject.Inject;

/** Forwards both actions to the location sharing manager while the feature is available. */
public final class ContributionRefreshController implements ActionModel {

  /**
   * Lazy, so the dependency is obtained only when an action runs while the feature is available.
   */
  private final Lazy<ActivityDependencies> locationSharingManagerProvider;

  private final ServerParameters serverParameters;

  /**
   * Starts false, so both actions do nothing until a caller sets it; the server flag alone is not
   * enough.
   */
  public boolean enabled = false;

  @Inject
  public ContributionRefreshController(
      Lazy<ActivityDependencies> locationSharingManagerProvider,
      ServerParameters serverParameters) {
    this.locationSharingManagerProvider = locationSharingManagerProvider;
    this.serverParameters = serverParameters;
  }

  @Override
  public Boolean isAvailable() {
    return enabled && serverParameters.getEnableFeatureParameters().experienceRefreshEnabled;
  }

  @Override
  public void execute() {
    if (isAvailable()) {
      locationSharingManagerProvider.get().refresh();
    }
  }

  @Override
  public void copyPhoneNumber() {
    if (isAvailable()) {
      locationSharingManagerProvider.get().refresh();
    }
  }
}
