/*
 * Reacts to changes of the selected account while the login prompt fragment is resumed. If the
 * manager has an account, a non-null new selection records the prompt as shown and pops the
 * fragment, and a null selection unchecks the prompt panel and passes it to CurvularViews.unbind.
 * If the manager has no account, the fragment is popped.
 */
package com.google.android.apps.gmm.login;

import com.google.android.apps.gmm.login.presenter.ToggleItem;
import com.google.android.apps.gmm.fragmentstack.ui.BaseFragmentWithProgress;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.libraries.curvular.CurvularViews;
import com.google.android.libraries.data.observable.Observable;
import com.google.android.libraries.data.observable.Observer;

final class AccountChangeListener implements Observer<AccountId> {
    private final LoginFragment2 fragment;

    AccountChangeListener(LoginFragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Observable<AccountId> observable) {
        LoginFragment2 fragment = this.fragment;
        // Events that arrive while the fragment is not resumed are ignored entirely: no preference
        // write, no back stack change.
        if (fragment.resumed) {
            if (fragment.loginManagerProvider.get().hasAccount()) {
                if (observable.get() != null) {
                    this.fragment.markPromptShown();
                    ((BaseFragmentWithProgress) this.fragment).fragmentStackProvider.get().popBackStack();
                } else {
                    ToggleItem toggleItem = this.fragment.promptPanel;
                    if (toggleItem != null) {
                        // Unchecking and then unbinding repeats the pair of steps
                        // LoginFragment2.getContentView uses to check the panel at first, here
                        // with false.
                        toggleItem.checked = Boolean.valueOf(false);
                        CurvularViews.unbind(toggleItem);
                    }
                }
            } else {
                ((BaseFragmentWithProgress) this.fragment).fragmentStackProvider.get().popBackStack();
            }
        }
    }
}
