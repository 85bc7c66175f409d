/*
 * Produces the summary module's view binding by pairing an injected ExperienceInfoModule, held as
 * an InfoSummaryModel, with an InfoDebugLayout.
 */
package com.google.android.apps.gmm.experiences.details.modules.info;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleProvider;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoSummaryModel;
import com.google.android.apps.gmm.experiences.details.modules.info.impl.ExperienceInfoModule;
import com.google.android.apps.gmm.experiences.details.modules.info.layout.InfoDebugLayout;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/** View provider for the info summary module. */
public final class InfoSummaryViewProvider implements ModuleProvider<InfoSummaryModel> {

  private final InfoSummaryModel model;

  @Inject
  public InfoSummaryViewProvider(ExperienceInfoModule model) {
    this.model = model;
  }

  @Override
  public BindingSpec<InfoSummaryModel> getModule() {
    // Each call builds a new InfoDebugLayout around the single model instance received at
    // injection.
    return LayoutFactory.viewBinding(new InfoDebugLayout(), model);
  }
}
