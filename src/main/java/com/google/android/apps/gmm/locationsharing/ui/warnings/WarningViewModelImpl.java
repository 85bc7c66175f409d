/*
 * Holds the parsed warning message and a checkbox flag that starts false. Checkbox clicks flip the
 * flag, and OK and Cancel forward to the WarningListener, with the flag choosing which accept
 * callback OK uses.
 */
package com.google.android.apps.gmm.locationsharing.ui.warnings;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ed;

/**
 * An implementation of {@link WarningViewModel}.
 */
public final class WarningViewModelImpl implements WarningViewModel {

  private final Spanned message;
  private final WarningListener listener;
  private boolean checked;

  @Override
  public CharSequence getMessage() {
    return message;
  }

  @Override
  public Boolean isChecked() {
    return checked;
  }

  @Override
  public dk onCheckboxClicked() {
    // The flag is flipped before ed.a(this) is called, so that call runs after the state change.
    checked = !checked;
    ed.a(this);
    return dk.a;
  }

  @Override
  public dk onOkClicked() {
    // With the box ticked, OK calls onAcceptAndDontShowAgain, otherwise onAccept. Neither path
    // dismisses the dialog here.
    if (checked) {
      listener.onAcceptAndDontShowAgain();
    } else {
      listener.onAccept();
    }
    return dk.a;
  }

  @Override
  public dk onCancelClicked() {
    listener.onCancel();
    return dk.a;
  }

  @Override
  public boolean isDismissable() {
    return false;
  }

  public WarningViewModelImpl(WarningListener listener,
      Context context,
      boolean persistent) {
    this.checked = false;
    this.listener = listener;
    // A null context throws here, since getString is called immediately in the constructor.
    message = Html.fromHtml(
        context.getString(
            persistent ? R.string.SHARE_VIA_LINK_WARNING_PERSISTENT
                : R.string.SHARE_VIA_LINK_WARNING));
  }
}
