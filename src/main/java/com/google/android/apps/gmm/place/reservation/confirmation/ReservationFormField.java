/*
 * Model for one contact field on the confirmation page, holding the typed value, an optional
 * server error and a hint, and reading the owning page's flags for its state. createAction stores
 * an edit and refreshes the page only when the text actually changes. getDescription picks which
 * error text, if any, to show.
 */
package com.google.android.apps.gmm.place.reservation.confirmation;

import android.content.Context;

import com.google.android.apps.gmm.place.reservation.viewmodel.ActionItemModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;

final class ReservationFormField implements ActionItemModel {

  private final ReservationConfirmationPage owner;

  private final Context context;

  private final String hint;
  private final int inputType;
  public String value;
  public String errorText;

  ReservationFormField(
      ReservationConfirmationPage owner, Context context, int hintRes, int
      inputType) {
    this.owner = owner;
    this.value = "";
    this.context = context;
    this.hint = context.getString(hintRes);
    this.inputType = inputType;
  }

  @Override
  public String getTitle() {
    return this.value;
  }

  @Override
  public String getSubtitle() {
    return this.hint;
  }

  /**
   * Carries the InputType flags given at construction through this accessor.
   */
  @Override
  public Integer getIconResId() {
    return this.inputType;
  }

  @Override
  public Boolean isEnabled() {
    // Disabled while a request is pending, and from the moment an error dialog appears, since
    // errorShown is never reset.
    return !this.owner.pending && !this.owner.errorShown;
  }

  @Override
  public dk createAction(CharSequence value) {
    // Comparing with the stored value skips refreshes for identical text, such as the same string
    // being reported again.
    String s = value.toString();
    if (!s.equals(this.value)) {
      this.value = s;
      if (this.owner.onImageLoaded != null) {
        this.owner.onImageLoaded.run();
      }
    }

    return dk.a;
  }

  @Override
  public CharSequence getDescription() {
    // A server errorText wins. Otherwise an empty value shows the required message only after the
    // first submit set showErrors; a blank email before any submit returns null.
    return (this.errorText != null) ? this.errorText : ((this.owner.showErrors && this.value.isEmpty())
        ? this.context.getString(R.string.FORM_FIELD_REQUIRED) : null);
  }
}
