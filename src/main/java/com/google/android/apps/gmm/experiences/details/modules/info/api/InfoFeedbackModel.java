package com.google.android.apps.gmm.experiences.details.modules.info.api;

import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;
import com.google.android.apps.gmm.home.cards.feedback.FeedbackCardViewModel;

/** The model for the info feedback module. */
public interface InfoFeedbackModel extends ModuleModel, FeedbackCardViewModel {}
