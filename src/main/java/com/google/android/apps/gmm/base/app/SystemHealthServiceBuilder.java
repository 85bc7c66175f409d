/*
 * Collects a SystemHealthService, then produces a SystemHealthServiceMembersInjector built from
 * the shared AppComponentImpl. a(Object) casts and stores the service, rejecting null with
 * NullPointerException. a() depends on that step: with no service stored it throws
 * IllegalStateException naming the class and " must be set", and otherwise it returns a new
 * injector made from the component alone.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.util.systemhealth.inject.SystemHealthService;
import com.google.android.apps.gmm.util.systemhealth.inject.SystemHealthServiceBuilderBase;

final class SystemHealthServiceBuilder extends SystemHealthServiceBuilderBase {
    private final AppComponentImpl component;
    private SystemHealthService service;

    SystemHealthServiceBuilder(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
    public final dagger.a.b_2 a() {
        if (this.service == null) {
            String className = String.valueOf(SystemHealthService.class.getCanonicalName());
            throw new IllegalStateException(className.concat(" must be set"));
        }
        return new SystemHealthServiceMembersInjector(this.component);
    }

    @Override
    public final void a(Object o) {
        SystemHealthService systemHealthService = (SystemHealthService) o;
        if (systemHealthService == null) {
            throw new NullPointerException();
        }
        this.service = systemHealthService;
    }
}
