// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.widget;

public class TextInputEditText extends android.widget.EditText {
  public TextInputEditText(android.content.Context context) { super(context); }
  public TextInputEditText(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
}
