/*
 * A ReminderTasksPresenter, built in injectDependencies with a ListenerManager and this fragment
 * as its last argument, holds the reminders and their states. Each load, delete or failure
 * callback refills the preference group from them. A PlaceReminderScrollListener added in
 * onViewCreated calls loadMoreIfScrolledToEnd on every scroll, which asks the presenter for the
 * next page once the last row is visible. The overrides e(), f() and t() call the manager's
 * onStart, onStop and onDestroy. e(Bundle) saves each registered listener's state, and b(Bundle)
 * hands saved state to restoreState before registering the presenter.
 */
package com.google.android.apps.gmm.settings;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentHostCallback;
import android.support.v7.preference.Preference;
import android.support.v7.preference.PreferenceGroup;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.preference.PreferenceScreen;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.settings.common.SettingsFragment;
import com.google.android.apps.gmm.settings.preference.ActionPreference;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.api2.TaskRequestSink;
import com.google.android.apps.gmm.ugc.tasks.listener.ListenerManager;
import com.google.android.apps.gmm.ugc.tasks.listener.TaskActionListener;
import com.google.android.apps.gmm.ugc.tasks.reminders.NotDeletingPredicate;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderListener;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTasksPresenter;
import com.google.android.apps.gmm.ugc.tasks.reminders.ReminderTasksPresenterFactory;
import com.google.android.apps.maps.R;
import com.google.au.proto.Contact;
import com.google.common.collect.FluentIterable;

import java.util.ArrayList;
import java.util.Collection;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Settings screen listing the current place reminders, each with a remove action. Further pages
 * are requested when the list is scrolled to its end.
 */
public class PlaceReminderListFragment extends SettingsFragment implements ReminderListener {
  private static final String TAG = PlaceReminderListFragment.class.getName();

  @Inject
  public TaskRequestSink taskRequestSink;

  /**
   * Read directly by PlaceReminderDeleteListener to mark and delete a reminder.
   */
  public ReminderTasksPresenter presenter;

  private ListenerManager listenerManager;

  public PlaceReminderListFragment() {
    throw new IllegalStateException();
  }

  @Override
  public final void injectDependencies() {
    FragmentInjectUtil.findFragmentComponent(this);
    listenerManager = new ListenerManager();
    ListenerManager manager = this.listenerManager;
    // checkNotNull is given indices 1 to 6 for the six arguments. This fragment, passed last, is
    // the ReminderListener whose callbacks follow below.
    this.presenter = new ReminderTasksPresenter(
        ReminderTasksPresenterFactory.checkNotNull(
            ((ReminderTasksPresenterFactory) null).requestTrackerProvider.a(), 1),
        ReminderTasksPresenterFactory.checkNotNull(
            ((ReminderTasksPresenterFactory) null).clockProvider.a(), 2),
        ReminderTasksPresenterFactory.checkNotNull(
            ((ReminderTasksPresenterFactory) null).executorProvider.a(), 3),
        ReminderTasksPresenterFactory.checkNotNull(
            ((ReminderTasksPresenterFactory) null).accountProvider.a(), 4),
        ReminderTasksPresenterFactory.checkNotNull(manager, 5),
        ReminderTasksPresenterFactory.checkNotNull(this, 6));
  }

  @Override
  protected final ToolbarConfig createToolbarConfig() {
    FragmentHostCallback host = this.z_3;
    return ToolbarConfig.createLegacy(
        (BaseFragmentActivity) (host != null ? (FragmentActivity) host.a : null),
        ((Context) null).getString(PlaceReminderStrings.UGC_TASKS_NEARBY_PLACE_REMINDER_CURRENT_REMINDERS));
  }

  @Override
  public final void onCreatePreferences(Bundle savedInstanceState) {
    PreferenceManager manager = this.b;
    manager.i = PreferenceStore.PREFERENCES_NAME;
    manager.g = null;

    PreferenceManager preferenceManager = this.b;
    PreferenceScreen screen = new PreferenceScreen(null, null);

    screen.onAttachedToHierarchy(preferenceManager);
    a(screen);

    refreshReminderPreferences();
  }

  final void loadMoreIfScrolledToEnd() {
    // Nothing is requested once hasMore() is false.
    if (!this.presenter.hasMore()) {
      return;
    }
    // A missing recycler view is only logged. The position check is then skipped and the next page
    // is still requested.
    RecyclerView recyclerView = this.a;
    if (recyclerView == null) {
      Logger.log("(trick-or-treat-team) failed to get recycler view of place reminder "
          + "settings fragment.");
    }
    if (recyclerView != null) {
      PreferenceGroup group = this.b.f;
      if (group != null) {
        // Starts at Integer.MAX_VALUE so that, without a layout manager, the check below never
        // returns early.
        int lastVisiblePosition = Integer.MAX_VALUE;
        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.y;
        if (layoutManager != null) {
          lastVisiblePosition = layoutManager.j();
        } else {
          Logger.log("(trick-or-treat-team) failed to get layout manager of place reminder "
              + "settings.");
        }
        // For example, with group.d holding 12 entries, a value of 10 returns here, while 11 or
        // more falls through to requestNextPage.
        if (lastVisiblePosition < group.d.size() - 1) {
          return; // not scrolled to the bottom.
        }
      }
    }
    this.presenter.requestNextPage();
  }

  /**
   * Does nothing when b.f is null. Otherwise it calls m() on the group, adds one REMOVE
   * ActionPreference per reminder passing NotDeletingPredicate, and appends a loading row when
   * hasMore() is true.
   */
  private final void refreshReminderPreferences() {
    PreferenceGroup group = this.b.f;
    if (group != null) {
      group.m();
      ReminderTasksPresenter reminderPresenter = this.presenter;
      Collection<Contact> reminders = reminderPresenter.reminders.values();
      // toList() copies the filtered reminders into an immutable list before the loop adds rows.
      for (Contact contact : FluentIterable.from(reminders)
          .filter(new NotDeletingPredicate(reminderPresenter)).toList()) {
        Preference reminderPreference =
            new ActionPreference(null,
                R.drawable.quantum_ic_close_grey600_24,
                ((Context) null).getString(R.string.REMOVE));
        // contact.phone goes to b(...), while the listener keeps the whole contact so its email
        // can serve as the id on delete.
        reminderPreference.b(contact.phone);
        reminderPreference.setOnPreferenceChangeListener(new PlaceReminderDeleteListener(this, contact));
        group.a(reminderPreference);
      }

      // Added after the reminders, so the loading row sits at the end of the group.
      if (this.presenter.hasMore()) {
        Preference reminderPreference = new Preference(null);
        reminderPreference.b(
            ((Context) null).getString(PlaceReminderStrings.UGC_TASKS_NEARBY_PLACE_REMINDER_LOADING_INDICATION));
        group.a(reminderPreference);
      }
    }
  }

  /**
   * Re-checks the position after each page. If the list end is already visible, for instance
   * because a short page fits on screen, the next page is requested without waiting for a scroll.
   */
  @Override
  public final void onRemindersLoaded() {
    refreshReminderPreferences();
    loadMoreIfScrolledToEnd();
  }

  /**
   * Deletion and request failure only refill the list; neither requests a further page.
   */
  @Override
  public final void onReminderDeleted() {
    refreshReminderPreferences();
  }

  @Override
  public final void onRequestFailed() {
    refreshReminderPreferences();
  }

  /**
   * The manager's onStart runs after super.e(), while onStop and onDestroy below run before
   * super.f() and super.t().
   */
  @Override
  public final void e() {
    super.e();
    listenerManager.onStart();
  }

  @Override
  public final void f() {
    listenerManager.onStop();
    super.f();
  }

  @Override
  public final void t() {
    listenerManager.onDestroy();
    super.t();
  }

  /**
   * The listener bundles end up nested under ACTIVITY_LISTENER_MANAGER. With no listeners, an
   * empty bundle is still stored.
   */
  @Override
  public final void e(Bundle outState) {
    ListenerManager manager = this.listenerManager;
    // Each registered listener saves its state into its own bundle under its key.
    Bundle listenersState = new Bundle();
    for (String key : manager.listeners.keySet()) {
      TaskActionListener listener = manager.listeners.get(key);
      Bundle listenerState = new Bundle();
      listener.saveState(listenerState);
      listenersState.putBundle(key, listenerState);
    }
    outState.putBundle("ACTIVITY_LISTENER_MANAGER", listenersState);
    super.e(outState);
  }

  @Override
  public final void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    RecyclerView recyclerView = this.a;
    if (recyclerView == null) {
      Logger.log("(trick-or-treat-team) failed to get recycler view of place reminder "
          + "settings fragment.");
    }
    if (recyclerView != null) {
      // Without a recycler view no scroll listener is added, so later pages then come only through
      // onRemindersLoaded.
      RecyclerView.OnScrollListener scrollListener = new PlaceReminderScrollListener(this);
      if (recyclerView.O == null) {
        recyclerView.O = new ArrayList<>();
      }
      recyclerView.O.add(scrollListener);
    }
  }

  /**
   * Saved state is restored before the presenter is registered under this class's name.
   */
  @Override
  public final void b(@Nullable Bundle savedInstanceState) {
    super.b(savedInstanceState);
    listenerManager.restoreState(savedInstanceState);
    listenerManager.register(PlaceReminderListFragment.class.getName(), this.presenter);
  }

}
