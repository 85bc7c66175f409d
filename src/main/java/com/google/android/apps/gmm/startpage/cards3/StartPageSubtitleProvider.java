/*
 * Supplies the subtitle from the StartPageModel's title. It is read on every call and becomes an
 * empty string when the title is null.
 */
package com.google.android.apps.gmm.startpage.cards3;

import com.google.android.apps.gmm.startpage.cache.StartPageModel;
import com.google.android.apps.gmm.startpage.viewmodel.TitledModel;
import com.google.common.base.Strings;

public final class StartPageSubtitleProvider implements TitledModel {
  private final StartPageModel info;

  public StartPageSubtitleProvider(StartPageModel info) {
    this.info = info;
  }

  @Override
  public CharSequence getSubtitle() {
    return Strings.nullToEmpty(this.info.getTitle());
  }
}
