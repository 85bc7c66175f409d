/*
 * Fills three fields of a sharing.b.a_2 instance passed in as a plain Object. sharingHelper and
 * permissionManager come from AppComponentImpl methods without a null check. The TaskScheduler
 * comes from parentComponent and is null-checked, so a null there throws after the first two
 * fields are already set.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.shared.util.tasks.TaskScheduler;

final class SharingMembersInjector2 implements dagger.a.b_2 {
    private final AppComponentImpl component;

    SharingMembersInjector2(AppComponentImpl appComponentImpl) {
        this.component = appComponentImpl;
    }

    @Override
    public final void a(Object o) {
        com.google.android.apps.gmm.sharing.b.a_2 sharingFragment = (com.google.android.apps.gmm.sharing.b.a_2) o;
        sharingFragment.sharingHelper = this.component.sharingHelper();
        sharingFragment.permissionManager = this.component.getPermissionManager2();
        TaskScheduler taskScheduler = this.component.parentComponent.getTaskScheduler();
        if (taskScheduler == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        sharingFragment.taskScheduler = taskScheduler;
    }
}
