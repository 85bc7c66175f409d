package com.google.android.apps.gmm.ugc.tasks;

import com.google.ag.q;
import com.google.android.apps.gmm.ugc.tasks.card.TaskCardBase;
import com.google.android.apps.gmm.ugc.tasks.card.TaskSequence;
import com.google.android.apps.gmm.ugc.tasks.cards.BaseTask;
import com.google.au.proto.bqq;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Serializable form of a task sequence.
 */
final class SerializedSuggestion implements Serializable {
  /**
   * Serialized request of the current task, or empty if there is none.
   */
  public final byte[] payload;

  /**
   * Extras of the cards that are not being edited, keyed by the selected answer.
   */
  public final Map<q, Serializable> attributes;

  /**
   * @param sequence Current set of cards being edited
   */
  SerializedSuggestion(TaskSequence sequence) {
    com.google.android.apps.gmm.suggest.api.SuggestEventHandler task = sequence.getSuggestion();
    byte[] payload;
    if (task != null) {
      // The suggestion must be a BaseTask, or this cast throws ClassCastException.
      com.google.ag.a_2 request = ((BaseTask) task).taskData.get().d;
      // A missing request is written as the default instance.
      payload = (request == null ? bqq.a : request).G();
    } else {
      // With no suggestion the payload is an empty array, so payload is never null.
      payload = new byte[0];
    }
    this.payload = payload;

    this.attributes = new HashMap<q, Serializable>();
    for (TaskCardBase card : sequence.getCards()) {
      Serializable extra = card.getExtra();
      // Cards that are being edited or have no extra are skipped. Cards whose selected answers
      // share an id overwrite each other, and the last card wins.
      if ((extra != null) && !card.isEditing()) {
        attributes.put(card.getSelectedAnswer().id, extra);
      }
    }
  }
}
