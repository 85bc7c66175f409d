// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.widget;

public class FloatingActionButton extends android.widget.ImageButton {
  public FloatingActionButton(android.content.Context context) { super(context); }
  public FloatingActionButton(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public java.lang.Object b;
  public java.lang.Object d;
  public java.lang.Object e;
  public java.lang.Object g;
}
