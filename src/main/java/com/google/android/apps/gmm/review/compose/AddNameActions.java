/*
 * Supplies the text, icons, logging params and click actions for a prompt asking the user to add
 * an account name before going on, all read through ReviewTextModel. The first text is the prompt,
 * and the second and third label the add-name and cancel choices; each has params tagged with its
 * own event code. Both actions first dismiss the current fragment when it is a
 * ManagedDialogFragment. The first action then opens a web page fragment, while the second stops
 * there. Strings are looked up through the held activity on every getter call.
 */
package com.google.android.apps.gmm.review.compose;

import android.support.v4.app.Fragment;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.ManagedDialogFragment;
import com.google.android.apps.gmm.base.fragments.UrlFragment;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.review.model.ReviewTextModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;

public final class AddNameActions implements ReviewTextModel {
    /**
     * Activity that resolves the strings and owns the fragment stack both actions work on.
     */
    private final BaseFragmentActivity fragment;

    public AddNameActions(BaseFragmentActivity fragment2) {
        this.fragment = fragment2;
    }

    @Override
    public final CharSequence getFirstText() {
        return this.fragment.getResources().getString(R.string.TO_CONTINUE_ADD_ACCOUNT_NAME);
    }

    @Override
    public final Ue3LoggingParams getFirstParams() {
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.ADD_NAME_PROMPT;
        Ue3LoggingParams result = paramsBuilder.build();
        // A failed check is only reported, never thrown, so the params are returned either way; it
        // fires when bf.a holds for both server fields and no leaf event code is set.
        if (bf.a(result.serverEi) && bf.a(result.serverVed) && result.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return result;
    }

    @Override
    public final CharSequence getSecondText() {
        return this.fragment.getResources().getString(R.string.ADD_NAME_BUTTON);
    }

    @Override
    public final ColorValue getFirstIcon() {
        // Only the first choice gets the blue icon; getSecondIcon gives the grey one.
        return AndroidResource.cachedColor(R.color.qu_google_blue_500);
    }

    @Override
    public final DefaultInstanceHolder getFirstAction() {
        // Any fragment on top that is not a ManagedDialogFragment is left open; the dialog is
        // dismissed before the page fragment is pushed.
        Fragment currentFragment = this.fragment.fragmentStack.getCurrentFragment();
        if (currentFragment instanceof ManagedDialogFragment) {
            ((ManagedDialogFragment) currentFragment).dismissWith(null);
        }
        BaseFragmentActivity baseFragmentActivity = this.fragment;
        UrlFragment urlFragment = UrlFragment.create("https://aboutme.google.com/", "local");
        // When create returns null, nothing is shown and a NullPointerException is thrown instead
        // of returning the holder.
        if (urlFragment != null) {
            baseFragmentActivity.showFragment(urlFragment, urlFragment.getFragmentType());
            return DefaultInstanceHolder.INSTANCE;
        }
        throw new NullPointerException();
    }

    @Override
    public final Ue3LoggingParams getSecondParams() {
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.ADD_NAME_BUTTON;
        Ue3LoggingParams result = paramsBuilder.build();
        if (bf.a(result.serverEi) && bf.a(result.serverVed) && result.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return result;
    }

    @Override
    public final CharSequence getThirdText() {
        return this.fragment.getResources().getString(R.string.CANCEL_BUTTON);
    }

    @Override
    public final ColorValue getSecondIcon() {
        return AndroidResource.cachedColor(R.color.qu_grey_700);
    }

    @Override
    public final DefaultInstanceHolder getSecondAction() {
        // Same dismissal as getFirstAction, with nothing opened afterwards.
        Fragment currentFragment = this.fragment.fragmentStack.getCurrentFragment();
        if (currentFragment instanceof ManagedDialogFragment) {
            ((ManagedDialogFragment) currentFragment).dismissWith(null);
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getThirdParams() {
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = EventCode.ADD_NAME_CANCEL_BUTTON;
        Ue3LoggingParams result = paramsBuilder.build();
        if (bf.a(result.serverEi) && bf.a(result.serverVed) && result.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        return result;
    }
}
