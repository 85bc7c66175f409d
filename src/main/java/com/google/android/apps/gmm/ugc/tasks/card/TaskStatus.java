package com.google.android.apps.gmm.ugc.tasks.card;

/** Where a contribution task, its card or its answer stands, from not started to done. */
public enum TaskStatus {
  NOT_STARTED,
  INITIAL,
  STARTED,
  ACTIVE,
  EDITING,
  UNSELECTED,
  UNANSWERED,
  ANSWERED,
  SUBMITTED,
  TODO,
  IN_PROGRESS,
  SHOWN,
  DISMISSED,
  COMPLETED,
  DONE,
  OK
}
