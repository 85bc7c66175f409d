/*
 * Produces the toggle module's view binding by pairing an injected ExperienceToggleModule, kept as
 * its concrete type, with an OfflineErrorInfoLayout, returned as an InfoToggleModel spec.
 */
package com.google.android.apps.gmm.experiences.details.modules.info;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleProvider;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoToggleModel;
import com.google.android.apps.gmm.experiences.details.modules.info.impl.ExperienceToggleModule;
import com.google.android.apps.gmm.experiences.details.modules.info.layout.OfflineErrorInfoLayout;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/** View provider for the info toggle module. */
public final class InfoHoursViewProvider implements ModuleProvider<InfoToggleModel> {

  private final ExperienceToggleModule model;

  @Inject
  public InfoHoursViewProvider(ExperienceToggleModule model) {
    this.model = model;
  }

  @Override
  public BindingSpec<InfoToggleModel> getModule() {
    // Each call makes a new OfflineErrorInfoLayout bound to the same injected module, so every
    // binding shares one toggle state.
    return LayoutFactory.viewBinding(new OfflineErrorInfoLayout(), model);
  }
}
