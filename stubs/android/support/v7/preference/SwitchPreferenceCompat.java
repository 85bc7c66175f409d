// Stand-in for the support library's SwitchPreferenceCompat: a two-state preference shown with a
// switch.
package android.support.v7.preference;

import android.content.Context;
import android.util.AttributeSet;

public class SwitchPreferenceCompat extends TwoStatePreference {
  public SwitchPreferenceCompat(Context context) {
    this(context, null);
  }

  public SwitchPreferenceCompat(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public SwitchPreferenceCompat(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
