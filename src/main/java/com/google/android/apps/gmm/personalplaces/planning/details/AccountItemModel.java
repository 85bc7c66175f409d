/*
 * Turns one signed-in account into a planning list entry. The name and address come from the
 * AccountId and the image from its cover picture. Asking for the view starts an auth-token fetch,
 * and on success AccountSignInListener makes the owning planning page build its body again. The
 * model field is public so that listener can reach the page.
 */
package com.google.android.apps.gmm.personalplaces.planning.details;

import android.accounts.Account;
import android.app.Activity;

import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanPlace;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningPage;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.a.bf;

final class AccountItemModel implements PlanPlace {
    private final Activity activity;
    /**
     * Resolved only when getView runs, so building the item does not touch the account manager.
     */
    private final dagger.Lazy<AccountManager2> loginProvider;
    public final PlanningPage model;
    private final AccountId account;
    AccountItemModel(Activity activity, dagger.Lazy<AccountManager2> loginProvider, PlanningPage model, AccountId account) {
        this.activity = activity;
        this.loginProvider = loginProvider;
        this.model = model;
        this.account = account;
    }

    @Override
    public final String getName() {
        return bf.b(this.account.displayName);
    }

    @Override
    public final String getAddress() {
        Account account2 = this.account.androidAccount;
        // An account with no Android account behind it has no address, so callers must not ask for
        // one.
        if (account2 == null) {
            throw new UnsupportedOperationException();
        }
        return bf.b(account2.name);
    }

    @Override
    public final ImageModel getImage() {
        return new ImageModel(this.account.coverImageUrl, FifeImageMode.FIFE_MONOGRAM_CIRCLE_CROP, R.drawable.quantum_logo_avatar_circle_blue_color_144);
    }

    @Override
    public final DefaultInstanceHolder getView() {
        // The token result arrives later through the listener. The value returned here is only the
        // shared DefaultInstanceHolder, so the page is rebuilt after sign-in succeeds.
        AccountManager2 accountManager = this.loginProvider.get();
        Account account2 = this.account.androidAccount;
        if (account2 != null) {
            accountManager.fetchAuthToken(account2.name, new AccountSignInListener(this));
            return DefaultInstanceHolder.INSTANCE;
        }
        throw new UnsupportedOperationException();
    }
}
