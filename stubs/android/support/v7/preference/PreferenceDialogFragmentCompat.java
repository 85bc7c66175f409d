// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.preference;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;

public class PreferenceDialogFragmentCompat extends android.support.v7.preference.v
    implements DialogInterface.OnClickListener {
  private int whichButtonClicked;

  public PreferenceDialogFragmentCompat() {}

  /** Builds an alert dialog that the subclass fills in onPrepareDialogBuilder. */
  @Override
  public Dialog onCreateDialog(Bundle savedInstanceState) {
    whichButtonClicked = DialogInterface.BUTTON_NEGATIVE;
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
    onPrepareDialogBuilder(builder);
    return builder.create();
  }

  protected void onPrepareDialogBuilder(AlertDialog.Builder builder) {}

  /** Records which button closed the dialog. */
  @Override
  public void onClick(DialogInterface dialog, int which) {
    whichButtonClicked = which;
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    super.onDismiss(dialog);
    onDialogClosed(whichButtonClicked == DialogInterface.BUTTON_POSITIVE);
  }

  /** Called once the dialog is gone; the result is whether the positive button closed it. */
  public void onDialogClosed(boolean positiveResult) {}
}
