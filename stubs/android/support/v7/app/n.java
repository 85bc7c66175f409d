// Stand-in for the support library's AlertDialog (short name), on the framework's AlertDialog.
package android.support.v7.app;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class n extends android.app.AlertDialog {
  /** The dialog's parts. */
  public final AlertController a = new AlertController();

  public n(Context context) {
    super(context);
  }

  public n(Context context, int theme) {
    super(context, theme);
  }

  /** A button of the dialog. */
  public Button a(int which) {
    return getButton(which);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    View custom = a.K != null ? a.K : a.t;
    if (custom == null && a.L != 0) {
      custom = getLayoutInflater().inflate(a.L, null);
    }
    if (custom != null) {
      setView(custom);
    }
    super.onCreate(savedInstanceState);
  }
}
