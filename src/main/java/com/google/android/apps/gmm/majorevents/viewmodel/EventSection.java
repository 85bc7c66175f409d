package com.google.android.apps.gmm.majorevents.viewmodel;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

/**
 * A single section with an optional title, an optional subtitle and a list of actions.
 */
public interface EventSection extends ViewModel {
  /**
   * EventSectionImpl reads this from bit 1 of stepType; getTitle does not check it.
   */
  Boolean hasTitle();

  CharSequence getTitle();

  Boolean hasSubtitle();

  CharSequence getSubtitle();

  List<EventAction> getActions();
}
