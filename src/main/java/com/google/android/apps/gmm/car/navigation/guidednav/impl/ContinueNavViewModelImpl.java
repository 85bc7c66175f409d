/*
 * Backs the continue-navigation card. It reads the navigation summary from a
 * GuidedNavCardPresenter, returns the mute button model and the localized continue labels, and
 * resolves the card size. The size field holds a CardSize code, and the value 0 means the size is
 * taken from sizeSource. Clicks are handled in two ways: onContinueClicked resets the summary
 * model, while getContinueAction runs the optional onContinueClick runnable.
 */
package com.google.android.apps.gmm.car.navigation.guidednav.impl;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.apps.gmm.car.navigation.guidednav.api.CardSize;
import com.google.android.apps.gmm.car.navigation.guidednav.api.ContinueNavViewModel;
import com.google.android.apps.gmm.navigation.ui.guidednav.banner.GuidedNavCardPresenter;
import com.google.android.apps.gmm.navigation.ui.guidednav.viewmodels.SummaryViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;

import javax.annotation.Nullable;

public final class ContinueNavViewModelImpl implements ContinueNavViewModel {
    private final com.google.android.apps.gmm.car.navigation.guidednav.mutebutton.MuteButtonViewModel muteButtonModel;
    private final Context context;
    public boolean expanded;

    /**
     * Provides the navigation data (state) to be exposed to the view model.
     */
    public final GuidedNavCardPresenter navigationHost;

    /**
     * Starts at LARGE; setting it to 0 makes getSize and isSizeSelected ask sizeSource instead.
     */
    @Nullable
    public int size = CardSize.LARGE;
    public final SizeProvider sizeResolver;
    /**
     * Must be set before size is set to 0, or the size lookups throw NullPointerException.
     */
    @Nullable
    public SizeProvider sizeSource;
    /**
     * Optional; getContinueAction runs it when it is non-null, but onContinueClicked does not.
     */
    @Nullable
    public Runnable onContinueClick;

    public ContinueNavViewModelImpl(Context context,
                                    GuidedNavCardPresenter navigationData,
                                    com.google.android.apps.gmm.car.navigation.guidednav.mutebutton.MuteButtonViewModel muteButtonModel) {

        this.context = context;
        this.navigationHost = navigationData;
        this.muteButtonModel = muteButtonModel;

        Resources resources = context.getResources();
        // Chooses by screen height in dp: 560 or more yields HOVER, so a height of 600 gives HOVER
        // and 480 gives IN_HEADER.
        sizeResolver = () -> (resources.getConfiguration().screenHeightDp >= 560) ? CardSize.HOVER : CardSize.IN_HEADER;
    }

    @Override
    public SummaryViewModel getNavState() {
        return this.navigationHost.summaryModel;
    }

    @Override
    public com.google.android.apps.gmm.car.navigation.guidednav.mutebutton.MuteButtonViewModel getMuteButtonModel() {
        return muteButtonModel;
    }

    @Override
    public Boolean isExpanded() {
        return expanded;
    }

    @Override
    public CharSequence getContinueText() {
        return context.getString(R.string.CONTINUE_NAVIGATION);
    }

    @Override
    public CharSequence getContinueShortText() {
        return context.getString(R.string.CONTINUE_NAVIGATION_SHORT);
    }

    @Override
    public void onContinueClicked() {
        SummaryViewModel summaryModel = navigationHost.summaryModel;
        summaryModel.reset();
    }

    @Override
    public DefaultInstanceHolder getContinueAction() {
        // The field is read into a local once, so the null check and the run use the same
        // reference.
        Runnable currentAction = this.onContinueClick;
        if (currentAction != null) {
            currentAction.run();
        }

        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public int getSize() {
        // For example, with size 0 and a sizeSource that returns HOVER, this returns 2; a nonzero
        // size such as LARGE is returned as is.
        int currentSize = this.size;
        if (currentSize == 0) {
            SizeProvider sizeSource = this.sizeSource;
            if (sizeSource == null) {
                throw new NullPointerException();
            }

            currentSize = sizeSource.getSize();
        }
        return currentSize;
    }

    @Override
    public Boolean isSizeSelected(int size) {
        // Resolves the size in the same way as getSize and then compares. With size 0 and a
        // sizeSource that returns HOVER, isSizeSelected(CardSize.HOVER) is true.
        int cs = this.size;
        if (cs == 0) {
            SizeProvider sizeSource = this.sizeSource;
            if (sizeSource == null) {
                throw new NullPointerException();
            }

            cs = sizeSource.getSize();
        }
        return cs == size;
    }

}
