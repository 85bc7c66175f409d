/*
 * Recolours the title text of a preference category each time a(...) is called with a view holder,
 * and leaves the rest of that call to the superclass.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.settings;

import android.content.Context;
import android.support.v7.preference.PreferenceCategory;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;

/**
 * A PreferenceCategory whose title is drawn in a muted black.
 */
final class HeaderPreferenceCategory extends PreferenceCategory {

  public HeaderPreferenceCategory(Context context) {
    super(context);
  }

  @Override
  public final void a(android.support.v7.preference.at preferenceViewHolder) {
    super.a(preferenceViewHolder);

    // The view under android.R.id.title is cast to TextView, and the colour resource is resolved
    // against the preference's j.
    View layoutView = preferenceViewHolder.a(android.R.id.title);
    ((TextView) layoutView).setTextColor(
        AndroidResource.cachedColor(R.color.qu_black_alpha_54).resolve(this.j));
  }
}
