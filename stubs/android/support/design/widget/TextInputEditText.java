// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.widget;

public class TextInputEditText extends android.support.design.textfield.TextInputEditText {
  public TextInputEditText(android.content.Context context) { super(context); }
  public TextInputEditText(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
