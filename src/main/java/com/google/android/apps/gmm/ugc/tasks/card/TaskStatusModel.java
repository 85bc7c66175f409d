/*
 * TaskBinder holding a status, with setters for a value and an int status, a done flag, an extra
 * and a reset.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import java.io.Serializable;

/**
 * Base for task status cards.
 */
public abstract interface TaskStatusModel extends TaskBinder {

  void setStatusValue(Object value);

  void setStatus(int status);

  Boolean isDone();

  void resetStatus();

  @f.a.a_2
  Serializable getExtra();
}
