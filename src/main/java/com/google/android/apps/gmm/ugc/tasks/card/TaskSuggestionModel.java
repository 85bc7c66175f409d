package com.google.android.apps.gmm.ugc.tasks.card;

/**
 * Base interface for task card suggestion information.
 */
public abstract interface TaskSuggestionModel extends TaskFlags, TaskStatusModel {

  /**
   * Inherits isDone and getExtra through TaskStatusModel and skip settings through TaskFlags.
   */
  Boolean isSuggested();

  String getSuggestionText();
}
