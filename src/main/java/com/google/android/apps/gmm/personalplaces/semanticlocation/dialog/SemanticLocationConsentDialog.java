/*
 * Dialog fragment whose createDialog builds a ConsentDialogModelImpl from the injected fields and
 * wraps it in a ConsentDialog. The injected fields must be set before createDialog runs: the store
 * is read immediately, and a null view factory raises NullPointerException. The confirm and cancel
 * handlers receive this fragment and read its resumed flag, and the confirm handler also uses
 * commuteSetup. The dialog does not close on taps outside it.
 */
package com.google.android.apps.gmm.personalplaces.semanticlocation.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.directions.commute.setup.api.SetupScreenController;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore3;
import com.google.android.libraries.curvular.Binder2;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.common.logging.UiElementValue;

import java.util.concurrent.Executor;

/** DialogFragment for asking user for permission to collect semantic locations. */
public class SemanticLocationConsentDialog extends ManagedDialogFragment {

  @f.b.a_2
  public Executor executor;
  @f.b.a_2
  public SetupScreenController commuteSetup;
  @f.b.a_2
  public PersonalPlacesStore3 placesHelper;
  @f.b.a_2
  public Binder2 viewFactory;
  @f.b.a_2
  public DefaultBase layoutBinder;

  /** Always throws; the dialog requires the ON_DEVICE_INFERRED_HOME_AND_WORK flag. */
  public static SemanticLocationConsentDialog newInstance() {
    throw new IllegalStateException("Cannot use this dialog without ON_DEVICE_INFERRED_HOME_AND_WORK flag.");
  }

  @Override
  public final EventCode getEventCode() {
    return EventCode.SEMANTIC_LOCATION_CONSENT_DIALOG;
  }

  @Override
  public final UiElementValue getUiElementValue() {
    // This compiles only because EventCode is a UiElementValue, so the dialog's element value
    // always equals its event code.
    return getEventCode();
  }

  @Override
  protected final Dialog createDialog(Bundle bundle) {
    if (placesHelper.getConsentMessage().b()) {
      bf.a(placesHelper.getConsentMessage().a());
    }

    // When z_3 is null, both the model and the dialog receive a null context. ConfirmAction and
    // CancelAction hold this fragment so they can check resumed before dismissing.
    ConsentDialogModel model =
        new ConsentDialogModelImpl(
            this.z_3 != null ? (FragmentActivity) this.z_3.a : null,
            this.placesHelper,
            this.layoutBinder,
            this.executor,
            new ConfirmAction(this),
            new CancelAction(this));

    Binder2 viewFactory = this.viewFactory;
    if (viewFactory == null) {
      throw new NullPointerException();
    }
    Dialog dialog =
        new ConsentDialog(
            this.z_3 != null ? (FragmentActivity) this.z_3.a : null, model, viewFactory);
    // Outside taps no longer dismiss the dialog. By Android's default, the back key still cancels
    // it.
    dialog.setCanceledOnTouchOutside(false);

    return dialog;
  }
}
