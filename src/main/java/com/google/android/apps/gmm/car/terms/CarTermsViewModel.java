/*
 * Declares the values the car terms binder reads: two visibility flags, the message, title and
 * terms text, the two click handlers, and canOpenOnPhone, which picks the terms layout.
 */
package com.google.android.apps.gmm.car.terms;

import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.dk;
import com.google.android.libraries.curvular.ViewModel;

interface CarTermsViewModel extends ViewModel {
    Boolean showMessage();

    Boolean showTerms();

    CharSequence getMessage();

    CharSequence getTitle();

    CharSequence getTermsText();

    dk onAcceptClicked();

    DefaultInstanceHolder onOpenOnPhoneClicked();

    Boolean canOpenOnPhone();
}
