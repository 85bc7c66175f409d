/*
 * Hosts a full-screen nudge. onCreateView reuses or inflates the card view. e() optionally locks
 * orientation, parses the trigger config, creates or keeps a FullscreenNudge presenter, binds it
 * and shows it as a full-screen page, restarting the countdown for a kept presenter. f() undoes
 * the lock, unbinds, stops the timer and saves the remaining time under amountOfTimeLeftMillisKey
 * for e() to read back.
 */
package com.google.android.apps.gmm.promotion;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.ad;
import android.support.v4.app.z;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.ag.br;
import com.google.ag.dp;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.transition.popup.PopupLifecycleListener;
import com.google.android.apps.gmm.base.animation.BottomSheetState;
import com.google.android.apps.gmm.base.animation.PageBuilder;
import com.google.android.apps.gmm.promotion.layout.PromotionCardLayout;
import com.google.android.apps.gmm.promotion.nudge.CountdownListener;
import com.google.android.apps.gmm.promotion.nudge.DismissAction;
import com.google.android.apps.gmm.promotion.nudge.FullscreenNudge;
import com.google.android.apps.gmm.promotion.nudge.FullscreenNudgeModel;
import com.google.android.apps.gmm.promotion.nudge.NudgeController;
import com.google.android.apps.gmm.promotion.nudge.NudgeCountdownTimer;
import com.google.android.apps.gmm.shared.config.AppFlags;
import com.google.android.apps.gmm.shared.util.proto.ProtoParsers;
import com.google.android.apps.gmm.util.ActivityHelper;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.android.libraries.view.toast.ToastManager;
import com.google.au.proto.TransitAgencyConfig;
import javax.annotation.Nullable;
import javax.inject.Inject;

/** Fragment that holds a nudge */
public final class PromotionFragment extends BaseFragment {

  @Inject public NudgeController manager;
  @Inject public Activity activity;
  @Inject public ToastManager toaster;
  @Inject public Binder2 viewFactory;
  @Inject public PopupLifecycleListener popupController;
  @Inject public ActivityHelper orientationLocker;

  private ViewModelHolder<FullscreenNudgeModel> popupView;
  private boolean presenterRestored;
  private TransitAgencyConfig triggerMessage;
  private FullscreenNudge presenter;
  private long timeLeftMillis;

  @Override
  public View onCreateView(
      LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle bundle) {
    super.onCreateView(inflater, container, bundle);

    // Reuse a previously created view for this layout, if any
    Binder2 viewFactory = this.viewFactory;
    PromotionCardLayout layout = new PromotionCardLayout();
    // A holder already registered for PromotionCardLayout is reattached; only a missing one
    // triggers inflation and a new holder bound to the inflated properties.
    ViewModelHolder result = viewFactory.registry.lookup(layout);
    if (result != null) {
      viewFactory.viewFactory.attach(null, result.properties.view, true);
    }
    if (result == null) {
        ViewProperties vp = viewFactory.inflater.inflate(layout, null, true, true, null);
        result = new ViewModelHolder(vp);
        vp.setHolder(result);
    }

    this.popupView = result;
    return this.popupView.properties.view;
  }

  @Override
  public void e() {
    super.e();

    if (AppFlags.shouldLockOrientation(this.activity)) {
      ActivityHelper locker = this.orientationLocker;
      // The current orientation is saved only on the first lock, so a repeated call without f()
      // never overwrites it with the locked value 7; f() restores it and clears the flag.
      if (!locker.locked) {
        locker.savedOrientation = locker.activity.getRequestedOrientation();
        locker.locked = true;
      }
      locker.activity.setRequestedOrientation(7);
    }

    TransitAgencyConfig trigger =
        (TransitAgencyConfig) ProtoParsers.parseBytesOrNull(
            this.k.getByteArray("triggerKey"),
                (dp) TransitAgencyConfig.DEFAULT_INSTANCE.a(br.d, null));
    // A missing or unparsable triggerKey entry aborts with NullPointerException.
    if (trigger == null) {
      throw new NullPointerException();
    }
    this.triggerMessage = trigger;
    // A presenter kept from an earlier pass keeps its own timer state. Only a fresh presenter
    // reads the saved time, which defaults to -1 when f() has not stored one.
    if (this.presenter != null) {
      this.presenterRestored = true;
    } else {
      this.timeLeftMillis = this.k.getLong("amountOfTimeLeftMillisKey", -1L);
      ad host = this.u_3;
      if (host == null) {
        throw new NullPointerException();
      }
      this.presenter =
          new FullscreenNudge(
              this.activity, this.triggerMessage, (z) host, this.toaster, this.manager,
              this.timeLeftMillis);
      this.presenterRestored = false;
    }
    this.popupView.setViewModel(this.presenter);

    // Shows the card as a full-screen, non-draggable page with no custom header; contentViewSet is
    // set even for a null view, while hasContentView becomes true only for a non-null one.
    PageBuilder pageBuilder = new PageBuilder();
    View view = this.popupView.properties.view;
    BottomSheetState state = pageBuilder.state;
    state.contentView = view;
    state.contentViewSet = true;
    if (view != null) {
      state.hasContentView = true;
    }
    state.draggable = false;
    state.customHeader = null;
    state.fullScreen = true;
    this.popupController.showPage(pageBuilder.build());
    // f() cancelled the previous timer, so a kept presenter needs a new NudgeCountdownTimer
    // started from remainingMillis; dismiss-only presenters get neither a cancel nor a restart.
    if (this.presenterRestored) {
      FullscreenNudge presenter = this.presenter;
      CountDownTimer timer = presenter.timer;
      if (timer != null && !presenter.dismissOnly) {
        timer.cancel();
      }
      // Restart the countdown from the remaining time
      if (presenter.timerEnabled && !presenter.dismissOnly) {
        presenter.timer = new NudgeCountdownTimer(presenter.remainingMillis,
            new CountdownListener(presenter), new DismissAction(presenter));
        presenter.timer.start();
      }
    }
  }

  @Override
  public void f() {
    // Mirrors the lock in e() and undoes it only if e() actually locked.
    if (AppFlags.shouldLockOrientation(this.activity)) {
      ActivityHelper locker = this.orientationLocker;
      if (locker.locked) {
        locker.locked = false;
        locker.activity.setRequestedOrientation(locker.savedOrientation);
      }
    }

    // Unbinds the model and stops the timer before saving remainingMillis, which e() reads back
    // when it has to build a new presenter.
    this.popupView.setViewModel((FullscreenNudgeModel) null);
    FullscreenNudge presenter = this.presenter;
    CountDownTimer timer = presenter.timer;
    if (timer != null && !presenter.dismissOnly) {
      timer.cancel();
    }
    this.k.putLong("amountOfTimeLeftMillisKey", presenter.remainingMillis);
    super.f();
  }

  @Override
  public boolean onBackPressed() {
    // Back goes to the default handling only for dismiss-only presenters whose trigger lacks
    // fallbackEnabled; every other case returns true, consuming the press.
    return this.presenter.dismissOnly && !this.triggerMessage.fallbackEnabled
        ? super.onBackPressed()
        : true;
  }
}
