// Stand-in for the support library's PreferenceScreen: the root of a preference hierarchy.
package android.support.v7.preference;

import android.content.Context;
import android.util.AttributeSet;

public final class PreferenceScreen extends PreferenceGroup {
  /** Whether generated ids are used for the rows. */
  public boolean c = true;

  public PreferenceScreen(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
