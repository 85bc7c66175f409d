/*
 * View model for a task's details. It holds the task's TaskSequence steps, a TaskFormModel, a
 * PageSelectionListener, loaded, busy and submitting flags, and an Integer progress value.
 */
package com.google.android.apps.gmm.ugc.tasks.card;

import com.google.android.apps.gmm.base.views.pager.PageSelectionListener;
import com.google.android.libraries.curvular.di;

import java.util.List;

/**
 * View model for the details of a task.
 */
public interface TaskDetailsModel extends di {

  Boolean isLoaded();

  List<TaskSequence> getSteps();

  TaskFormModel getFormModel();

  PageSelectionListener getImageCarousel();

  Integer getProgress();

  Boolean isBusy();

  Boolean isSubmitting();
}
