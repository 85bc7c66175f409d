/*
 * Produces the detail module's view binding by pairing an injected ExperienceOverviewModule with
 * an ExperienceInfoCardLayout.
 */
package com.google.android.apps.gmm.experiences.details.modules.info;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleProvider;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoDetailsModel;
import com.google.android.apps.gmm.experiences.details.modules.info.impl.ExperienceOverviewModule;
import com.google.android.apps.gmm.experiences.details.modules.info.layout.ExperienceInfoCardLayout;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/** View provider for the info detail module. */
public final class InfoDetailViewProvider implements ModuleProvider<InfoDetailsModel> {

  /**
   * Kept as the concrete ExperienceOverviewModule type and passed to the binding that is returned
   * as an InfoDetailsModel spec.
   */
  private final ExperienceOverviewModule model;

  @Inject
  public InfoDetailViewProvider(ExperienceOverviewModule model) {
    this.model = model;
  }

  @Override
  public BindingSpec<InfoDetailsModel> getModule() {
    // Each call builds a fresh card layout around the same injected module, so repeated calls
    // never create new models.
    return LayoutFactory.viewBinding(new ExperienceInfoCardLayout(), model);
  }
}
