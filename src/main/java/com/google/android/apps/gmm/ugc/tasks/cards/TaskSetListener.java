/*
 * Coordinator interface called by the task list controller's click, page and dialog listeners. In
 * this package, onSelectionChanged receives true from the add listener and false from the remove
 * listener. onOptionSelected receives the clicked entry, and onPageSwitched receives the newly
 * settled index before the controller updates its own index.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import com.google.ag.q;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;
import com.google.au.proto.PlaceIconConfig;

import java.util.List;

public interface TaskSetListener {
  void onNext();

  void onTaskChanged(@f.a.a_2 TaskCardBase taskCard, TaskSequence taskSequence);

  void onOptionSelected(q session);

  void onAnswerChanged(q path,
      PlaceIconConfig answers, String source);

  void onTaskSelected(TaskCardBase taskCard, TaskSequence taskSequence);

  void onTaskRemoved(TaskCardBase taskCard, TaskSequence taskSequence);

  void onFinish();

  void onPageSwitched(int position);

  void onPrevious();

  void onSkip();

  void onSelectionChanged(q session, List<q> pageType,
      boolean answers);

  void onCancel();

  void onDone();
}
