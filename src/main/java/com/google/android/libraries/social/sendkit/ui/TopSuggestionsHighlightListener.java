/*
 * Shows a feature highlight on the top-suggestions header icon when clicked. Its title and body
 * come from string resources and it is tinted with the configured accent color.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.res.Resources;
import android.view.View;

import com.google.android.apps.maps.R;
import com.google.android.libraries.material.featurehighlight.FeatureHighlight;
import com.google.android.libraries.material.featurehighlight.FeatureHighlightBuilder;
import com.google.android.libraries.material.featurehighlight.HighlightPresenter;
import com.google.android.libraries.material.featurehighlight.ViewIdTarget;

final class TopSuggestionsHighlightListener implements View.OnClickListener {
  private final ContactListAdapter panel;

  TopSuggestionsHighlightListener(ContactListAdapter contactListAdapter) {
    this.panel = contactListAdapter;
  }

  @Override
  public final void onClick(View view) {
    ContactListAdapter contactListAdapter = this.panel;
    Resources resources = contactListAdapter.context.getResources();
    FeatureHighlightBuilder builder = new FeatureHighlightBuilder(new ViewIdTarget(R.id.sendkit_ui_top_suggestions_header_icon));
    builder.title = resources.getString(R.string.sendkit_ui_top_suggestions);
    builder.body = resources.getString(R.string.sendkit_ui_top_suggestions_info_body);
    // The accent color resource comes from the adapter's config color scheme and is resolved
    // against the adapter's context.
    builder.color = android.support.v4.a.c_2.c(contactListAdapter.context, contactListAdapter.config.colorScheme.accentColorRes);
    builder.id = "ID_TS_HEADER_ICON";
    builder.dismissible = false;
    FeatureHighlight highlight = builder.build();
    android.support.v4.app.k_2 fragment = contactListAdapter.activityHost;
    // A null activityHost throws NullPointerException. Otherwise the highlight is shown only when
    // the host passes the checks in the next condition, and the click does nothing when they fail.
    if (fragment == null) {
      throw new NullPointerException();
    } else if (fragment.z_3 != null && fragment.i && !fragment.L) {
      HighlightPresenter presenter = highlight.newPresenter();
      android.support.v4.app.y host = fragment.z_3;
      presenter.show(host != null ? (android.support.v4.app.s) host.a : null, fragment.j());
    }
  }
}
