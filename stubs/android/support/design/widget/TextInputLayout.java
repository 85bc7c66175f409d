// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.widget;

public class TextInputLayout extends android.support.design.textfield.TextInputLayout {
  public TextInputLayout(android.content.Context context) { super(context); }
  public TextInputLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
