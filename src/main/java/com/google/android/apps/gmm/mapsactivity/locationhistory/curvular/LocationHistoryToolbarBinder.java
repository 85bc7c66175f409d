/*
 * Card list binder for the location history screen that inflates views under the timeline theme.
 * It registers a MenuBinder so that toolbar menu items bound through the MENU_ITEMS token are
 * applied, and it holds the injected MenuDependencies only to build that handler.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.curvular;

import android.support.v4.app.FragmentActivity;
import android.view.ContextThemeWrapper;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.cards.CardListBinder;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.LayoutRegistry;

import java.util.List;

import javax.inject.Inject;

/** Layout binder using the timeline theme that also binds the location history menu items. */
public final class LocationHistoryToolbarBinder extends CardListBinder {

  private final MenuDependencies dependencies;

  @Inject
  public LocationHistoryToolbarBinder(
      FragmentActivity activity,
      LayoutRegistry registry,
      EventLogger actionDispatcher,
      PreferenceStore preferenceStore,
      MenuDependencies dependencies) {
    // Wrapping the activity in a ContextThemeWrapper makes views inflated through this binder take
    // the timeline theme, while the activity itself is still passed separately.
    super(
        new ContextThemeWrapper(activity, R.style.MapsActivityTimelineTheme),
        activity,
        registry,
        actionDispatcher,
        preferenceStore);
    this.dependencies = dependencies;
  }

  @Override
  protected final void addEventHandlers(List<EventHandler> output) {
    // The menu handler is added before the base handlers, so it sits ahead of them in the list.
    output.add(new MenuBinder(dependencies));
    super.addEventHandlers(output);
  }
}
