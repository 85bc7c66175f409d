// Stand-in for the support library's AlertController: the parts of an alert dialog.
package android.support.v7.app;

import android.content.Context;
import android.view.View;

public class AlertController {
  /** A custom view. */
  public View t;

  /** What a builder collects for its dialog, under its full name. */
  public static class AlertParams extends h_2 {
    public AlertParams(Context context) {
      super(context);
    }
  }
}
