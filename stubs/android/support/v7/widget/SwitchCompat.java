// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.widget;

public class SwitchCompat extends android.widget.Switch {
  public SwitchCompat(android.content.Context context) { super(context); }
  public SwitchCompat(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public java.lang.Object a;
  public java.lang.Object b;
  public java.lang.Object c;
  public java.lang.Object d;
  public java.lang.Object h;
  public java.lang.Object i;
  public java.lang.Object j;
  public java.lang.Object k;
  public void a() {}
  public void b() {}
}
