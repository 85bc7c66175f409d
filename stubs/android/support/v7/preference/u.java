// Stand-in for the support library's Preference.OnPreferenceClickListener (short name).
package android.support.v7.preference;

public interface u {
  /** Whether the click was handled. */
  boolean a(Preference preference);
}
