/*
 * Supplies the binding handlers for the fragment's inflater. It adds a NullBindingRule, then a
 * ViewAttributeBinder built from the fragment's analytics and userPreferences, then whatever the
 * AppCompatFactory superclass adds.
 */
package com.google.android.apps.gmm.directions.appwidget;

import android.content.Context;
import android.support.v4.app.s;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.listeners.ViewAttributeBinder;
import com.google.android.apps.gmm.base.views.cards.NullBindingRule;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.LayoutRegistry;
import com.google.android.libraries.curvular.v7support.AppCompatFactory;
import com.google.common.base.Optional;

import java.util.List;

final class WidgetItemList extends AppCompatFactory {

  /**
   * The corresponding fragment for this factory.
   */
  private final SearchWidgetFragment fragment;

  /**
   * Context and registry go to the superclass; the fragment is kept so handler setup can read its
   * fields later.
   */
  WidgetItemList(SearchWidgetFragment searchWidgetFragment, Context context,
      LayoutRegistry customizer) {
    super(context, customizer, true);
    fragment = searchWidgetFragment;
  }

  /**
   * Throws NullPointerException when the fragment's z_3 is null, after the NullBindingRule has
   * already been added; analytics and userPreferences are read here, so they must be set by then.
   */
  @Override
  protected final void addHandlers(List<EventHandler> registry) {
    registry.add(new NullBindingRule());
    Object defaultBinder = ViewAttributeBinder.DEFAULT;
    s activity = this.fragment.z_3 != null ? (s) this.fragment.z_3.a : null;
    if (activity == null) {
      throw new NullPointerException();
    }
    Optional.of(activity);
    EventLogger analytics = this.fragment.analytics;
    PreferenceStore userPreferences = this.fragment.userPreferences;
    registry.add(new ViewAttributeBinder(analytics, userPreferences));
    super.addHandlers(registry);
  }
}
