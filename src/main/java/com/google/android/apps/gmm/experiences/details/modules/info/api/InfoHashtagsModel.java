package com.google.android.apps.gmm.experiences.details.modules.info.api;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.experiences.details.modules.base.ModuleModel;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagDisplayState;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagExpandingOption;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;

/** Model for hashtags. */
public interface InfoHashtagsModel extends ModuleModel {

  /** The original text to display for hashtags, free of any hashtag formatting. */
  String getRawText();

  /** Optional hashtag text. */
  CharSequence getFormattedText();

  /** The display state of the hashtags. */
  HashtagDisplayState getDisplayState();

  /** How to support authoring new hashtags. */
  HashtagSupport getSupport();

  /** How to expand or collapse the hashtags to allow reading. */
  HashtagExpandingOption getExpandingOption();

  /** The UE3 params set for the hashtags. */
  Ue3LoggingParams getUe3Params();
}
