// Stand-in for the support library's PreferenceManager under its full name; the same as an.
package android.support.v7.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager extends an {
  public PreferenceManager(Context context) {
    super(context);
  }

  public static SharedPreferences getDefaultSharedPreferences(Context context) {
    return context.getSharedPreferences(context.getPackageName() + "_preferences",
        Context.MODE_PRIVATE);
  }
}
