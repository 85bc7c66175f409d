package com.google.android.apps.gmm.ugc.tasks.card;

import java.util.List;

/**
 * Binder for lists of options.
 */
public abstract interface OptionListModel extends TaskBinder {

  /**
   * Returns TaskOption items; ChoiceListModel is the parallel binder for ChoiceItem entries.
   */
  List<TaskOption> getOptions();
}
