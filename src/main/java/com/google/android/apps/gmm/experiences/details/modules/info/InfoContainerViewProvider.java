/*
 * Produces the container module's view binding by pairing an injected ExperienceInfoPresenter,
 * held as an InfoContainerModel, with an OverviewLayout.
 */
package com.google.android.apps.gmm.experiences.details.modules.info;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleProvider;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoContainerModel;
import com.google.android.apps.gmm.experiences.details.modules.info.impl.ExperienceInfoPresenter;
import com.google.android.apps.gmm.experiences.details.modules.info.layout.OverviewLayout;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/** View provider for the info container module. */
public final class InfoContainerViewProvider implements ModuleProvider<InfoContainerModel> {

  private final InfoContainerModel model;

  @Inject
  public InfoContainerViewProvider(ExperienceInfoPresenter model) {
    this.model = model;
  }

  @Override
  public BindingSpec<InfoContainerModel> getModule() {
    // Each call creates a new OverviewLayout but binds the same model instance received at
    // injection, so every binding made here reads one shared model.
    return LayoutFactory.viewBinding(new OverviewLayout(), model);
  }
}
