package com.google.android.apps.gmm.ugc.tasks.api2;

/** How a task screen was opened; the launcher hands it on with each task request. */
public enum TaskType {
  NOTIFICATION,
  CONTRIBUTIONS_PAGE
}
