// Stand-in for the design library's BottomNavigationView: a menu shown as a row of items, one of
// them selected; the selection listener may refuse an item.
package android.support.design.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.design.bottomnavigation.BottomNavigationMenuView;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

public class BottomNavigationView extends FrameLayout {
  /** The menu. */
  public final NavigationMenu a;
  /** The row of item views. */
  public final BottomNavigationMenuView b;
  /** Keeps b in step with the menu. */
  public final Presenter c = new Presenter();
  /** Told when an item is chosen. */
  public android.support.design.bottomnavigation.g_2 d;

  public BottomNavigationView(Context context) { this(context, null); }
  public BottomNavigationView(Context context, AttributeSet attrs) {
    super(context, attrs);
    a = new NavigationMenu(new PopupMenu(context, this).getMenu());
    b = new BottomNavigationMenuView(context);
    addView(b, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public Menu getMenu() {
    return a.menu;
  }

  public void setItemTextColor(ColorStateList color) {
    b.setItemTextColor(color);
    c.a(false);
  }

  /** The menu of the view. */
  public final class NavigationMenu {
    final Menu menu;

    NavigationMenu(Menu menu) {
      this.menu = menu;
    }

    public MenuItem findItem(int id) {
      return menu.findItem(id);
    }

    /** Chooses an item; true if the listener refused it, else it becomes the only checked one. */
    public boolean a(MenuItem item, Object presenter, int flags) {
      if (d != null && !d.a(item)) {
        return true;
      }
      for (int i = 0; i < menu.size(); i++) {
        menu.getItem(i).setCheckable(true).setChecked(menu.getItem(i) == item);
      }
      c.a(false);
      return false;
    }
  }

  /** Keeps the item views in step with the menu. */
  public final class Presenter {
    /** Updates the item views (all of them, whatever the flag). */
    public void a(boolean cleared) {
      b.update(a.menu, view -> {
        MenuItem item = (MenuItem) view.getTag();
        if (!a.a(item, this, 0)) {
          item.setChecked(true);
          a(false);
        }
      });
    }
  }
}
