/*
 * Shows a dialog that closes itself after a configured display time. Creation time and display
 * time come from saved state or, on first creation, from the arguments built by createArguments,
 * and both are saved again in e(Bundle), so a recreated dialog keeps its original creation time.
 * On resume, if that deadline has passed, dismissal is scheduled with no delay. Injected fields
 * are checked where they are used, and a missing one throws NullPointerException. Cancelling posts
 * the INACTIVE state on the event bus.
 */
package com.google.android.apps.gmm.feedback;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Window;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.feedback.layout.ShakeDialogLayout;
import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.shared.inject.api.FragmentInjectUtil;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.shared.util.threading.ThreadType;
import com.google.android.libraries.curvular.cy;
import com.google.android.libraries.curvular.dg;
import com.google.android.libraries.curvular.dh;

import javax.annotation.Nullable;
import javax.inject.Inject;

public final class FeedbackInfoDialogFragment extends android.support.v4.app.j_2 {

  @Inject
  public com.google.android.libraries.d.a_2 clock;

  @Inject
  public EventBus eventBus;

  @Inject
  public ExecutorProvider uiThreadRunner;

  @Inject
  public dh viewFactory;

  @Inject
  public EventLogger eventLogger;

  private long creationTimeMsec;

  private long displayTimeMsec;

  public boolean resumed = false;

  @Override
  public void a(Context activity) {
    // Injection happens here, before the super call; every injected field read later depends on
    // it.
    FragmentInjectUtil.<FeedbackInfoDialogInjector>createFragmentComponent(FeedbackInfoDialogInjector.class, this)
        .inject(this);
    super.a(activity);
  }

  @Override
  public synchronized Dialog a(@Nullable Bundle savedInstanceState) {
    Bundle arguments;

    // Saved state wins over k, so values written by e(Bundle) survive recreation.
    if (savedInstanceState != null) {
      arguments = savedInstanceState;
    } else {
      arguments = k;
    }

    // createArguments stores no creation time, so the first creation stamps it from clock.c().
    if (arguments.containsKey("creationTimeMsec")) {
      this.creationTimeMsec = arguments.getLong("creationTimeMsec");
    } else {
      com.google.android.libraries.d.a_2 clock = this.clock;
      if (clock == null) {
        throw new NullPointerException();
      }
      this.creationTimeMsec = clock.c();
    }

    // Bundle.getLong yields 0 for a missing key, which would schedule the dismissal with no delay.
    this.displayTimeMsec = arguments.getLong("configuredDisplayTimeMsec");

    // Each call schedules a dismissal after the full display time counted from now.
    scheduleDismiss(this.displayTimeMsec);

    dh viewFactory = this.viewFactory;
    if (viewFactory == null) {
      throw new NullPointerException();
    }
    ShakeDialogLayout layout = new ShakeDialogLayout();
    dg dialogLayout = viewFactory.d.a(layout);
    if (dialogLayout != null) {
      viewFactory.c.a(null, dialogLayout.a.g, true);
    }
    // Either branch leaves dialogLayout non-null before the view model is attached.
    if (dialogLayout == null) {
      cy view = viewFactory.b.a(layout, null, true, true, null);
      dialogLayout = new dg<>(view);
      view.a(dialogLayout);
    }

    dialogLayout.a(new FeedbackInfoViewModel(this));
    Dialog dialog = new Dialog(this.z_3 != null ? (android.support.v4.app.s) this.z_3.a : null);
    // requestFeature must come before setContentView, or Android throws.
    dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(dialogLayout.a.g);

    return dialog;
  }

  @Override
  public void e() {
    super.e();
    this.resumed = true;
    com.google.android.libraries.d.a_2 clock = this.clock;
    if (clock == null) {
      throw new NullPointerException();
    }
    // Example: created at 10000 with a 5000 ms display time and resumed at 16000, 16000 > 15000,
    // so dismissal runs at once.
    if (clock.c() > creationTimeMsec + displayTimeMsec) {
      scheduleDismiss(0);
    }
  }

  @Override
  public void f() {
    this.resumed = false;
    super.f();
  }

  @Override
  public void e(Bundle outState) {
    super.e(outState);

    outState.putLong("creationTimeMsec", creationTimeMsec);
    outState.putLong("configuredDisplayTimeMsec", displayTimeMsec);
  }

  @Override
  public void onCancel(DialogInterface dialog) {
    // The state event is posted before the default cancel handling.
    setState(SharingDetails.INACTIVE);
    super.onCancel(dialog);
  }

  static Bundle createArguments() {
    // Only the display time is set, so the creation time is stamped when the dialog is first
    // built.
    long displayTimeMsec = 5000L;

    Bundle bundle = new Bundle();
    bundle.putLong("configuredDisplayTimeMsec", displayTimeMsec);
    return bundle;
  }

  /**
   * Posts the given dialog state on the event bus.
   */
  final void setState(SharingDetails state) {
    EventBus eventBus = this.eventBus;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    eventBus.post(new FeedbackStateEvent(state, null));
  }

  private void scheduleDismiss(long delayMsec) {
    final FeedbackInfoDialogFragment instance = this;
    ExecutorProvider uiThreadRunner = this.uiThreadRunner;
    if (uiThreadRunner == null) {
      throw new NullPointerException();
    }
    // The dismissal runs on the UI thread after delayMsec; a delay of 0 means it runs as soon as
    // it can.
    uiThreadRunner.executeDelayed(new DismissDialogRunnable(instance),
        ThreadType.UI_THREAD,
        delayMsec);
  }
}
