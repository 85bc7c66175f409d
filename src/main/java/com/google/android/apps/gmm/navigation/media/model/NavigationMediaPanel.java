/*
 * Declares a media panel model that combines display text (title, subtitle, description, label,
 * summary, hint), playback and layout flags, four ordered actions plus one more, a header,
 * padding, background and style, and a progress model.
 */
package com.google.android.apps.gmm.navigation.media.model;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.dm;
import com.google.android.libraries.curvular.drawable.ag;
import com.google.android.libraries.curvular.drawable.v;

public interface NavigationMediaPanel extends di {
  @f.a.a_2
  ag getBackground();

  ag getStyle();

  @f.a.a_2
  CharSequence getTitle4();

  Boolean isExpanded();

  Boolean isPlaying();

  Boolean isPaused();

  Boolean isMuted();

  dk getPrimaryAction();

  dk getSecondaryAction();

  dk getTertiaryAction();

  dk getQuaternaryAction();

  Boolean isCompact();

  Boolean isDismissable();

  @f.a.a_2
  CharSequence getSubtitle();

  MediaHeader getHeader();

  dm<NavigationMediaPanel> getUpdateListener();

  Boolean isVisible();

  v getPadding();

  Boolean isEnabled();

  @f.a.a_2
  CharSequence getDescription();

  /**
   * AnimatedProgressModel in this document implements the MediaProgress type returned here.
   */
  MediaProgress getProgressModel();

  CharSequence getLabel();

  @f.a.a_2
  CharSequence getSummary();

  dk getAction5();

  @f.a.a_2
  CharSequence getHint();
}
