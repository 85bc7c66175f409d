/*
 * Supplies the layout for the departments list: each create call returns a new
 * PersonalScoreDetailsLayout.
 */
package com.google.android.apps.gmm.place.departments;

import com.google.android.apps.gmm.place.api.PageList;
import com.google.android.apps.gmm.search.layouts.PersonalScoreDetailsLayout;

final class SearchLayoutFactory
  implements PageList
{
  @Override
  public final Object create()
  {
    return new PersonalScoreDetailsLayout();
  }
}
