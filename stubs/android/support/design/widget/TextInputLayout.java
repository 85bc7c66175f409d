// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.widget;

public class TextInputLayout extends android.widget.LinearLayout {
  public TextInputLayout(android.content.Context context) { super(context); }
  public TextInputLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public java.lang.Object setCounterEnabled(java.lang.Boolean a0) { return null; }
  public java.lang.Object setCounterMaxLength(java.lang.Integer a0) { return null; }
  public void setError(java.lang.String a0) {}
  public void setErrorEnabled(boolean a0) {}
  public java.lang.Object setHint(java.lang.CharSequence a0) { return null; }
}
