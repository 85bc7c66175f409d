package com.google.android.apps.gmm.settings.navigation;

import com.google.android.libraries.curvular.ViewModel;

/**
 * Row model for VoiceOptionLayout; an empty subtitle collapses that row's second line.
 */
public interface VoiceOptionItem extends ViewModel {
  @f.a.a_2
  String getTitle();

  @f.a.a_2
  String getSubtitle();

  Boolean getEnabled();

  @f.a.a_2
  String getId();
}
