/*
 * Shows a thanks page full screen and sends the back button to a supplied runnable. The
 * constructor builds the page presenter from the coverage operation and the two photo-thanks event
 * codes. It then reuses a registered view for the header layout, or inflates a new one. Finally it
 * binds the presenter to that view and makes the view the dialog's content.
 */
package com.google.android.apps.gmm.ugc.photo;

import android.app.Activity;
import android.app.Dialog;

import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.ugc.thanks.layouts.ThanksHeaderLayout;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksListener;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksPage;
import com.google.android.apps.gmm.ugc.thanks.page.ThanksViewModelFactory;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.RegisteredViewModelHolder;
import com.google.android.libraries.curvular.ViewProperties;
import com.google.common.logging.EventCode;
import com.google.maps.fuel.Operation;

/** Thanks page for photo posting. */
public class PhotoThanksDialog extends Dialog {

  /**
   * Built once in the constructor from the coverage, the listener and the server parameters; it is
   * the view model bound to the content view.
   */
  private final ThanksPage thanksPresenter;

  /**
   * Runs on back press. The controller passes a ThanksCloseRunnable, which dismisses this dialog
   * and resets the PhotoPostState fragment.
   */
  private final Runnable dismissListener;

  public PhotoThanksDialog(Activity activity, int themeResId, Operation coverage,
      ThanksListener thanksResponseListener, Runnable dismissListener,
      ServerParameters serverParameters, ThanksViewModelFactory viewModelFactory,
      Binder2 binder) {
    super(activity, android.R.style.Theme_Translucent_NoTitleBar);
    this.dismissListener = dismissListener;
    this.thanksPresenter =
        viewModelFactory.create(coverage, thanksResponseListener, EventCode.PHOTO_THANKS_PAGE,
            EventCode.PHOTO_THANKS_BUTTON, null, serverParameters);
    ThanksHeaderLayout header = new ThanksHeaderLayout();
    // When a holder is already registered for this layout, its view is attached again. Otherwise
    // the block below inflates a new view and wraps it in a fresh holder.
    RegisteredViewModelHolder holder = binder.registry.findHolder(header);
    if (holder != null) {
      binder.viewFactory.attachView(null, holder.properties.view, true);
    }
    if (holder == null) {
      ViewProperties viewProperties = binder.inflater.inflate(header, null, true, true, null);
      holder = new RegisteredViewModelHolder<>(viewProperties);
      viewProperties.onHolderAttached(holder);
    }
    // The presenter is bound before the view becomes the content, whichever branch supplied the
    // holder.
    holder.setViewModel(thanksPresenter);
    setContentView(holder.properties.view);
  }

  /**
   * Back does not call the superclass, so it never dismisses the dialog on its own; with a null
   * listener, back press does nothing.
   */
  @Override
  public final void onBackPressed() {
    if (dismissListener != null) {
      dismissListener.run();
    }
  }
}
