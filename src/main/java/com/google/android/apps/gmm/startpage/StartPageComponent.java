/*
 * Injection component; StartPageFragment.injectMembers locates it and calls inject to fill the
 * fragment's fields.
 */
package com.google.android.apps.gmm.startpage;

import com.google.android.apps.gmm.shared.di.component.InjectableComponent;

public abstract interface StartPageComponent extends InjectableComponent {
    public abstract void inject(StartPageFragment startPageFragment);
}
