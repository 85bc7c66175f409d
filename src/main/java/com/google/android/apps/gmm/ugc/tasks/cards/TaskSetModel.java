/*
 * View model for a task set screen that exposes two photo lists, a selection state and a toolbar,
 * and forwards user actions to TaskSetCallbacks. A changed option updates the selection, copies
 * the photo's uploaded flag into the callbacks' busy state, and calls CurvularViews.unbind on the
 * model. isMultiSelect and hasSelection both read that busy state back from the callbacks. The
 * header is built once in the constructor, with an empty title and the primary-action listener as
 * its navigation click.
 */
package com.google.android.apps.gmm.ugc.tasks.cards;

import android.app.Activity;
import android.view.View;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.settings.listener.SettingsProvider;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoItemModel;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoListModel;
import com.google.android.apps.gmm.ugc.tasks.nearby.NearbyTasksEligibility;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.apps.maps.R;
import com.google.common.c.en;

import java.util.ArrayList;
import java.util.List;

public final class TaskSetModel implements PhotoListModel, FilterOptionListener {
  public final Activity activity;
  public final NearbyTasksEligibility nearbyTasks;
  public final SettingsProvider settings;
  public final TaskSetCallbacks callbacks;
  /**
   * Changed only by setLoading; while true, isMultiSelect returns true whatever the busy state.
   */
  private boolean expanded;
  /**
   * getPhotos serves activeTasks and getPendingPhotos serves dismissedTasks; both fields are
   * public and can be replaced.
   */
  public List<PhotoItemModel> activeTasks = en.c();
  public List<PhotoItemModel> dismissedTasks = en.c();
  public SelectionState selection = new SelectionState();
  public final View.OnClickListener clickListener;

  public ToolbarConfig header;

  public TaskSetModel(
      Activity activity,
      NearbyTasksEligibility nearbyTasks,
      SettingsProvider settings,
      TaskSetCallbacks callbacks) {
    this.activity = activity;
    this.nearbyTasks = nearbyTasks;
    this.settings = settings;
    this.callbacks = callbacks;

    expanded = false;

    // Created after callbacks is assigned because it captures that object; the same listener is
    // used as the header's navigation click.
    clickListener = new ActionClickListener(callbacks);

    // No back listener is passed, so the header title stays plain, without the switcher arrow.
    header = createHeader(activity, "", clickListener, null, new ArrayList<>());
  }

  @Override
  public List<PhotoItemModel> getPhotos() {
    return activeTasks;
  }

  @Override
  public List<PhotoItemModel> getPendingPhotos() {
    return dismissedTasks;
  }

  @Override
  public ToolbarConfig getHeader() {
    return header;
  }

  @Override
  public void setLoading(boolean loading) {
    expanded = loading;
    CurvularViews.unbind(this);
  }

  @Override
  public Boolean isMultiSelect() {
    return expanded || callbacks.isBusy();
  }

  @Override
  public Boolean isAddEnabled() {
    // True when either list has an entry; false only when both are empty.
    return !dismissedTasks.isEmpty() || !activeTasks.isEmpty();
  }

  /**
   * Builds a toolbar with a fixed grey-white background, black icon, title and navigation colours,
   * set logging params, badges value 16, no url and visible false.
   */
  public static ToolbarConfig createHeader(
      Activity activity,
      String title,
      @f.a.a_2 View.OnClickListener navigationClickListener,
      @f.a.a_2 View.OnClickListener backClickListener,
      List<ActionButtonModel> actionButtons) {
    ToolbarBuilder builder = new ToolbarBuilder(ToolbarConfig.createLegacy(activity, title));
    builder.backgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
    builder.navigationIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_back,
        AndroidResource.cachedColor(R.color.qu_grey_black_1000));
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = com.google.common.logging.aq.ajC;
    Ue3LoggingParams loggingParams = paramsBuilder.build();
    // Only logs a warning; the params are attached to the toolbar either way.
    if (com.google.common.a.bf.a(loggingParams.serverEi)
        && com.google.common.a.bf.a(loggingParams.serverVed)
        && loggingParams.clientLeafVe == null) {
      Logger.warn("Attempted to build invalid UE3 params.");
    }
    builder.loggingParams = loggingParams;
    builder.badges = 16;
    builder.navigationColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
    builder.titleColor = AndroidResource.cachedColor(R.color.qu_grey_black_1000);
    builder.url = null;
    builder.visible = false;
    // A null navigation listener leaves the builder's existing value in place instead of clearing
    // it.
    if (navigationClickListener != null) {
      builder.navigationClickListener = navigationClickListener;
    }
    // With a back listener, the title gains a trailing down-arrow and the content description adds
    // the switcher hint on a second line. For example, title "X" is shown as "X  ▾". Without a
    // back listener, the title is used as is.
    if (backClickListener != null) {
      builder.title = String.format("%s  ▾", title);
      builder.backClickListener = backClickListener;
      builder.titleContentDescription = String.format("%s\n%s",
          title,
          activity.getString(R.string.UGC_TASKS_ACCESSIBILITY_TASK_SET_SWITCHER));
    } else {
      builder.title = title;
    }
    builder.actionButtons.addAll(actionButtons);
    return new ToolbarConfig(builder);
  }

  @Override
  public void onOptionChanged(PhotoItemModel photo) {
    // The uploaded flag picks the set: uploaded photos go to primarySelection and the others to
    // secondarySelection, and the selected flag decides between add and remove.
    selection.updateSelection(photo.getPhotoId(), photo.isUploaded(), photo.isSelected());
    // Busy follows only the last changed photo's uploaded flag, not the whole selection.
    callbacks.setBusy(photo.isUploaded());
    CurvularViews.unbind(this);
  }

  @Override
  public Boolean hasSelection() {
    // Selection presence is the callbacks' busy flag, which onOptionChanged sets from the last
    // photo's uploaded state.
    return callbacks.isBusy();
  }

  @Override
  public void clearSelection() {
    // Clearing hands off to onRefresh; the local selection sets are not reset here.
    callbacks.onRefresh();
  }
}
