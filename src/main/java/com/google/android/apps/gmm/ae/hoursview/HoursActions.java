package com.google.android.apps.gmm.ae.hoursview;

/**
 * Interface to hours view card.
 */
public interface HoursActions {

  /**
   * Gate expand() and collapse() in HoursStatusViewModel respectively.
   */
  boolean isOpenable();

  boolean isCollapsible();

  boolean openLink();
}
