// Stand-in for the support library's TwoStatePreference: a preference that is on or off, kept
// under its key.
package android.support.v7.preference;

import android.content.Context;
import android.util.AttributeSet;

public abstract class TwoStatePreference extends Preference {
  /** Checked. */
  public boolean a;
  /** Dependents are disabled when this is checked (true) or unchecked (false). */
  public boolean q_3;
  private boolean checkedSet;

  public TwoStatePreference(Context context) {
    this(context, null);
  }

  public TwoStatePreference(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public TwoStatePreference(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  /** Sets the checked state and keeps it. */
  public void c(boolean checked) {
    boolean changed = a != checked;
    if (changed || !checkedSet) {
      a = checked;
      checkedSet = true;
      persistBoolean(checked);
      if (changed) {
        a(d_());
        c_();
      }
    }
  }

  public void setChecked(boolean checked) {
    c(checked);
  }

  public boolean isChecked() {
    return a;
  }

  @Override
  public boolean d_() {
    return (q_3 ? a : !a) || super.d_();
  }

  @Override
  protected void a(an preferenceManager) {
    super.a(preferenceManager);
    if (shouldPersist() && manager.getSharedPreferences().contains(u)) {
      a = getPersistedBoolean(a);
      checkedSet = true;
    }
  }

  @Override
  public void e() {
    super.e();
    boolean newValue = !a;
    if (callChangeListener(newValue)) {
      c(newValue);
    }
  }
}
