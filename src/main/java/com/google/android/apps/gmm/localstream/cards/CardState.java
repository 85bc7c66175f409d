/*
 * Mutable holder that buildCards fills with the header card and its visual element. Every slot
 * starts null and stays null when no section is built.
 */
package com.google.android.apps.gmm.localstream.cards;

import com.google.android.apps.gmm.localstream.library.ui.CardData;
import com.google.android.apps.gmm.localstream.model.LocalStreamDetailsModel;
import com.google.common.logging.aq;

final class CardState {
  @f.a.a_2
  public CardData card = null;
  @f.a.a_2
  public aq visualElement = null;
  @f.a.a_2
  public LocalStreamDetailsModel article = null;
}
