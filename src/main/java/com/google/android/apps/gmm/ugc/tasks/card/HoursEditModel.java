package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.reportaproblem.hours.viewmodel.HoursCard;

/**
 * Base interface for hours editing cards.
 */
public abstract interface HoursEditModel extends HoursCard {

  CharSequence getHoursText();

  /**
   * Open and closed are separate flags; nothing here forces them to disagree.
   */
  Boolean isOpen();

  Boolean isClosed();
}
