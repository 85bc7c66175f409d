// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.v7.widget;

public class Toolbar extends android.widget.Toolbar {
  public Toolbar(android.content.Context context) { super(context); }
  public Toolbar(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public android.widget.TextView A;
  public android.widget.ImageButton k;
  public java.lang.Object l;
  public java.lang.Object r;
  public android.widget.TextView s;
  public int y;
  public java.lang.Object z;
  public <R> R b() { return null; }
  public void d() {}
}
