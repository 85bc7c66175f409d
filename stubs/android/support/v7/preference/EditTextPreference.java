// Stand-in for the support library's EditTextPreference: a text value, kept under its key.
package android.support.v7.preference;

import android.content.Context;
import android.util.AttributeSet;

public class EditTextPreference extends DialogPreference {
  String text;

  public EditTextPreference(Context context) {
    this(context, null);
  }

  public EditTextPreference(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setText(String text) {
    this.text = text;
    persistString(text);
    a(d_());
  }

  public String getText() {
    return text;
  }

  @Override
  public boolean d_() {
    return text == null || text.isEmpty() || super.d_();
  }

  @Override
  protected void a(an preferenceManager) {
    super.a(preferenceManager);
    if (shouldPersist()) {
      // Only the stored text is loaded, and the default value is ignored, unlike the library.
      text = getPersistedString(text);
    }
  }
}
