/*
 * Fills the dependency fields of an AliasSettingFragment passed to a(Object), taking each value
 * from the ActivityComponentImpl it was built with or from that component's app and parent
 * components. Values returned by component methods are null-checked, and a NullPointerException
 * stops injection part-way, so fields assigned earlier stay set. Two fields get wrapped providers
 * that live in component fields; these are created on first use and reused afterward, while the
 * data model factory is built fresh on every call.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.map.MapController;
import com.google.android.apps.gmm.personalplaces.aliassetting.AliasSettingFragment;
import com.google.android.apps.gmm.personalplaces.aliassetting.data.AliasDataModelFactory;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.common.base.Optional;
import dagger.a.b_2;
import java.util.concurrent.Executor;

final class AliasSettingMembersInjector2 implements b_2 {

  /**
   * The activity component whose app and parent components supply every injected value.
   */
  private final ActivityComponentImpl component;

  AliasSettingMembersInjector2(
      ActivityComponentImpl component) {
    this.component = component;
  }

  @Override
  public final void a(Object aliasSettingTarget) {
    // The cast throws ClassCastException if the target is not an AliasSettingFragment, before any
    // field is assigned.
    AliasSettingFragment fragment = (AliasSettingFragment) aliasSettingTarget;
    EventLogger eventLogger = 
        this.component
            .appComponent
            .parentComponent
            .eventLogger();
    if (eventLogger == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable component method");
    }
    fragment.eventLogger = eventLogger;

    MapController qualifier = 
    		component.mapComponentCache().mapController();
    if (qualifier == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    if (qualifier == null) {
      throw new NullPointerException();
    }
    // Wrapped in a present Optional; the null check above means Optional.of never receives null
    // here.
    fragment.mapController = Optional.of(qualifier);
    
    Executor executor =	
    		component.appComponent.parentComponent.executor();
   	if (executor == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
       }
	fragment.executor = executor;
	
      // Created on first use with case 87 and cached in layoutProvider3, so every injection
      // through this component shares one provider; SuggestProvider2 case 0 reads and fills the
      // same field.
      f.b.b_2 layoutProvider =
            component.layoutProvider3 == null
                ? (component.layoutProvider3 =
                    new SwitchingProvider27<>(
                            component, 87))
                : component.layoutProvider3;

      fragment.lazyLayout = dagger.internal.a_2.a(layoutProvider);
    
    ClockProvider dispatcher = 
    		component.appComponent.parentComponent.clockProvider();
   	if (dispatcher == null) {
         throw new NullPointerException("Cannot return null from a non-@Nullable component method");
       }
  fragment.dispatcher = dispatcher;

      
  // Taken straight from the component with no null check, unlike the values fetched above.
  fragment.viewFactory = component.getViewBinder();
  
  // A new factory per injection, so each fragment gets its own instance built from the component's
  // activity, login and utility providers.
  AliasDataModelFactory dataModelFactory =
      new AliasDataModelFactory(
          component.activityProvider,
          component.loginProvider(),
          component.getUtilityProvider()        
          );
  
  fragment.dataModelFactory = dataModelFactory;

	com.google.android.apps.gmm.base.app.AppComponentImpl appComponent = component.appComponent;

    // Uses the same appComponent.assistantProvider field as SuggestProvider2 case 5; whichever
    // runs first creates it with case 56, and the other reuses it.
    f.b.b_2<com.google.android.apps.gmm.ai.events.EventLogger> eventLoggerProvider =
        appComponent.assistantProvider == null
            ? (appComponent.assistantProvider =
                new SwitchingProvider32<
                        com.google.android.apps.gmm.ai.events.EventLogger>(
                        appComponent, 56))
            : appComponent.assistantProvider;

    fragment.interactionLoggerProvider = dagger.internal.a_2.a(eventLoggerProvider);

  }
}
