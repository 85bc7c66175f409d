/*
 * Component that LoginFragment2.inject() finds for the fragment and uses to fill its @Inject
 * fields.
 */
package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface LoginFragmentComponent extends FragmentComponent {

    void inject(LoginFragment2 fragment);
}
