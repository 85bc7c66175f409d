/*
 * Adapts ReportMissingRoadMembersInjector to the f.b.b_2 interface: each a() call delegates to
 * createDistanceTool, so every call returns a newly constructed CrosshairPicker.
 */
package com.google.android.apps.gmm.base.app;

final class DistanceToolProvider2<T> implements f.b.b_2<T> {
    private final ReportMissingRoadMembersInjector injector;
    private final int switchId;

    DistanceToolProvider2(final ReportMissingRoadMembersInjector injector) {
        super();
        this.injector = injector;
        this.switchId = 0;
    }

    @Override
    public T a() {
        return (T)this.injector.createDistanceTool();
    }
}
