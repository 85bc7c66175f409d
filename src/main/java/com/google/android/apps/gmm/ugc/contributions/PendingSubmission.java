/*
 * Captures everything needed to build a contributions request, so the build can wait until sign-in
 * finishes. The impact is kept as serialized bytes and parsed back in onSignInResult. That method
 * then calls ContributionsPresenter.buildContributionRequest and shows a ContributionsFragment for
 * the account selected at that moment. When the network is reported unreachable, nothing is shown.
 */
package com.google.android.apps.gmm.ugc.contributions;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.login.SignInObserver;
import com.google.android.apps.gmm.login.api.LoginDependencies;
import com.google.android.apps.gmm.shared.account.AccountId;
import com.google.android.apps.gmm.shared.inject.api.ComponentFactoryHolder;
import com.google.ag.bk;
import com.google.ag.cf;
import com.google.au.proto.TransitDirections;
import com.google.maps.fuel.ContributionTabType;
import com.google.maps.impact.ContributionImpact;

import javax.annotation.Nullable;

final class PendingSubmission implements SignInObserver {

    /**
     * This one shared array is compared by reference, so both uses must keep pointing at this same
     * instance.
     */
    private static final byte[] EMPTY_BYTES = new byte[] {};

    @Nullable
    private final String placeName;

    @Nullable
    private final ContributionTabType contributionType;

    /**
     * Carries the text from setText through to ContributionsFragment, and is null on place-driven
     * flows.
     */
    @Nullable
    private final String featureId;

    /**
     * The account name taken at creation becomes the request subtitle, separate from the account
     * id that is read after sign-in.
     */
    private final String accountId;
    private final boolean showBadges;
    private final boolean ugcEnabled;
    private final PostVisibility visibility;

    private final byte[] serializedEntity;

    PendingSubmission(@Nullable String placeName, @Nullable ContributionTabType contributionType,
                      @Nullable String featureId, String accountId, boolean showBadges, boolean ugcEnabled, PostVisibility visibility,
                      @Nullable ContributionImpact contributionEntity) {
        this.placeName = placeName;
        this.contributionType = contributionType;
        this.accountId = accountId;
        this.featureId = featureId;
        this.showBadges = showBadges;
        this.ugcEnabled = ugcEnabled;
        this.visibility = visibility;

        // A null impact maps to EMPTY_BYTES, which onSignInResult skips when parsing.
        this.serializedEntity = contributionEntity == null ? EMPTY_BYTES : contributionEntity.G();
    }

    /**
     * @see SignInObserver#onSignInResult(BaseFragmentActivity, boolean)
     */
    @Override
    public void onSignInResult(BaseFragmentActivity activity, boolean networkProbablyReachable) {
        if (networkProbablyReachable) {
            ContributionImpact entity = null;
            try {
                // Only the sentinel itself skips parsing; an impact that serializes to some other
                // zero-length array is still parsed.
                if (serializedEntity != EMPTY_BYTES) {
                    entity = bk.b(ContributionImpact.defaultInstance, serializedEntity);
                }
            } catch (cf ignored) {
                // A parse failure builds the request without an impact rather than aborting the
                // submission.
                entity = null;
            }
            TransitDirections request = ContributionsPresenter.buildContributionRequest(placeName, accountId, activity,
                    showBadges, ugcEnabled, visibility, entity);
            LoginDependencies loginModule = (LoginDependencies)
                    ComponentFactoryHolder.componentFactory.getComponent(LoginDependencies.class);
            // The account is read at this point, so it reflects whichever account is selected once
            // sign-in has finished.
            AccountId accountId = loginModule.getAccountManager().getSelectedAccount();
            ContributionsFragment fragment = ContributionsFragment.newInstance(
                    request, AccountId.getRawId(accountId), contributionType, featureId);
            activity.showFragment(fragment, fragment.getTag());
        }
    }

}
