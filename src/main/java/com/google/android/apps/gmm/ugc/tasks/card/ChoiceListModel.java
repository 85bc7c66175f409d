package com.google.android.apps.gmm.ugc.tasks.card;

import java.util.List;

/**
 * Base interface for binding lists of task choices.
 */
public abstract interface ChoiceListModel extends TaskBinder {

  /**
   * Choices carry an icon, text and action, unlike OptionListModel's label and value pairs.
   */
  List<ChoiceItem> getChoices();
}
