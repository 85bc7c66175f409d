/*
 * Records the AliasSettingDialogFragment given to a(Object), then a() returns an
 * AliasSettingInjector bound to the activity component. a(Object) must be called before a();
 * otherwise a() throws IllegalStateException.
 */
package com.google.android.apps.gmm.base.app;

import com.google.android.apps.gmm.personalplaces.AliasSettingFragmentSubcomponent;
import com.google.android.apps.gmm.personalplaces.aliassetting.AliasSettingDialogFragment;

final class AliasSettingSubcomponentBuilder3 extends AliasSettingFragmentSubcomponent {
    private AliasSettingDialogFragment aliasSettingDialogFragment;
    private final ActivityComponentImpl component;

    @Override
    public final dagger.a.b_2 a() {
        // The message is the fragment class's canonical name followed by " must be set".
        if (this.aliasSettingDialogFragment == null) {
            throw new IllegalStateException(String.valueOf(AliasSettingDialogFragment.class.getCanonicalName()).concat(" must be set"));
        }
        // The injector holds only the component; the fragment itself is passed later to the
        // injector's a(Object).
        return new AliasSettingInjector(this.component);
    }

    @Override
    public final void a(Object obj) {
        AliasSettingDialogFragment aliasSettingDialogFragment = (AliasSettingDialogFragment) obj;
        // Rejecting null here means the check in a() can only pass once a real fragment has been
        // recorded.
        if (aliasSettingDialogFragment == null) {
            throw new NullPointerException();
        }
        this.aliasSettingDialogFragment = aliasSettingDialogFragment;
    }

    AliasSettingSubcomponentBuilder3(ActivityComponentImpl component) {
        this.component = component;
    }
}
