package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import com.google.android.apps.gmm.shared.inject.api.Component;

/** Injects the dependencies of a {@link DeleteRangeTask}. */
public interface DeleteRangeTaskListener extends Component {
  /**
   * Sets the task's injected fields. DeleteRangeTask.run calls it before using historyService.
   */
  void accept(DeleteRangeTask task);
}
