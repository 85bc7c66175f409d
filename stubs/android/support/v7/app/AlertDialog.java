// Stand-in for the support library's AlertDialog under its full name; the same as n.
package android.support.v7.app;

import android.content.Context;

/**
 * This class rests on the framework's AlertDialog through n, unlike the library's, which is an
 * app-compat dialog with its own theming and layout.
 */
public class AlertDialog extends n {
  public AlertDialog(Context context) {
    super(context);
  }

  public AlertDialog(Context context, int theme) {
    super(context, theme);
  }

  /** A button, under another name callers use. */
  public android.widget.Button findButton(int which) {
    return getButton(which);
  }

  /** The builder under its full name. */
  public static class Builder extends o {
    public Builder(Context context) {
      super(context);
    }

    public Builder(Context context, int theme) {
      super(context, theme);
    }

    @Override
    public AlertDialog a() {
      AlertDialog dialog = theme == 0 ? new AlertDialog(a.e) : new AlertDialog(a.e, theme);
      a.apply(dialog);
      return dialog;
    }

    @Override
    public AlertDialog create() {
      return a();
    }

    @Override
    public AlertDialog show() {
      AlertDialog dialog = a();
      dialog.show();
      return dialog;
    }

    @Override
    public Builder setTitle(CharSequence title) {
      super.setTitle(title);
      return this;
    }

    @Override
    public Builder setTitle(int titleId) {
      super.setTitle(titleId);
      return this;
    }

    @Override
    public Builder setMessage(CharSequence message) {
      super.setMessage(message);
      return this;
    }

    @Override
    public Builder setMessage(int messageId) {
      super.setMessage(messageId);
      return this;
    }

    @Override
    public Builder setPositiveButton(CharSequence text,
        android.content.DialogInterface.OnClickListener listener) {
      super.setPositiveButton(text, listener);
      return this;
    }

    @Override
    public Builder setPositiveButton(int textId,
        android.content.DialogInterface.OnClickListener listener) {
      super.setPositiveButton(textId, listener);
      return this;
    }

    @Override
    public Builder setNegativeButton(CharSequence text,
        android.content.DialogInterface.OnClickListener listener) {
      super.setNegativeButton(text, listener);
      return this;
    }

    @Override
    public Builder setNegativeButton(int textId,
        android.content.DialogInterface.OnClickListener listener) {
      super.setNegativeButton(textId, listener);
      return this;
    }

    @Override
    public Builder setView(android.view.View view) {
      super.setView(view);
      return this;
    }

    @Override
    public Builder setCancelable(boolean cancelable) {
      super.setCancelable(cancelable);
      return this;
    }
  }
}
