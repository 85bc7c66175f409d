// Stand-in for the maker's library class of this name; members as its callers use them.
package android.support.design.appbar;

public class AppBarLayout extends android.widget.LinearLayout {
  public AppBarLayout(android.content.Context context) { super(context); }
  public AppBarLayout(android.content.Context context, android.util.AttributeSet attrs) { super(context, attrs); }
  public android.view.MenuItem addMenuItem(int a0, android.view.MenuItem.OnMenuItemClickListener a1) { return null; }
  public java.lang.Object b() { return null; }
  public Object getAvatar() { return null; }
  public void removeMenuItem(int a0) {}
  public void setConversation(Object a0, java.util.List a1) {}
  public void setPresenter(Object a0) {}
}
