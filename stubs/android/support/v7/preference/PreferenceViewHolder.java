// Stand-in for the support library's PreferenceViewHolder under its full name; the same as at.
package android.support.v7.preference;

import android.view.View;

public class PreferenceViewHolder extends at {
  public PreferenceViewHolder(View itemView) {
    super(itemView);
  }
}
