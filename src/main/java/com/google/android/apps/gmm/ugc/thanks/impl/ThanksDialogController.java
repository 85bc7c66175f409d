/*
 * Shows a full-screen translucent dialog for a thanks Operation, reusing a recycled header view
 * when the recycler has one. showThanksDialog builds a ThanksDialogListener that dismisses the
 * dialog and, on completion, runs a ThanksDialogRetryTask that calls showThanksDialog again with
 * an altered operation. The view model that fills the header depends on contributions.isShowing()
 * together with bit 0x10 of the operation's type. ThanksDialogListener reads the same two values
 * through this controller, so the dialog's view choice and the listener's completion behaviour
 * always agree.
 */
package com.google.android.apps.gmm.ugc.thanks.impl;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.contributions.model.ContributionController;
import com.google.android.apps.gmm.ugc.thanks.layouts.ThanksHeaderLayout;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardViewModel;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksCardViewModelFactory;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksViewModelFactory;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.ItemPresenter;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Operation;

/**
 * Provides access to the thanks dialog.
 */
public final class ThanksDialogController {

  private final Activity activity;
  private final Binder2 viewFactory;
  /**
   * rendererFactory builds the view model whenever the card condition in showThanksDialog fails;
   * thanksProviders supplies the activity, reporter and client for the card path.
   */
  public final ThanksViewModelFactory rendererFactory;
  public final ThanksCardViewModelFactory thanksProviders;
  /**
   * contributions.isShowing() is half of the card condition, read here and again by
   * ThanksDialogListener.onComplete.
   */
  public final ContributionController contributions;
  public final ServerParameters netClient;

  @f.b.a_2
  public ThanksDialogController(
      Activity activity,
      Binder2 viewFactory,
      ThanksViewModelFactory rendererFactory,
      ThanksCardViewModelFactory thanksProviders,
      ContributionController contributions,
      ServerParameters netClient) {
    this.activity = activity;
    this.viewFactory = viewFactory;
    this.rendererFactory = rendererFactory;
    this.thanksProviders = thanksProviders;
    this.contributions = contributions;
    this.netClient = netClient;
  }

  /**
   * Displays the thanks dialog with an associated {@link Operation}, primary and secondary event
   * codes, and a location from which it was invoked.
   *
   * @param operation The thanks page to show.
   * @param primaryEvent The primary event code for this operation.
   * @param secondaryEvent The secondary event code for this operation.
   * @param location The location from which the thanks page was invoked.
   */
  public final void showThanksDialog(
      Operation operation,
      EventCode primaryEvent,
      EventCode secondaryEvent,
      @f.a.a_2 Place location) {
    // Nothing is created or shown while the activity is finishing, so a call arriving then is
    // dropped without effect.
    if (!activity.isFinishing()) {
      Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
      ThanksHeaderLayout headerLayout = new ThanksHeaderLayout();
      // A recycled holder may still carry state from an earlier use, so its view is reset before
      // it is rebound.
      ViewModelHolder toolbarContents = viewFactory.recycler.obtain(headerLayout);
      if (toolbarContents != null) {
        viewFactory.viewResetter.reset(null, toolbarContents.presenter.view, true);
      }
      // When the recycler has nothing, a new presenter is inflated and linked to a fresh holder,
      // so both paths end with a usable holder.
      if (toolbarContents == null) {
        ItemPresenter presenter = viewFactory.inflater.inflate(headerLayout, null, true, true, null);
        toolbarContents = new ViewModelHolder<>(presenter);
        presenter.setHolder(toolbarContents);
      }

      // The listener gets dismissal as a Runnable bound to this dialog, so onDismiss closes
      // exactly this instance.
      Runnable listenerDismissAction = dialog::dismiss;
      // The retry task keeps the original arguments so that completion can re-show the page for a
      // changed form of the same operation.
      ThanksDialogRetryTask retryAction =
          new ThanksDialogRetryTask(
              this, operation, primaryEvent, secondaryEvent, location);
      ThanksDialogListener listener =
          new ThanksDialogListener(this, listenerDismissAction, operation, retryAction);

      ViewModel thanksViewModel;
      // Example: type 0x13 gives 0x13 & 0x10 = 0x10 = 16, so with contributions showing a
      // ThanksCardViewModel is used; type 0x03 gives 0 and falls to rendererFactory.
      if (contributions.isShowing() && ((operation.type & 0x10) == 16)) {
        // Every argument except location goes through checkNotNullArgument with its position 1 to
        // 7; location is passed on as given and may be null.
        thanksViewModel =
            new ThanksCardViewModel(
                ThanksCardViewModelFactory.checkNotNullArgument(thanksProviders.activityProvider.a(), 1),
                ThanksCardViewModelFactory.checkNotNullArgument(thanksProviders.reporterProvider.a(), 2),
                ThanksCardViewModelFactory.checkNotNullArgument(thanksProviders.clientProvider.a(), 3),
                ThanksCardViewModelFactory.checkNotNullArgument(operation, 4),
                ThanksCardViewModelFactory.checkNotNullArgument(primaryEvent, 5),
                ThanksCardViewModelFactory.checkNotNullArgument(secondaryEvent, 6),
                ThanksCardViewModelFactory.checkNotNullArgument(listener, 7),
                location);
      } else {
        // Only this path receives netClient.
        thanksViewModel =
            rendererFactory.create(operation, listener, primaryEvent, secondaryEvent, location, netClient);
      }
      // Binding happens before setContentView and show, so the holder's view already has its model
      // when the dialog appears.
      toolbarContents.setViewModel(thanksViewModel);

      dialog.setContentView(toolbarContents.presenter.view);
      dialog.show();
    }
  }
}
