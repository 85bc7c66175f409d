/*
 * Declares the state a card in the Major Event details exposes: its click action, expansion and
 * selection flags, and text lines from title through caption, note and footnote. It also carries
 * highlight and promotion flags, logging params, a color, an action image and a header annotated
 * f.a.a_2.
 */
package com.google.android.apps.gmm.majorevents.viewmodel;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.majorevents.cards.model.CardHeader;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.drawable.ColorValue2;

/**
 * A card in the Major Event details.
 */
public interface EventCard extends ViewModel {
  /**
   * Unlike the other event view models, the click action here is typed dk rather than
   * DefaultInstanceHolder.
   */
  public dk getClickAction();

  public Boolean isExpanded();

  public Boolean isSelected();

  public CharSequence getTitle();

  public CharSequence getSubtitle();

  public Boolean isHighlighted();

  public CharSequence getCaption();

  public Boolean isPromoted();

  public CharSequence getNote();

  public CharSequence getFootnote();

  public Ue3LoggingParams getLoggingParams();

  public ColorValue2 getColor();

  public ImageModel getAction();

  @f.a.a_2 public CardHeader getHeader();
}
