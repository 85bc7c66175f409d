// Stand-in for the support library's DialogPreference: a preference edited in a dialog.
package android.support.v7.preference;

import android.content.Context;
import android.util.AttributeSet;

public abstract class DialogPreference extends Preference {
  CharSequence dialogTitle;
  CharSequence positiveButtonText;
  CharSequence negativeButtonText;
  int dialogLayoutResId;

  public DialogPreference(Context context) {
    this(context, null);
  }

  public DialogPreference(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The attributes are never read, so a dialog title, button texts or layout set in XML are
   * ignored, unlike the library.
   */
  public DialogPreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setDialogTitle(CharSequence title) {
    dialogTitle = title;
  }

  public CharSequence getDialogTitle() {
    return dialogTitle == null ? f() : dialogTitle;
  }

  public void setPositiveButtonText(CharSequence text) {
    positiveButtonText = text;
  }

  public void setNegativeButtonText(CharSequence text) {
    negativeButtonText = text;
  }

  public void setDialogLayoutResource(int layoutResId) {
    dialogLayoutResId = layoutResId;
  }

  public int getDialogLayoutResource() {
    return dialogLayoutResId;
  }
}
