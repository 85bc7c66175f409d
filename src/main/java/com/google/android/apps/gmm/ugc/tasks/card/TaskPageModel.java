/*
 * Task card page made of a list of TaskBinder parts plus an IconEntry summary.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.au.proto.IconEntry;

import java.util.List;

/**
 * Base for task card pages.
 */
public abstract interface TaskPageModel extends TaskCardBase {

  List<TaskBinder> getBinders();

  @f.a.a_2
  IconEntry getSummary();
}
