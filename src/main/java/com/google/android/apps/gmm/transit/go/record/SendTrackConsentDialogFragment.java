/*
 * Builds the consent dialog shown before a recorded transit track is sent. createDialog reads the
 * track file and both endpoints from a bundle, binds a check box view to a view model, and builds
 * a tracked alert dialog with allow and deny buttons. The three listener classes share the
 * fragment's public fields: the check box writes neverAskAgain, and the buttons read it along with
 * the track fields. The state-saving override writes those fields back under the same keys.
 */
package com.google.android.apps.gmm.transit.go.record;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.app.AlertController;
import android.view.View;
import android.widget.CompoundButton;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.dialog.DialogBuilder;
import com.google.android.apps.gmm.base.dialog.DialogButton;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.transit.go.TransitGuidance;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.BoundView;
import com.google.android.libraries.curvular.ViewModelHolder;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/** This is the dialog shown if the user has recorded a transit track and they want to send it in. */
public class SendTrackConsentDialogFragment extends ManagedDialogFragment {
  /**
   * Written by the check box listener and read by both button listeners; it starts false, so a
   * click with the box unchecked saves nothing.
   */
  public boolean neverAskAgain = false;
  /**
   * The track file and two endpoints are filled in createDialog and passed by the allow listener
   * into the send intent.
   */
  public String etFile;
  public String startPoint;
  public String endPoint;

  /**
   * createDialog reads dialogContext and viewBinder, while the button listeners write consent
   * through preferences.
   */
  @f.b.a_2 public DialogContext dialogContext;
  @f.b.a_2 public Binder2 viewBinder;
  @f.b.a_2 public PreferenceStore preferences;

  private TransitRecordDialogViewModel viewModel;
  /**
   * Kept so the override of g can detach the view model later.
   */
  private ViewModelHolder<TransitRecordDialogViewModel> viewModelBinding;

  @Override
  protected final Dialog createDialog(Bundle savedInstanceState) {
    // With no saved state the field k is read instead, so it must also carry the three string
    // keys.
    if (savedInstanceState == null) {
      savedInstanceState = k;
    }
    // Each of the three strings is required; a missing key throws NullPointerException before any
    // view is built.
    String f = savedInstanceState.getString("et_file");
    if (f == null) throw new NullPointerException();
    etFile = f;
    String a = savedInstanceState.getString("start_point");
    if (a == null) throw new NullPointerException();
    startPoint = a;
    String s = savedInstanceState.getString("end_point");
    if (s == null) throw new NullPointerException();
    endPoint = s;

    CompoundButton.OnCheckedChangeListener neverAskAgainCheckedListener =
        new NeverAskAgainCheckedListener(this);
    // The check box gets its own logging params with a client leaf event code; the same
    // build-and-check pattern repeats for the dialog and both buttons.
    ParamsBuilder2 checkBoxParamsBuilder = Ue3LoggingParams.builder();
    checkBoxParamsBuilder.clientLeafVe = EventCode.TRANSIT_SEND_TRACK_NEVER_ASK_AGAIN_CHECKBOX;
    Ue3LoggingParams logParams1 = checkBoxParamsBuilder.build();
    if (bf.a(logParams1.serverEi) && bf.a(logParams1.serverVed) && logParams1.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    viewModel = AbstractTransitRecordDialogViewModel.create(neverAskAgainCheckedListener, logParams1);

    Binder2 binder = this.viewBinder;
    TransitRecordDialogLayout layout = new TransitRecordDialogLayout();
    // Tries the binder's holder cache first, passing a cached holder's view to the reparenter
    // before reuse.
    ViewModelHolder<TransitRecordDialogViewModel> viewListener1 = binder.holderCache.take(layout);
    if (viewListener1 != null) {
      binder.viewReparenter.reparent(null, viewListener1.boundView.view, true);
    }
    if (viewListener1 == null) {
      // On a cache miss, a new view is created and the holder and bound view are tied to each
      // other.
      BoundView boundView = binder.viewFactory.create(layout, null, true, true, null);
      viewListener1 = new ViewModelHolder<>(boundView);
      boundView.setHolder(viewListener1);
    }
    this.viewModelBinding = viewListener1;
    // Binding supplies the check box listener and logging params that the layout reads through its
    // proxy.
    viewModelBinding.setViewModel(viewModel);

    DialogContext context = dialogContext;
    // The builder's context supplies the string resources for the title, message and button
    // labels.
    DialogBuilder builder = new DialogBuilder(context.activity, context.eventLogger);
    int titleId = TransitGuidance.TRANSIT_SEND_TRACK_CONSENT_DIALOG_TITLE;
    builder.title = builder.context.getString(titleId);
    int messageId = TransitGuidance.TRANSIT_SEND_TRACK_CONSENT_DIALOG_MESSAGE;
    builder.message = builder.context.getString(messageId);

    ParamsBuilder2 dialogParamsBuilder = Ue3LoggingParams.builder();
    dialogParamsBuilder.clientLeafVe = EventCode.TRANSIT_SEND_TRACK_CONSENT_DIALOG;
    Ue3LoggingParams dialogParams = dialogParamsBuilder.build();
    if (bf.a(dialogParams.serverEi) && bf.a(dialogParams.serverVed) && dialogParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    builder.loggingParams = dialogParams;

    int allowId = TransitGuidance.TRANSIT_SEND_TRACK_CONSENT_DIALOG_ALLOW;
    ParamsBuilder2 allowParamsBuilder = Ue3LoggingParams.builder();
    allowParamsBuilder.clientLeafVe = EventCode.TRANSIT_SEND_TRACK_CONSENT_ALLOW;
    Ue3LoggingParams allowParams = allowParamsBuilder.build();
    if (bf.a(allowParams.serverEi) && bf.a(allowParams.serverVed) && allowParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    AllowClickListener allowListener = new AllowClickListener(this);
    String allowText = builder.context.getString(allowId);
    // Allow is the positive button and deny the negative one; each button carries its own logging
    // params and listener.
    builder.positiveButton = new DialogButton(allowText, allowParams, allowListener);

    int denyId = TransitGuidance.TRANSIT_SEND_TRACK_CONSENT_DIALOG_DENY;
    ParamsBuilder2 denyParamsBuilder = Ue3LoggingParams.builder();
    denyParamsBuilder.clientLeafVe = EventCode.TRANSIT_SEND_TRACK_CONSENT_DENY;
    Ue3LoggingParams denyParams = denyParamsBuilder.build();
    if (bf.a(denyParams.serverEi) && bf.a(denyParams.serverVed) && denyParams.clientLeafVe == null) {
      Logger.logError("Attempted to build invalid UE3 params.");
    }
    DenyClickListener denyListener = new DenyClickListener(this);
    String denyText = builder.context.getString(denyId);
    builder.negativeButton = new DialogButton(denyText, denyParams, denyListener);

    // The dialog-level params set earlier must be present, or construction fails with
    // NullPointerException.
    Ue3LoggingParams loggingParams = builder.loggingParams;
    if (loggingParams == null) {
      throw new NullPointerException();
    }
    TrackedAlertDialog dialog = new TrackedAlertDialog(builder, loggingParams);
    // Places the check box view inside the dialog.
    View view = viewModelBinding.boundView.view;
    AlertController controller = dialog.a;
    controller.K = view;
    controller.L = 0;
    controller.P = false;
    return dialog;
  }

  /**
   * Saves the three track strings under the same keys createDialog reads, so a recreated dialog
   * can rebuild itself, plus the check box state under naa.
   */
  @Override
  public final void e(Bundle outState) {
    super.e(outState);
    outState.putString("et_file", etFile);
    outState.putString("start_point", startPoint);
    outState.putString("end_point", endPoint);
    outState.putBoolean("naa", neverAskAgain);
  }

  /**
   * Clears the holder's view model before the superclass runs; the null check covers a fragment
   * whose dialog was never created.
   */
  @Override
  public final void g() {
    if (viewModelBinding != null) {
      viewModelBinding.setViewModel((TransitRecordDialogViewModel) null);
    }
    super.g();
  }

}
