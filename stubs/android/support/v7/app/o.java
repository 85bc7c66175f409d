// Stand-in for the support library's AlertDialog.Builder (short name).
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * This stub carries only the title, message, three buttons, view, cancelable flag and listeners;
 * the library's builder has more.
 */
public class o {
  /** What the dialog will show. */
  public final AlertController.AlertParams a;
  final int theme;

  public o(Context context) {
    this(context, 0);
  }

  public o(Context context, int theme) {
    a = new AlertController.AlertParams(context);
    this.theme = theme;
  }

  public Context getContext() {
    return a.e;
  }

  public o setTitle(CharSequence title) {
    a.v = title;
    return this;
  }

  public o setTitle(int titleId) {
    return setTitle(a.e.getText(titleId));
  }

  public o setMessage(CharSequence message) {
    a.l = message;
    return this;
  }

  public o setMessage(int messageId) {
    return setMessage(a.e.getText(messageId));
  }

  public o setPositiveButton(CharSequence text, DialogInterface.OnClickListener listener) {
    a.u = text;
    a.t = listener;
    return this;
  }

  public o setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
    return setPositiveButton(a.e.getText(textId), listener);
  }

  public o setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
    a.n = text;
    a.m = listener;
    return this;
  }

  public o setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
    return setNegativeButton(a.e.getText(textId), listener);
  }

  public o setNeutralButton(CharSequence text, DialogInterface.OnClickListener listener) {
    a.neutralText = text;
    a.neutralListener = listener;
    return this;
  }

  public o setView(View view) {
    a.view = view;
    return this;
  }

  public o setCancelable(boolean cancelable) {
    a.b = cancelable;
    return this;
  }

  public o setOnCancelListener(DialogInterface.OnCancelListener listener) {
    a.o = listener;
    return this;
  }

  public o setOnDismissListener(DialogInterface.OnDismissListener listener) {
    a.r = listener;
    return this;
  }

  /** Makes the dialog. */
  public n a() {
    // A theme of 0 gives the framework's default dialog theme here, whereas the library resolves
    // the alert dialog theme attribute.
    n dialog = theme == 0 ? new n(a.e) : new n(a.e, theme);
    a.apply(dialog);
    return dialog;
  }

  public n create() {
    return a();
  }

  public n show() {
    n dialog = a();
    dialog.show();
    return dialog;
  }
}
