// Stand-in for the support library's Preference: one setting with a key, title, summary and
// value kept in its manager's shared preferences.
package android.support.v7.preference;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;

public class Preference implements Comparable<Preference> {
  /** The context, under both names the callers use. */
  public final Context j;
  public final Context mContext;
  /** The click listener. */
  public u x;
  /** The change listener. */
  public t changeListener;
  /** Told of changes by the list that shows this preference. */
  public s w;
  /** Enabled. */
  public boolean m = true;
  /** The key. */
  public String u;
  /** The order among siblings. */
  public int y_3 = Integer.MAX_VALUE;
  public int mLayoutResId;
  public int mWidgetLayoutResId;
  public boolean persistent = true;
  public boolean visible = true;
  CharSequence title;
  CharSequence summary;
  Object defaultValue;
  an manager;
  PreferenceGroup parent;

  public Preference(Context context) {
    this(context, null);
  }

  public Preference(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Preference(Context context, AttributeSet attrs, int defStyleAttr) {
    this(context, attrs, defStyleAttr, 0);
  }

  public Preference(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    j = context;
    mContext = context;
  }

  public Context getContext() {
    return j;
  }

  // Key, title, summary.

  /** Sets the key. */
  public void c(String key) {
    u = key;
  }

  public void setKey(String key) {
    c(key);
  }

  public String getKey() {
    return u;
  }

  /** Sets the title. */
  public void b(CharSequence title) {
    if (title == null ? this.title != null : !title.equals(this.title)) {
      this.title = title;
      c_();
    }
  }

  public void setTitle(CharSequence title) {
    b(title);
  }

  public void setTitle(int titleResId) {
    b(j.getString(titleResId));
  }

  /** The title. */
  public CharSequence f() {
    return title;
  }

  public CharSequence getTitle() {
    return f();
  }

  /** Sets the summary. */
  public void a(CharSequence summary) {
    if (summary == null ? this.summary != null : !summary.equals(this.summary)) {
      this.summary = summary;
      c_();
    }
  }

  public void setSummary(CharSequence summary) {
    a(summary);
  }

  public void setSummary(int summaryResId) {
    a(j.getString(summaryResId));
  }

  /** The summary. */
  public CharSequence g() {
    return summary;
  }

  public CharSequence getSummary() {
    return g();
  }

  public void setOrder(int order) {
    if (order != y_3) {
      y_3 = order;
      if (w != null) {
        w.b();
      }
    }
  }

  public int getOrder() {
    return y_3;
  }

  public void setDefaultValue(Object value) {
    defaultValue = value;
  }

  public void setPersistent(boolean persistent) {
    this.persistent = persistent;
  }

  public void setLayoutResource(int layoutResId) {
    mLayoutResId = layoutResId;
  }

  public void setWidgetLayoutResource(int widgetLayoutResId) {
    mWidgetLayoutResId = widgetLayoutResId;
  }

  public void setVisible(boolean visible) {
    if (this.visible != visible) {
      this.visible = visible;
      if (w != null) {
        w.b();
      }
    }
  }

  public boolean isVisible() {
    return visible;
  }

  // Enabled state.

  public void setEnabled(boolean enabled) {
    if (m != enabled) {
      m = enabled;
      a(d_());
      c_();
    }
  }

  public boolean isEnabled() {
    return m;
  }

  /** Whether preferences depending on this one are to be disabled. */
  public boolean d_() {
    return !m;
  }

  /** Tells dependents whether to be disabled. */
  public void a(boolean disableDependents) {}

  /** This preference's look changed. */
  public void c_() {
    if (w != null) {
      w.a(this);
    }
  }

  // Listeners.

  /** Sets the change listener. */
  public void a(t listener) {
    changeListener = listener;
  }

  public void setOnPreferenceChangeListener(t listener) {
    a(listener);
  }

  public t getOnPreferenceChangeListener() {
    return changeListener;
  }

  public void setOnPreferenceClickListener(u listener) {
    x = listener;
  }

  public boolean callChangeListener(Object newValue) {
    return changeListener == null || changeListener.a(this, newValue);
  }

  /** The preference was clicked. */
  public void e() {
    onClick();
  }

  protected void onClick() {}

  /** Clicks the preference, as the list does. */
  public void performClick() {
    if (!m || !visible) {
      return;
    }
    e();
    if (x != null && x.a(this)) {
      return;
    }
  }

  // The row view.

  /** Binds the row view. */
  public void a(at holder) {
    if (holder instanceof PreferenceViewHolder) {
      onBindViewHolder((PreferenceViewHolder) holder);
    }
  }

  public void onBindViewHolder(PreferenceViewHolder holder) {}

  // Persisted values.

  public void onAttachedToHierarchy(PreferenceManager preferenceManager) {
    a((an) preferenceManager);
  }

  /** Attached to a manager. */
  protected void a(an preferenceManager) {
    manager = preferenceManager;
  }

  public SharedPreferences getSharedPreferences() {
    return manager == null ? null : manager.getSharedPreferences();
  }

  boolean shouldPersist() {
    return manager != null && persistent && u != null;
  }

  protected boolean persistBoolean(boolean value) {
    if (!shouldPersist()) {
      return false;
    }
    manager.getSharedPreferences().edit().putBoolean(u, value).apply();
    return true;
  }

  protected boolean getPersistedBoolean(boolean defaultReturnValue) {
    return shouldPersist() ? manager.getSharedPreferences().getBoolean(u, defaultReturnValue)
        : defaultReturnValue;
  }

  protected boolean persistString(String value) {
    if (!shouldPersist()) {
      return false;
    }
    manager.getSharedPreferences().edit().putString(u, value).apply();
    return true;
  }

  protected String getPersistedString(String defaultReturnValue) {
    return shouldPersist() ? manager.getSharedPreferences().getString(u, defaultReturnValue)
        : defaultReturnValue;
  }

  public PreferenceGroup getParent() {
    return parent;
  }

  @Override
  public int compareTo(Preference other) {
    if (y_3 != other.y_3) {
      return y_3 < other.y_3 ? -1 : 1;
    }
    String a = title == null ? "" : title.toString();
    String b = other.title == null ? "" : other.title.toString();
    return a.compareToIgnoreCase(b);
  }

  @Override
  public String toString() {
    return String.valueOf(title) + " " + String.valueOf(summary);
  }

  /** The change listener under its full name. */
  public interface OnPreferenceChangeListener extends t {
    boolean onPreferenceChange(Preference preference, Object newValue);

    @Override
    default boolean a(Preference preference, Object newValue) {
      return onPreferenceChange(preference, newValue);
    }
  }

  /** The click listener under its full name. */
  public interface OnPreferenceClickListener extends u {
    boolean onPreferenceClick(Preference preference);

    @Override
    default boolean a(Preference preference) {
      return onPreferenceClick(preference);
    }
  }
}
