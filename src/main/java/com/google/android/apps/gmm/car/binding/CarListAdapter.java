/*
 * Builds the car UI's view factory. The constructor fixes a fresh LayoutRegistry and three
 * collaborators, and addEventHandlers later threads those collaborators into the handler list
 * before handing over to AppCompatFactory. The NightModeManager and PreferenceStore go to
 * PagedListBinder. One EventLogger and the same PreferenceStore are shared by ViewAttributeBinder
 * and by the Ue3ElementLogger inside ViewBinderRegistry.
 */
package com.google.android.apps.gmm.car.binding;

import android.content.Context;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.base.views.cards.NullBindingRule;
import com.google.android.apps.gmm.base.listeners.ViewAttributeBinder;
import com.google.android.apps.gmm.modules.provider.ViewBinderRegistry;
import com.google.android.apps.gmm.modules.ue3.Ue3ElementLogger;
import com.google.android.apps.gmm.nightmode.NightModeManager;
import com.google.android.apps.gmm.shared.settings.PreferenceStore;
import com.google.android.libraries.curvular.EventHandler;
import com.google.android.libraries.curvular.LayoutRegistry;
import com.google.android.libraries.curvular.v7support.AppCompatFactory;

import java.util.List;

/**
 * {@link AppCompatFactory} for the car UI that registers the car event handlers.
 */
public final class CarListAdapter extends AppCompatFactory {

  private final NightModeManager accountManager;
  private final EventLogger eventBus;
  private final PreferenceStore preferences;

  public CarListAdapter(
      Context context,
      NightModeManager accountManager,
      EventLogger eventBus,
      PreferenceStore preferences) {
    // Java requires the super call first, so the null checks below run only after the superclass
    // is built; a null argument still fails construction with NullPointerException.
    super(context, new LayoutRegistry(), true);
    if (accountManager == null) {
      throw new NullPointerException();
    }
    this.accountManager = accountManager;
    if (eventBus == null) {
      throw new NullPointerException();
    }
    this.eventBus = eventBus;
    if (preferences == null) {
      throw new NullPointerException();
    }
    this.preferences = preferences;
  }

  /**
   * Adds the car event handlers ahead of the ones added by the superclass.
   */
  @Override
  protected final void addEventHandlers(List<EventHandler> eventHandlers) {
    eventHandlers.add(new CarWidgetBinder());
    eventHandlers.add(new PagedListBinder(this, accountManager, preferences));
    eventHandlers.add(new NullBindingRule());
    eventHandlers.add(new ViewAttributeBinder(eventBus, preferences));
    eventHandlers.add(new ViewBinderRegistry(new Ue3ElementLogger(eventBus, preferences)));
    // Appending the superclass handlers last leaves the five car handlers at the front of the
    // list, in the order they are added here.
    super.addEventHandlers(eventHandlers);
  }
}
