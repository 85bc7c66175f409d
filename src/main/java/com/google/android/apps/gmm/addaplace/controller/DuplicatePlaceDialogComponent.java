/*
 * Injection component that fills the injected fields of the duplicate place dialog fragment.
 */
package com.google.android.apps.gmm.addaplace.controller;

import com.google.android.apps.gmm.shared.inject.api.FragmentComponent;

public interface DuplicatePlaceDialogComponent extends FragmentComponent {
    public void inject(DuplicatePlaceDialogFragment duplicatePlaceDialogFragment);

}
