/*
 * Injects a SystemHealthService. Its eventBus comes from the parent component, and its utilLazy
 * comes from a provider kept on the AppComponentImpl, which is created on first use and reused by
 * later injections.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.shared.events.EventBus;
import com.google.android.apps.gmm.util.systemhealth.inject.SystemHealthService;

final class SystemHealthServiceMembersInjector implements dagger.a.b_2 {
  private final AppComponentImpl component;

  @Override
  public final void a(Object paramObject) {
    SystemHealthService service = (SystemHealthService) paramObject;
    EventBus localEventBus = this.component.parentComponent.getEventBus();
    // A null bus aborts before either field is written, so the service is left untouched.
    if (localEventBus == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable component method");
    }
    service.eventBus = localEventBus;

    f.b.b_2 localProvider = this.component.utilProvider2;
    // Writing the new provider back to the component lets later injections find it non-null and
    // skip building another.
    if (localProvider == null) {
      localProvider = new SwitchingProvider32<>(this.component, 477);
      this.component.utilProvider2 = localProvider;
    }
    service.utilLazy = dagger.internal.a_2.a(localProvider);
  }

  SystemHealthServiceMembersInjector(AppComponentImpl paramAppComponentImpl) {
    this.component = paramAppComponentImpl;
  }
}
