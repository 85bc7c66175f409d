// Stand-in for the support library's AlertController: the parts of an alert dialog.
package android.support.v7.app;

import android.content.Context;
import android.view.View;

public class AlertController {
  /** A custom view. */
  public View t;
  /** The custom view set on the dialog (before it is shown), or the layout (L) to inflate. */
  public View K;
  public int L;
  /** Whether the custom view's spacing was given. */
  public boolean P;

  /** What a builder collects for its dialog, under its full name. */
  public static class AlertParams extends h_2 {
    public AlertParams(Context context) {
      super(context);
    }
  }
}
