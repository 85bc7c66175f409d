/*
 * Contract for the continue-navigation card model: it exposes the navigation summary, the mute
 * button, the card's size and expansion, the continue labels and click handling.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.api;

import com.google.android.apps.gmm.car.navigation.guidednav.mutebutton.MuteButtonViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.SummaryViewModel;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.ViewModel;

public interface ContinueNavViewModel extends ViewModel {
    SummaryViewModel getNavState();

    MuteButtonViewModel getMuteButtonModel();

    /**
     * The argument is a CardSize code, checked against the card's current size.
     */
    Boolean isSizeSelected(int size);

    int getSize();

    Boolean isExpanded();

    CharSequence getContinueText();

    CharSequence getContinueShortText();

    void onContinueClicked();

    DefaultInstanceHolder getContinueAction();
}
