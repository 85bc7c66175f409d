/*
 * Builds a cancelable alert dialog that holds one text field for editing a shortcut name. The
 * constructor wires NameTextWatcher to enable Save only for a non-empty name, and
 * SaveClickListener to pass the typed text to the caller's NameCallback. ShowDialogListener opens
 * the soft keyboard and DismissDialogListener hides it. The dialog, its cancel action and each of
 * its two buttons get their own logging params. The constructor only builds the dialog; showing it
 * is left to the caller.
 */
package com.google.android.apps.gmm.home.cards.yourdirections;

import android.app.Activity;
import android.text.InputType;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.apps.gmm.base.dialog.DialogBuilder;
import com.google.android.apps.gmm.base.dialog.DialogButton;
import com.google.android.apps.gmm.base.dialog.DialogContext;
import com.google.android.apps.gmm.base.dialog.TrackedAlertDialog;
import com.google.android.apps.gmm.base.dialog.DialogCancelAction;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.shared.util.LogUtils;
import com.google.android.apps.maps.R;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

/** Dialog for renaming a shortcut. */
public final class RenameDialog {
  /**
   * NameTextWatcher reads this field to find the Save button.
   */
  public final TrackedAlertDialog dialog;
  /**
   * Shared with the save, show and dismiss listeners, which read its text, focus it, or use its
   * window token.
   */
  public final EditText nameInput;

  public RenameDialog(
      Activity activity,
      DialogContext context,
      CharSequence name,
      NameCallback nameCallback) {
    nameInput = new EditText(activity);
    nameInput.setText(name, TextView.BufferType.EDITABLE);
    nameInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
    nameInput.setLayoutParams(
        new ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    // Selecting the whole name lets the user replace it by typing, with no need to delete it
    // first.
    nameInput.selectAll();
    // The watcher is added after setText, so pre-filling the name does not touch the Save button;
    // the first change the user makes does.
    nameInput.addTextChangedListener(new NameTextWatcher(this));

    FrameLayout frameLayout = new FrameLayout(activity);
    // Converts 22dp of padding to pixels: at density 2.0 this gives round(44.0) = 44 px on each
    // side.
    int padding = Math.round(22.0f * activity.getResources().getDisplayMetrics().density);
    frameLayout.setPadding(padding, padding, padding, padding);
    frameLayout.addView(nameInput);

    DialogBuilder dialogBuilder = new DialogBuilder(context.activity, context.tracker);
    dialogBuilder.title =
        dialogBuilder.activity.getString(R.string.YOUR_DIRECTIONS_RENAME_SHORTCUT_TITLE);
    // A cancelable dialog can be cancelled with the back key, which runs the cancel action set
    // below.
    dialogBuilder.cancelable = true;

    // These are the logging params for the dialog itself. Each params block below follows the same
    // pattern: set a different event code, build, then check.
    ParamsBuilder2 dialogParamsBuilder = Ue3LoggingParams.builder();
    dialogParamsBuilder.clientLeafVe = EventCode.RENAME_SHORTCUT_DIALOG;
    Ue3LoggingParams dialogParams = dialogParamsBuilder.build();
    // When this check finds no server identifiers and no clientLeafVe, an error is reported, but
    // construction continues with the same params.
    if (bf.a(dialogParams.serverEi)
        && bf.a(dialogParams.serverVed)
        && dialogParams.clientLeafVe == null) {
      LogUtils.reportError("Attempted to build invalid UE3 params.");
    }
    dialogBuilder.ue3Params = dialogParams;

    ParamsBuilder2 dismissParamsBuilder = Ue3LoggingParams.builder();
    dismissParamsBuilder.clientLeafVe = EventCode.RENAME_SHORTCUT_DISMISS;
    Ue3LoggingParams dismissParams = dismissParamsBuilder.build();
    if (bf.a(dismissParams.serverEi)
        && bf.a(dismissParams.serverVed)
        && dismissParams.clientLeafVe == null) {
      LogUtils.reportError("Attempted to build invalid UE3 params.");
    }
    // The cancel action carries the dismiss event code and the no-op listener, so cancelling runs
    // no extra code here.
    dialogBuilder.cancelAction =
        new DialogCancelAction(dismissParams, NoOpCancelListener.INSTANCE);

    ParamsBuilder2 saveParamsBuilder = Ue3LoggingParams.builder();
    saveParamsBuilder.clientLeafVe = EventCode.RENAME_SHORTCUT_SAVE;
    Ue3LoggingParams saveParams = saveParamsBuilder.build();
    if (bf.a(saveParams.serverEi)
        && bf.a(saveParams.serverVed)
        && saveParams.clientLeafVe == null) {
      LogUtils.reportError("Attempted to build invalid UE3 params.");
    }
    // The save listener reads the field at click time, so the name passed on is whatever is typed
    // when Save is pressed.
    SaveClickListener saveClickListener = new SaveClickListener(this, nameCallback);
    String saveText = dialogBuilder.activity.getString(R.string.SAVE);
    dialogBuilder.positiveButton = new DialogButton(saveText, saveParams, saveClickListener);

    ParamsBuilder2 cancelParamsBuilder = Ue3LoggingParams.builder();
    cancelParamsBuilder.clientLeafVe = EventCode.RENAME_SHORTCUT_CANCEL;
    Ue3LoggingParams cancelParams = cancelParamsBuilder.build();
    if (bf.a(cancelParams.serverEi)
        && bf.a(cancelParams.serverVed)
        && cancelParams.clientLeafVe == null) {
      LogUtils.reportError("Attempted to build invalid UE3 params.");
    }
    String cancelText = dialogBuilder.activity.getString(R.string.CANCEL_BUTTON);
    // Cancel gets its own event code and a no-op listener; the alert dialog dismisses itself after
    // any button click.
    dialogBuilder.negativeButton =
        new DialogButton(cancelText, cancelParams, NoOpClickListener.INSTANCE);

    Ue3LoggingParams params = dialogBuilder.ue3Params;
    // Fails fast with a NullPointerException if the builder's params are null, before the
    // TrackedAlertDialog is created.
    if (params == null) {
      throw new NullPointerException();
    }
    this.dialog = new TrackedAlertDialog(dialogBuilder, params);
    // The padded FrameLayout, not the field itself, becomes the dialog content, so the 22dp margin
    // surrounds the input.
    this.dialog.setView(frameLayout);
    // The show and dismiss listeners take the activity to get the input method service, so the
    // keyboard opens with the dialog and closes with it.
    this.dialog.setOnShowListener(new ShowDialogListener(this, activity));
    this.dialog.setOnDismissListener(new DismissDialogListener(this, activity));
  }
}
