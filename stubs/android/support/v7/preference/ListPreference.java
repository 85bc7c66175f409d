// Stand-in for the support library's ListPreference: one value chosen from a list, kept under its
// key.
package android.support.v7.preference;

import android.content.Context;
import android.util.AttributeSet;

public class ListPreference extends DialogPreference {
  CharSequence[] entries;
  CharSequence[] entryValues;
  String value;

  public ListPreference(Context context) {
    this(context, null);
  }

  public ListPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setEntries(CharSequence[] entries) {
    this.entries = entries;
  }

  public CharSequence[] getEntries() {
    return entries;
  }

  public void setEntryValues(CharSequence[] entryValues) {
    this.entryValues = entryValues;
  }

  public CharSequence[] getEntryValues() {
    return entryValues;
  }

  public void setValue(String value) {
    if (value == null ? this.value != null : !value.equals(this.value)) {
      this.value = value;
      persistString(value);
      c_();
    }
  }

  public String getValue() {
    return value;
  }

  public int findIndexOfValue(String value) {
    if (value != null && entryValues != null) {
      for (int i = entryValues.length - 1; i >= 0; i--) {
        if (value.contentEquals(entryValues[i])) {
          return i;
        }
      }
    }
    return -1;
  }

  public CharSequence getEntry() {
    int index = findIndexOfValue(value);
    return index >= 0 && entries != null ? entries[index] : null;
  }

  @Override
  protected void a(an preferenceManager) {
    super.a(preferenceManager);
    if (shouldPersist()) {
      // Only the stored value is loaded, and the default value is ignored, unlike the library,
      // which falls back to it.
      value = getPersistedString(value);
    }
  }
}
