// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.v7.widget;

public class Toolbar extends android.widget.FrameLayout {
  public Toolbar(android.content.Context context) { super(context); }
  public Toolbar(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public android.widget.TextView A;
  public android.widget.ImageButton k;
  public java.lang.Object l;
  public java.lang.Object r;
  public android.widget.TextView s;
  public java.lang.Object y;
  public java.lang.Object z;
  public java.lang.Object b() { return null; }
  public void d() {}
  public java.lang.Object getMenu() { return null; }
  public java.lang.Object setNavigationIcon(android.graphics.drawable.Drawable a0) { return null; }
  public java.lang.Object setSubtitle(java.lang.CharSequence a0) { return null; }
  public java.lang.Object setTitle(java.lang.CharSequence a0) { return null; }
}
