/*
 * Section header whose text is looked up from a string resource through the builder's activity
 * each time getHelperText is called.
 */
package com.google.android.apps.gmm.suggest.zerosuggest.recent;

import com.google.android.apps.gmm.base.cardmodel.HelperItem;

final class TitleFromResource implements HelperItem {

  private final RecentSuggestionsBuilder parent;
  private final int titleRes;

  TitleFromResource(RecentSuggestionsBuilder parent, int titleRes) {
    this.parent = parent;
    this.titleRes = titleRes;
  }

  @Override
  @f.a.a_2
  public final CharSequence getHelperText() {
    return parent.activity.getString(titleRes);
  }
}
