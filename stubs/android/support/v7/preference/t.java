// Stand-in for the support library's Preference.OnPreferenceChangeListener (short name).
package android.support.v7.preference;

public interface t {
  /** Whether the new value is to be kept. */
  boolean a(Preference preference, Object newValue);
}
