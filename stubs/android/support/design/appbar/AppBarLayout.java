// Stand-in for the Android support library class of this name, with the members its callers use.
package android.support.design.appbar;

public class AppBarLayout extends android.widget.LinearLayout {
  public AppBarLayout(android.content.Context context) { super(context); }
  public AppBarLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public <R> R a(Object a0) { return null; }
  public android.view.MenuItem addMenuItem(int a0, android.view.MenuItem.OnMenuItemClickListener a1) { return null; }
  public <R> R b() { return null; }
  public Object getAvatar() { return null; }
  public void removeMenuItem(int a0) {}
  public void setConversation(Object a0, java.util.List a1) {}
  public void setPresenter(Object a0) {}
}
