// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.widget;

public class AppCompatSpinner extends android.widget.Spinner {
  public AppCompatSpinner(android.content.Context context) { super(context); }
  public AppCompatSpinner(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public AppCompatSpinner(android.content.Context context, android.util.AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
