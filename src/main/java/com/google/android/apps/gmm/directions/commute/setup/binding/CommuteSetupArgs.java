/*
 * Injected holder that keeps the hosting activity, the Binder2 and the CommuteModule together so
 * they travel as one argument. It only stores the three references it is given.
 */
package com.google.android.apps.gmm.directions.commute.setup.binding;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.libraries.curvular.Binder2;

import javax.inject.Inject;

public final class CommuteSetupArgs {

    public final BaseFragmentActivity activity;

    public final Binder2 binder;

    public final CommuteModule commuteModule;

    @Inject
    public CommuteSetupArgs(BaseFragmentActivity baseFragmentActivity, Binder2 binder2, CommuteModule commuteModule) {
        this.activity = baseFragmentActivity;
        this.binder = binder2;
        this.commuteModule = commuteModule;
    }
}
