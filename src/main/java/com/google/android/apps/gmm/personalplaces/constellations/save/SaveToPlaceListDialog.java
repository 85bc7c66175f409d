/*
 * Shows the save-to-list bottom sheet for one place. a(Context) injects the fields. a(Bundle) then
 * reads the place from the arguments, builds the save model with its dismiss action and toast
 * callback, binds it to the sheet layout and sizes the sheet. Between e() and f(), the resumed
 * flag lets FirstSyncCallback and RefreshRunnable refresh, resize and rebind once the first sync
 * completes. Every dismissal, whether from the model or from the sheet being hidden, goes through
 * dismissIfStarted.
 */
package com.google.android.apps.gmm.personalplaces.constellations.save;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.bottomsheet.BottomSheetBehavior;
import android.support.v4.app.s;
import android.support.v4.app.y;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesManager;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore2;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.android.apps.gmm.personalplaces.constellations.save.layout.SaveToListsSheetLayout;
import com.google.android.apps.gmm.personalplaces.constellations.save.model.SaveListsModel;
import com.google.android.apps.gmm.personalplaces.constellations.save.presenter.NewListPresenterFactory;
import com.google.android.apps.gmm.personalplaces.constellations.save.presenter.SaveListItemPresenterFactory;
import com.google.android.apps.gmm.personalplaces.constellations.save.presenter.SavePresenter;
import com.google.android.apps.gmm.personalplaces.constellations.save.presenter.SavePresenterFactory;
import com.google.android.apps.gmm.shared.settings.AppSettings;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.az;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;
import com.google.common.a.bf;
import com.google.common.h.c_2;
import com.google.common.logging.aq;
import com.google.common.util.a.bl;
import com.google.common.util.a.cc;

import java.io.IOException;
import java.util.concurrent.Executor;

public class SaveToPlaceListDialog extends android.support.design.widget.f_2 {

  public static final c_2 logger = c_2.a(
      "com/google/android/apps/gmm/personalplaces/constellations/save/b");

  /**
   * Evaluates to "SaveToPlaceListDialog".
   */
  public static final String tag = SaveToPlaceListDialog.class.getSimpleName();

  /**
   * Model bound to the sheet's layout. The number of its selected lists decides the sheet's peek
   * height.
   */
  public SaveListsModel presenter;

  /**
   * SaveToastListener reads this and sets its window manager before each saved-in-list toast.
   */
  @f.b.a_2
  public com.google.android.libraries.view.toast.g_2 toastManager;

  @f.b.a_2
  public az bindingContext;

  /**
   * Passed to SaveToastListener, which uses it for strings and for its started check.
   */
  @f.b.a_2
  public BaseFragmentActivity activity;

  /**
   * loadPlacemark uses this to read the Place argument.
   */
  @f.b.a_2
  public ClockProvider entityBinder;

  /**
   * True between {@link #e()} and {@link #f()}.
   */
  public boolean resumed;

  /**
   * Supplies the first-sync future that e() listens to.
   */
  @f.b.a_2
  public PersonalPlacesStore2 syncManager;

  /**
   * Provides the background pool for the sync listener in e() and the UI thread that
   * FirstSyncCallback posts to.
   */
  @f.b.a_2
  public ExecutorProvider executors;

  /**
   * Logs the impression in e(); UndoClickListener also reads it.
   */
  @f.b.a_2
  public EventLogger ue3Logger;

  /**
   * a(Bundle) gets the sheet's view properties from here, either reused or newly created.
   */
  @f.b.a_2
  public dh layoutFactory;

  /**
   * Holds the providers from which a(Bundle) builds SavePresenter.
   */
  @f.b.a_2
  public SavePresenterFactory dependencies;

  /**
   * The bottom sheet dialog created in {@link #a(Bundle)}.
   */
  private android.support.design.widget.e_2 dialog;

  @Override
  public final void a(Context context) {
    // Injection runs before the superclass step, so dependencies, layoutFactory and the other
    // injected fields are set before a(Bundle) uses them.
    dagger.a.b.a_2.a(this);
    super.a(context);
  }

  /**
   * Creates the dialog, then the model, then the view, and only then sizes the sheet. The order
   * matters because resizeBottomSheet needs both presenter and the sheet view.
   */
  @Override
  public final Dialog a(@f.a.a_2 Bundle savedInstanceState) {
    y host = this.z_3;
    // Without a host, the dialog is created with a null activity.
    s hostActivity = host != null ? (s) host.a : null;
    dialog = new android.support.design.widget.e_2(hostActivity, g);

    SavePresenterFactory dependencies = this.dependencies;
    ResultCallback<Place> placemark = loadPlacemark();
    // Each value passes through checkNotNull with its own index, 1 to 11, before SavePresenter is
    // constructed.
    Activity presenterActivity = SavePresenterFactory.checkNotNull(dependencies.activityProvider.get(), 1);
    AppSettings settings = SavePresenterFactory.checkNotNull(dependencies.settingsProvider.a(), 2);
    PersonalPlacesManager placesManager =
        SavePresenterFactory.checkNotNull(dependencies.placesManagerProvider.a(), 3);
    // The value checked under index 4 is not passed to SavePresenter.
    SavePresenterFactory.checkNotNull(dependencies.ignoredDependencyProvider.a(), 4);
    PersonalPlacesStore4 placesStore =
        SavePresenterFactory.checkNotNull(dependencies.placesStoreProvider.a(), 5);
    ExecutorProvider executorProvider =
        SavePresenterFactory.checkNotNull(dependencies.executorsProvider.a(), 6);
    dh binder = SavePresenterFactory.checkNotNull(dependencies.binderProvider.a(), 7);
    NewListPresenterFactory newListPresenterFactory =
        SavePresenterFactory.checkNotNull(dependencies.newListPresenterFactoryProvider.a(), 8);
    SaveListItemPresenterFactory listItemPresenterFactory =
        SavePresenterFactory.checkNotNull(dependencies.listItemPresenterFactoryProvider.a(), 9);
    dagger.b_2 lazyDependency = SavePresenterFactory.checkNotNull(dependencies.lazyProvider.a(), 10);
    ResultCallback checkedPlacemark = SavePresenterFactory.checkNotNull(placemark, 11);
    SavePresenter savePresenter = new SavePresenter(presenterActivity, settings, placesManager,
        placesStore, executorProvider, binder, newListPresenterFactory, listItemPresenterFactory,
        lazyDependency, checkedPlacemark);
    // The model's dismiss goes through dismissIfStarted. Saves and removals are reported as toasts
    // by SaveToastListener.
    savePresenter.dismissAction = this::dismissIfStarted;
    savePresenter.saveCallback = new SaveToastListener(this, activity);
    // Assigned before binding and before resizeBottomSheet, which returns early while presenter is
    // null.
    presenter = savePresenter;

    dh layoutFactory = this.layoutFactory;
    SaveToListsSheetLayout layout = new SaveToListsSheetLayout();
    // If layoutFactory.d has cached view properties for this layout, they are reused after
    // layoutFactory.c.a is called on their view. Otherwise a new view is created and wrapped.
    dg viewProperties = layoutFactory.d.a(layout);
    if (viewProperties != null) {
      layoutFactory.c.a(null, viewProperties.a.g, true);
    }
    if (viewProperties == null) {
      cy createdView = layoutFactory.b.a(layout, null, true, true, null);
      viewProperties = new dg<>(createdView);
      createdView.a(viewProperties);
    }
    // Binds the new model first, then installs the root view as the dialog's content.
    viewProperties.a(presenter);
    dialog.setContentView(viewProperties.a.g);

    // The touch_outside view, when present, is excluded from accessibility services.
    View touchOutside = dialog.findViewById(R.id.touch_outside);
    if (touchOutside != null) {
      touchOutside.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
    }
    // Runs after setContentView, so the design_bottom_sheet view can be looked up.
    resizeBottomSheet();

    return dialog;
  }

  /**
   * Sets resumed, registers the first-sync listener and logs an impression, every time it runs.
   */
  @Override
  public final void e() {
    super.e();

    resumed = true;

    // Refreshes the lists once the first sync is known to be done.
    cc firstSyncDone = syncManager.firstSyncCompleted();
    FirstSyncCallback callback = new FirstSyncCallback(this);
    Executor executor = executors.executorFor(ThreadType.BACKGROUND_THREADPOOL);
    // A missing background executor is treated as an error; there is no fallback thread.
    if (executor == null) {
      throw new NullPointerException();
    }
    // The listener runs on the background executor, so FirstSyncCallback posts its view work to
    // the UI thread itself.
    firstSyncDone.a(new bl<>(firstSyncDone, callback), executor);

    EventLogger ue3Logger = this.ue3Logger;
    ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
    paramsBuilder.clientLeafVe = aq.aaS;
    Ue3LoggingParams params = paramsBuilder.build();
    // As in the other UE3 checks, invalid params are only logged, and the impression is logged
    // either way.
    if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
      Logger.logMessage("Attempted to build invalid UE3 params.");
    }
    ue3Logger.logImpression(params);
  }

  @Override
  public final void f() {
    // Cleared before super.f(), so a sync result that arrives afterwards no longer refreshes the
    // dialog.
    resumed = false;
    super.f();
  }

  /**
   * Lets the sheet fill its parent's height and sets a peek height based on how many lists are
   * selected, then installs the hide listener. a(Bundle) calls it, and so does RefreshRunnable
   * after the first sync.
   */
  final void resizeBottomSheet() {
    // Skipped while there is no model or while the model reports checked.
    if (presenter == null || presenter.isChecked()) {
      return;
    }
    View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
    if (bottomSheet == null) {
      Logger.logIssue("Unable to set BottomSheetContainer View to support expanding to fullscreen");
      return;
    }

    ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
    // -1 is MATCH_PARENT. It is set even when the peek-height step below is skipped.
    layoutParams.height = -1;

    y scope = z_3;
    // The peek height needs the host context, so this step is skipped without a host or while i is
    // false.
    if (scope == null || !i) {
      return;
    }
    if (presenter == null) {
      return;
    }

    Context context = z_3 != null ? (s) z_3.a : null;
    // Peek height in dp is 264 with no selected lists, 316 with exactly one and 288 with two or
    // more. For example, at density 2.0 one selected list gives round(2.0 * 316) = 632 pixels.
    int heightDp = 264;
    if (!presenter.getSelectedLists().isEmpty()) {
      heightDp = presenter.getSelectedLists().size() == 1 ? 316 : 288;
    }
    float density = context.getResources().getDisplayMetrics().density;
    int peekHeight = Math.round(density * heightDp);
    BottomSheetBehavior behavior = BottomSheetBehavior.a(bottomSheet);
    behavior.b(peekHeight);
    // A new BottomSheetStateCallback is assigned on each resize, replacing the earlier one.
    behavior.b = new BottomSheetStateCallback(this);
  }

  /**
   * Dismisses only when a host activity exists, is not finishing and is at least STARTED.
   * Otherwise the call is ignored.
   */
  final void dismissIfStarted() {
    s hostActivity = z_3 != null ? (s) z_3.a : null;
    if (hostActivity != null
        && !hostActivity.isFinishing()
        && hostActivity.f.a().compareTo(android.arch.lifecycle.k_2.STARTED) >= 0) {
      c();
    }
  }

  /**
   * Reads the Place stored in k under "save_to_list_bottom_sheet_placemark". An IOException is
   * swallowed and leaves the result null, so a failed read and a missing entry both end in a
   * NullPointerException.
   */
  private final ResultCallback<Place> loadPlacemark() {
    ResultCallback<Place> resultCallback = null;
    try {
      resultCallback = entityBinder.readFromBundle(Place.class, k, "save_to_list_bottom_sheet_placemark");
    } catch (IOException e) {
    }
    if (resultCallback == null) {
      throw new NullPointerException();
    }
    return resultCallback;
  }
}
