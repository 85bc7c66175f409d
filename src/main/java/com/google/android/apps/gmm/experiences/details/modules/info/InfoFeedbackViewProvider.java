/*
 * Produces the feedback module's view binding by pairing an injected EventsFeedbackModule, held as
 * an InfoFeedbackModel, with a FeedbackInfoLayout.
 */
package com.google.android.apps.gmm.experiences.details.modules.info;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleProvider;
import com.google.android.apps.gmm.experiences.details.modules.info.api.InfoFeedbackModel;
import com.google.android.apps.gmm.experiences.details.modules.info.impl.EventsFeedbackModule;
import com.google.android.apps.gmm.experiences.details.modules.info.layout.FeedbackInfoLayout;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.LayoutFactory;

import javax.inject.Inject;

/** View provider for the info feedback module. */
public final class InfoFeedbackViewProvider implements ModuleProvider<InfoFeedbackModel> {

  private final InfoFeedbackModel model;

  @Inject
  public InfoFeedbackViewProvider(EventsFeedbackModule model) {
    this.model = model;
  }

  @Override
  public BindingSpec<InfoFeedbackModel> getModule() {
    // A new FeedbackInfoLayout is made per call, while the model is the one instance received at
    // injection and is shared by every binding.
    return LayoutFactory.viewBinding(new FeedbackInfoLayout(), model);
  }
}
