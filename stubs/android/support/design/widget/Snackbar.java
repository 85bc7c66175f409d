// Stand-in for the design library's Snackbar in its widget package; the same as
// design.snackbar.Snackbar.
package android.support.design.widget;

import android.support.design.snackbar.SnackbarContentLayout;
import android.view.View;
import android.view.ViewGroup;

public class Snackbar extends android.support.design.snackbar.Snackbar {
  protected Snackbar(ViewGroup parent, SnackbarContentLayout content) {
    super(parent, content);
  }

  public static Snackbar a(View view, CharSequence text, int duration) {
    ViewGroup parent = findParent(view);
    Snackbar snackbar = new Snackbar(parent, new SnackbarContentLayout(parent.getContext()));
    snackbar.setText(text);
    snackbar.setDuration(duration);
    return snackbar;
  }

  public static Snackbar a(View view, int resId, int duration) {
    return a(view, view.getResources().getText(resId), duration);
  }

  public static Snackbar a(View view, int resId) {
    return a(view, resId, LENGTH_LONG);
  }

  public static Snackbar make(View view, CharSequence text, int duration) {
    return a(view, text, duration);
  }

  public static Snackbar make(View view, int resId, int duration) {
    return a(view, resId, duration);
  }

  @Override
  public Snackbar setAction(CharSequence text, View.OnClickListener listener) {
    super.setAction(text, listener);
    return this;
  }
}
