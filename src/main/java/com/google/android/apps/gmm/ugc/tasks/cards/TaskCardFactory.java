/*
 * Holds injected providers for the task dependencies and the reminder factory. A null provider is
 * rejected at construction with an error that names its argument position.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTaskFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class TaskCardFactory {
  public final Provider<UgcTaskDependencies> hostProvider;
  public final Provider<ReminderTaskFactory> dataProvider;

  @Inject
  public TaskCardFactory(Provider<UgcTaskDependencies> hostProvider,
                         Provider<ReminderTaskFactory> dataProvider) {
    this.hostProvider = checkNotNull(hostProvider, 1);
    this.dataProvider = checkNotNull(dataProvider, 2);
  }

  /**
   * Returns the reference unchanged. On null it throws a NullPointerException whose message ends
   * with the index, so a null hostProvider reports 1 and a null dataProvider reports 2.
   */
  static <T> T checkNotNull(T reference, int argumentIndex) {
    if (reference == null) {
      throw new NullPointerException(new StringBuilder(93)
          .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
          .append(argumentIndex).toString());
    }
    return reference;
  }
}
