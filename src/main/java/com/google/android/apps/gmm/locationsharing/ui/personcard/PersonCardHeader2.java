/*
 * Header holding a subtitle string and an activity category, both fixed at construction.
 */
package com.google.android.apps.gmm.locationsharing.ui.personcard;

import com.google.android.apps.gmm.mapsactivity.locationhistory.common.ActivityIcons;
import com.google.android.apps.maps.R;
import com.google.maps.entity.Category;

final class PersonCardHeader2
  implements PersonCardHeader
{
  private final Category category;
  private final String text;
  
  PersonCardHeader2(String text, Category category)
  {
    this.text = text;
    this.category = category;
  }
  
  @Override
  public final com.google.android.libraries.curvular.j.ag getIcon()
  {
    // The icon is built anew on each call from ActivityIcons.iconForActivityType(category) and the
    // qu_black_alpha_54 color resource, combined through b_2.b.
    return com.google.android.libraries.curvular.j.b_2.b(ActivityIcons.iconForActivityType(category),
        com.google.android.libraries.curvular.j.b_2.a(R.color.qu_black_alpha_54));
  }
  
  @Override
  public final CharSequence getSubtitle()
  {
    // Returns the constructor text unchanged, so a null text stays null.
    return text;
  }
}
