/*
 * Builds the improve-the-map card model from a TaskList. Each task request becomes a
 * ContributionTask that receives a navigator from TaskDependencies, and the title is the localized
 * title followed by a beta icon. Visibility and enablement depend on the task count and on the
 * section model passed in.
 */
package com.google.android.apps.gmm.ugc.contributions;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import com.google.android.apps.gmm.ugc.contributions.model.ContributionListModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionRowModel;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionSectionModel;
import com.google.android.apps.maps.R;
import com.google.au.proto.SearchRequest3;
import com.google.ugcprotos.maps.model.TaskList;

import java.util.ArrayList;
import java.util.List;

/**
 * List of tasks shown in the improve-the-map card.
 */
public final class ImproveMapCard implements ContributionListModel {

  private final List<ContributionRowModel> tasks;

  private final ContributionSectionModel dismissHandler;

  private CharSequence title;

  public ImproveMapCard(TaskDependencies dependencies,
      Activity activity, TaskList meta,
      ContributionSectionModel list) {
    this.dismissHandler = list;
    List<ContributionRowModel> tasks = new ArrayList();
    // The navigator provider's get() runs once per task. Each navigator and task is null-checked
    // with indices 1 and 2, so a null task throws NullPointerException during construction.
    for (SearchRequest3 task : meta.tasks) {
      tasks.add(new ContributionTask(
          TaskDependencies.checkNotNull(dependencies.taskNavigatorProvider.get(), 1),
          TaskDependencies.checkNotNull(task, 2)));
    }
    this.tasks = tasks;
    String titleText = activity.getString(R.string.UGC_TASKS_IMPROVE_MAP_TITLE);
    SpannableStringBuilder builder = new SpannableStringBuilder(titleText);
    // Three spaces are appended and the ImageSpan covers only the last of them. For a 10-character
    // title the length becomes 13, so the span runs from 12 to 13.
    builder.append("   ");
    ImageSpan image = new ImageSpan(activity, R.drawable.ic_beta);
    builder.setSpan(image, builder.length() - 1, builder.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    this.title = builder;
  }

  @Override
  public List<ContributionRowModel> getRows() {
    return tasks;
  }

  @Override
  public CharSequence getTitle() {
    return title;
  }

  @Override
  public Boolean isVisible() {
    // True only for exactly one task; zero tasks, or two or more, report not visible.
    return tasks.size() == 1;
  }

  @Override
  public Boolean isEnabled() {
    // Enabled only when the count is not exactly one and the section model is not collapsible. In
    // the single-task case that isVisible accepts, this therefore reports false.
    return !Boolean.valueOf(tasks.size() == 1) && !dismissHandler.isCollapsible();
  }
}
