/*
 * Refresh toggle action: refresh marks it selected and disabled, and execute re-enables it,
 * rebinds its view and sends a new details request through the requester.
 */
package com.google.android.apps.gmm.experiences.details.refresh;

import com.google.android.apps.gmm.experiences.details.modules.base.Refreshable;
import com.google.android.apps.gmm.experiences.details.network.ExperienceDetailsRequester;
import com.google.android.apps.gmm.shared.inject.LazySingleton;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.ViewModel;
import com.google.common.a.cu;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class ToggleActionModel implements ActionModel, Refreshable {

  private final Lazy<ExperienceDetailsRequester> detailsProvider;
  public boolean enabled;
  public boolean selected;
  @Nullable public ViewModel view;

  @Inject
  public ToggleActionModel(DefaultBase base, Lazy<ExperienceDetailsRequester> experienceProvider) {
    // The requester is resolved through this wrapper only inside execute, not in the constructor.
    this.detailsProvider =
        new LazySingleton<>((cu<ExperienceDetailsRequester>) () -> experienceProvider.get());
    this.enabled = true;
  }

  @Override
  public Boolean isAvailable() {
    // True both before a refresh, when enabled is true, and after it, when enabled is false but
    // selected is true.
    return this.enabled || this.selected;
  }

  @Override
  public void refresh() {
    this.enabled = false;
    this.selected = true;
  }

  @Override
  public void execute() {
    // The flags are reset before the view is unbound, so its rebinding sees enabled true and
    // selected false.
    this.enabled = true;
    this.selected = false;
    if (view != null) {
      CurvularViews.unbind(view);
    }
    this.detailsProvider.get().send();
  }

  @Override
  public void copyPhoneNumber() {}
}
