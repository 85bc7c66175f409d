// Stand-in for the design library's BottomNavigationMenuView: one view per menu item, in a row,
// the checked one marked as selected.
package android.support.design.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomNavigationMenuView extends LinearLayout {
  /** The label visibility mode (-1 auto, 0 selected, 1 labeled, 2 unlabeled). */
  public int g = -1;
  private ColorStateList iconTint;
  private ColorStateList textColor;
  private int itemBackgroundRes;

  public BottomNavigationMenuView(Context context) { this(context, null); }
  public BottomNavigationMenuView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(HORIZONTAL);
  }

  /**
   * These setters only store the value, which takes effect at the next update; the library applies
   * it at once to the item views already shown.
   */
  public void setIconTintList(ColorStateList tint) {
    iconTint = tint;
  }

  public void setItemBackgroundRes(int background) {
    itemBackgroundRes = background;
  }

  public void setItemTextColor(ColorStateList color) {
    textColor = color;
  }

  /** Makes the item views anew from a menu. */
  public void update(Menu menu, android.view.View.OnClickListener onClick) {
    removeAllViews();
    for (int i = 0; i < menu.size(); i++) {
      MenuItem item = menu.getItem(i);
      TextView view = new TextView(getContext());
      view.setGravity(Gravity.CENTER);
      boolean showLabel = g == 1 || (g != 2 && (item.isChecked() || g == -1 && menu.size() <= 3));
      view.setText(showLabel ? item.getTitle() : null);
      view.setCompoundDrawablesWithIntrinsicBounds(null, item.getIcon(), null, null);
      view.setCompoundDrawableTintList(iconTint);
      if (textColor != null) {
        view.setTextColor(textColor);
      }
      if (itemBackgroundRes != 0) {
        view.setBackgroundResource(itemBackgroundRes);
      }
      view.setSelected(item.isChecked());
      view.setId(item.getItemId());
      view.setTag(item);
      view.setOnClickListener(onClick);
      addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
    }
  }
}
