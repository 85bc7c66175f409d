// Stand-in for the support library's PreferenceManager (short name): where preferences keep their
// values.
package android.support.v7.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class an {
  /** The context. */
  public final Context a;
  /** The shared preferences, opened on first use. */
  public SharedPreferences g;
  /** The shared preferences' name. */
  public String i;

  public an(Context context) {
    a = context;
    i = context.getPackageName() + "_preferences";
  }

  public SharedPreferences getSharedPreferences() {
    if (g == null) {
      g = a.getSharedPreferences(i, Context.MODE_PRIVATE);
    }
    return g;
  }

  public void setSharedPreferencesName(String name) {
    i = name;
    g = null;
  }

  public PreferenceScreen createPreferenceScreen(Context context) {
    PreferenceScreen screen = new PreferenceScreen(context, null);
    screen.a(this);
    return screen;
  }
}
