/*
 * List preference that also carries per-entry descriptions and flags, and shows its choices in a
 * VoiceOptionDialogFragment. createDialogFragment needs the current value, entries, entry values,
 * descriptions and flags to all be set, and throws NullPointerException if any is missing. The
 * position of the current value becomes the dialog's initial selection, and enabledFlags becomes
 * the flags array that the fragment uses to split its list into sections.
 */
package com.google.android.apps.gmm.settings.navigation;

import android.content.Context;
import android.support.v7.preference.ListPreference;
import android.support.v7.preference.PreferenceDialogFragmentCompat;
import android.util.AttributeSet;

import com.google.android.apps.gmm.settings.preference.DialogPreferenceDelegate;
import com.google.android.apps.maps.R;

public class VoiceOptionListPreference extends ListPreference implements DialogPreferenceDelegate {
  @f.a.a_2
  public CharSequence[] entryDescriptions = null;
  @f.a.a_2
  public Boolean[] enabledFlags = null;

  public VoiceOptionListPreference(Context context, AttributeSet attrs) {
    super(context, attrs, R.attr.preferenceStyle);
  }

  @Override
  public final PreferenceDialogFragmentCompat createDialogFragment() {
    String str = this.mValue;
    if (str == null) {
      throw new NullPointerException();
    }
    // findIndexOfValue returns -1 when the value is not among the entry values, and then no row is
    // marked as selected.
    int selectedIndex = findIndexOfValue(str);
    CharSequence[] charSequenceArr = this.mEntries;
    if (charSequenceArr == null) {
      throw new NullPointerException();
    }
    CharSequence[] charSequenceArr2 = this.mEntryValues;
    if (charSequenceArr2 == null) {
      throw new NullPointerException();
    }
    CharSequence[] charSequenceArr3 = this.entryDescriptions;
    if (charSequenceArr3 == null) {
      throw new NullPointerException();
    }
    Boolean[] boolArr = this.enabledFlags;
    if (boolArr == null) {
      throw new NullPointerException();
    }
    return new VoiceOptionDialogFragment(selectedIndex, charSequenceArr, charSequenceArr2, charSequenceArr3, boolArr);
  }
}
