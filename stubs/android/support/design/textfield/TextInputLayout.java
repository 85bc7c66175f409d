// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.textfield;

public class TextInputLayout extends android.widget.LinearLayout {
  public TextInputLayout(android.content.Context context) { super(context); }
  public TextInputLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public java.lang.Object g;
  public void setCounterEnabled(java.lang.Boolean a0) {}
  public void setCounterMaxLength(java.lang.Integer a0) {}
  public void setError(java.lang.CharSequence a0) {}
  public void setErrorEnabled(java.lang.Boolean a0) {}
  public void setHint(java.lang.CharSequence a0) {}
}
