// Stand-in for the support library's PreferenceViewHolder (short name): a preference's row view.
package android.support.v7.preference;

import android.view.View;

public class at extends android.support.v7.widget.fg {
  public at(View itemView) {
    super(itemView);
  }

  public View findViewById(int id) {
    return c.findViewById(id);
  }
}
