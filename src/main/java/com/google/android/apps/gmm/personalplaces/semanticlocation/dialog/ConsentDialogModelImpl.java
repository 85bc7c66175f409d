/*
 * Supplies the consent dialog's text and enabled state from the personal places store and forwards
 * the two button actions to runnables supplied by the caller. During construction it passes a
 * callback that unbinds this model to WeakCallback.register, together with the store, its own
 * CancelableList and the executor. isDialogEnabled and getDescription read the store's consent
 * message on every call instead of caching it.
 */
package com.google.android.apps.gmm.personalplaces.semanticlocation.dialog;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.gmm.personalplaces.ResourcesStub;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore3;
import com.google.android.apps.gmm.transit.go.screenstate.Callback2;
import com.google.android.apps.gmm.transit.go.screenstate.CallbackRegistrar;
import com.google.android.apps.gmm.transit.go.screenstate.CancelableList;
import com.google.android.apps.gmm.transit.go.screenstate.WeakCallback;
import com.google.android.libraries.curvular.ActionResult;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.curvular.DefaultBase;

import java.util.concurrent.Executor;

/** Data model implementation for the consent dialog. */
public final class ConsentDialogModelImpl implements ConsentDialogModel {
  private final Runnable allowAction;
  private final Runnable denyAction;
  private final Context context;
  private final PersonalPlacesStore3 placesManager;

  /**
   * Field initialisers run before the constructor body, so this lambda, which captures this
   * instance, is ready when the constructor registers it.
   */
  private final Callback2 viewModelSupplier = () -> CurvularViews.unbind(this);
  private final CancelableList helper = new CancelableList();

  public ConsentDialogModelImpl(
      Context context,
      PersonalPlacesStore3 placesManager,
      DefaultBase layoutBinder,
      Executor executor,
      Runnable allowAction,
      Runnable denyAction) {

    Callback2 viewModelSupplier = this.viewModelSupplier;
    // Only the store and the executor are null-checked, and both checks run before registration.
    // The context and the two actions are stored unchecked.
    if (placesManager == null) {
      throw new NullPointerException();
    }
    // The store must also implement CallbackRegistrar; otherwise this cast throws
    // ClassCastException before anything is registered or assigned.
    CallbackRegistrar placesHelper = (CallbackRegistrar) placesManager;
    CancelableList helper = this.helper;
    if (executor == null) {
      throw new NullPointerException();
    }
    // Rebind this view model when the places store reports a change.
    WeakCallback.register(viewModelSupplier, placesHelper, helper, executor);

    this.context = context;
    this.placesManager = placesManager;
    this.allowAction = allowAction;
    this.denyAction = denyAction;
  }

  @Override
  public final Boolean isDialogEnabled() {
    return !this.placesManager.getConsentMessage().b();
  }

  @Override
  public final CharSequence getDescription() {
    // TextUtils.concat keeps any spans in the CharSequence parts. The result is the resource text,
    // a blank line, then the consent message's text.
    return TextUtils.concat(
        context.getString(ResourcesStub.SEMANTIC_LOCATION_USER_CONSENT_DIALOG_DESCRIPTION_TEXT),
        "\n\n",
        placesManager.getConsentMessage().a());
  }

  @Override
  public final ActionResult getAllowAction() {
    allowAction.run();
    return ActionResult.HANDLED;
  }

  @Override
  public final ActionResult getDenyAction() {
    denyAction.run();
    return ActionResult.HANDLED;
  }
}
