// Stand-in for the support library's AlertController.AlertParams (short name): what an alert
// dialog builder collects for its dialog.
package android.support.v7.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class h_2 {
  /** Cancelable. */
  public boolean b = true;
  /** The context. */
  public final Context e;
  /** The message. */
  public CharSequence l;
  /** The negative listener. */
  public DialogInterface.OnClickListener m;
  /** The negative text. */
  public CharSequence n;
  /** The cancel listener. */
  public DialogInterface.OnCancelListener o;
  /** The dismiss listener. */
  public DialogInterface.OnDismissListener r;
  /** The positive listener. */
  public DialogInterface.OnClickListener t;
  /** The positive text. */
  public CharSequence u;
  /** The title. */
  public CharSequence v;
  public View view;
  public CharSequence neutralText;
  public DialogInterface.OnClickListener neutralListener;

  public h_2(Context context) {
    e = context;
  }

  void apply(n dialog) {
    if (v != null) {
      dialog.setTitle(v);
    }
    if (l != null) {
      dialog.setMessage(l);
    }
    if (u != null) {
      dialog.setButton(DialogInterface.BUTTON_POSITIVE, u, t);
    }
    if (n != null) {
      dialog.setButton(DialogInterface.BUTTON_NEGATIVE, n, m);
    }
    if (neutralText != null) {
      dialog.setButton(DialogInterface.BUTTON_NEUTRAL, neutralText, neutralListener);
    }
    if (view != null) {
      dialog.a.t = view;
    }
    dialog.setCancelable(b);
    if (b) {
      dialog.setCanceledOnTouchOutside(true);
    }
    dialog.setOnCancelListener(o);
    dialog.setOnDismissListener(r);
  }
}
