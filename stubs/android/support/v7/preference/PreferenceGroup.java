// Stand-in for the support library's PreferenceGroup: a preference that holds others in order.
package android.support.v7.preference;

import android.content.Context;
import android.util.AttributeSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps children in list d sorted by binary search on their comparison, numbering unordered ones
 * in add order while c is set, handing each the group's manager and w, and telling w after each
 * add, remove or clear; findPreference searches nested groups depth first.
 */
public class PreferenceGroup extends Preference {
  /** The children. */
  public final List<Preference> d = new ArrayList<>();
  /** Whether preferences added without an order are ordered as added. */
  public boolean c = true;
  private int nextOrder;

  public PreferenceGroup(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public PreferenceGroup(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Adds a child; false if it was there. */
  public boolean a(Preference preference) {
    if (d.contains(preference)) {
      return true;
    }
    if (preference.y_3 == Integer.MAX_VALUE && c) {
      preference.y_3 = nextOrder++;
    }
    int index = Collections.binarySearch(d, preference);
    if (index < 0) {
      index = -index - 1;
    }
    d.add(index, preference);
    preference.parent = this;
    preference.w = w;
    if (manager != null) {
      preference.a(manager);
    }
    if (w != null) {
      w.b();
    }
    return true;
  }

  public boolean addPreference(Preference preference) {
    return a(preference);
  }

  /** Removes a child; false if it was not there. */
  public boolean b(Preference preference) {
    boolean removed = d.remove(preference);
    if (removed) {
      preference.parent = null;
      if (w != null) {
        w.b();
      }
    }
    return removed;
  }

  public boolean removePreference(Preference preference) {
    return b(preference);
  }

  /** Removes all children. */
  public void m() {
    for (Preference preference : d) {
      preference.parent = null;
    }
    d.clear();
    if (w != null) {
      w.b();
    }
  }

  public void removeAll() {
    m();
  }

  public int getPreferenceCount() {
    return d.size();
  }

  public Preference getPreference(int index) {
    return d.get(index);
  }

  public Preference findPreference(CharSequence key) {
    if (key == null) {
      return null;
    }
    for (Preference preference : d) {
      if (key.toString().equals(preference.u)) {
        return preference;
      }
      if (preference instanceof PreferenceGroup) {
        Preference found = ((PreferenceGroup) preference).findPreference(key);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  public void setOrderingAsAdded(boolean orderingAsAdded) {
    this.c = orderingAsAdded;
  }

  @Override
  public void a(an preferenceManager) {
    super.a(preferenceManager);
    for (Preference preference : d) {
      preference.a(preferenceManager);
    }
  }
}
