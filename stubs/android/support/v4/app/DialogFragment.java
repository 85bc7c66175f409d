// Stand-in for the support library's DialogFragment: a fragment that shows its view in a dialog.
package android.support.v4.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

public class DialogFragment extends k_2
    implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
  public static final int STYLE_NORMAL = 0;
  public static final int STYLE_NO_TITLE = 1;
  public static final int STYLE_NO_FRAME = 2;
  public static final int STYLE_NO_INPUT = 3;

  /** The dialog while the view exists. */
  public Dialog b;
  /** Cancelable. */
  public boolean c = true;
  /** Shows a dialog (false: acts as a plain fragment). */
  public boolean d = true;
  /** Style. */
  public int f = STYLE_NORMAL;
  /** Theme. */
  public int g;
  boolean dismissed;

  public DialogFragment() {}

  public void setStyle(int style, int theme) {
    f = style;
    g = theme;
  }

  public void setCancelable(boolean cancelable) {
    c = cancelable;
    if (b != null) {
      b.setCancelable(cancelable);
    }
  }

  public Dialog getDialog() {
    return b;
  }

  /** Adds this fragment with the transaction and commits it. */
  public int a(be transaction, String tag) {
    dismissed = false;
    transaction.a(this, tag);
    return transaction.c();
  }

  public int show(FragmentTransaction transaction, String tag) {
    return a((be) transaction, tag);
  }

  public void a(FragmentManager manager, String tag) {
    a(manager.a(), tag);
  }

  public void show(FragmentManager manager, String tag) {
    a(manager, tag);
  }

  /** Dismisses the dialog and removes this fragment. */
  public void c() {
    a(true);
  }

  /**
   * Dismisses the dialog and removes this fragment; the removal is committed even after the
   * host's state was saved when allowStateLoss is set.
   */
  public void a(boolean allowStateLoss) {
    if (dismissed) {
      return;
    }
    dismissed = true;
    if (b != null) {
      b.dismiss();
    }
    if (u_3 != null) {
      be transaction = u_3.a().a(this);
      if (allowStateLoss) {
        transaction.d();
      } else {
        transaction.c();
      }
    }
  }

  public void dismiss() {
    c();
  }

  /** Makes the dialog. */
  public Dialog a(Bundle savedInstanceState) {
    return onCreateDialog(savedInstanceState);
  }

  public Dialog onCreateDialog(Bundle savedInstanceState) {
    return new Dialog(getActivity(), g);
  }

  @Override
  public void d(Bundle savedInstanceState) {
    super.d(savedInstanceState);
    if (!d) {
      return;
    }
    b = a(savedInstanceState);
    if (b == null) {
      return;
    }
    View view = q();
    if (view != null) {
      if (view.getParent() != null) {
        throw new IllegalStateException("DialogFragment can not be attached to a container view");
      }
      b.setContentView(view);
    }
    if (f == STYLE_NO_INPUT && b.getWindow() != null) {
      b.getWindow().addFlags(
          android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
              | android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }
    if (getActivity() != null) {
      b.setOwnerActivity(getActivity());
    }
    b.setCancelable(c);
    b.setOnCancelListener(this);
    b.setOnDismissListener(this);
  }

  @Override
  public void e() {
    super.e();
    if (b != null) {
      b.show();
    }
  }

  @Override
  public void f() {
    super.f();
    if (b != null) {
      b.hide();
    }
  }

  @Override
  public void g() {
    super.g();
    if (b != null) {
      Dialog dialog = b;
      b = null;
      dismissed = true;
      dialog.setOnDismissListener(null);
      dialog.dismiss();
    }
  }

  @Override
  public void onCancel(DialogInterface dialog) {}

  @Override
  public void onDismiss(DialogInterface dialog) {
    if (!dismissed) {
      c();
    }
  }
}
