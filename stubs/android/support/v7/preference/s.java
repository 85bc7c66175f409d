// Stand-in for the support library's Preference.OnPreferenceChangeInternalListener (short name):
// the list showing preferences, told when they change.
package android.support.v7.preference;

public interface s {
  /** A preference's look changed. */
  void a(Preference preference);

  /** The hierarchy changed. */
  void b();
}
