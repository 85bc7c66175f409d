package com.google.android.libraries.gcoreclient.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;

/** Makes the dialog that tells the user how to resolve a services error. */
public interface DialogProvider {
  Dialog getErrorDialog(
      int errorCode, Activity activity, int requestCode,
      DialogInterface.OnCancelListener cancelListener);
}
