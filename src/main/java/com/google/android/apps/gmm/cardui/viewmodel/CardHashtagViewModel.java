/*
 * Declares a card with heading, body and footer text plus hashtag support. That support covers
 * editable and hashtags-enabled flags, hashtag input and click handling, and a hashtag formatter.
 * It also extends SliderModel.
 */
package com.google.android.apps.gmm.cardui.viewmodel;

import com.google.android.apps.gmm.base.cardmodel.SliderModel;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagClickHandler;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagFormatter;
import com.google.android.apps.gmm.ugc.hashtags.views.HashtagSupport;

/** View model of a card with hashtags. */
public interface CardHashtagViewModel extends CardBaseViewModel, SliderModel {

  CharSequence getHeading();

  CharSequence getBody();

  CharSequence getFooter();

  Boolean isEditable();

  Boolean isHashtagsEnabled();

  HashtagSupport getHashtagInput();

  HashtagClickHandler getHashtagsView();

  @f.a.a_2
  HashtagFormatter getHashtagList();
}
