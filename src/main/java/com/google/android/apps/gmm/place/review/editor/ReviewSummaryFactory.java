/*
 * Holds six injected providers in public fields and never calls them itself. Construction fails
 * with a NullPointerException naming the one-based position of the first null provider.
 */
package com.google.android.apps.gmm.place.review.editor;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.login.api.AccountManager2;
import com.google.android.apps.gmm.place.review.common.ReviewEligibility;
import com.google.android.apps.gmm.shared.net.parameters.ServerParameters;
import com.google.android.apps.gmm.shared.webview.api.WebViewManager;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Keeps the injected providers after checking that none of them is null.
 */
public final class ReviewSummaryFactory {
	public final Provider<BaseFragmentActivity> fragmentProvider;
	/**
	 * Stored from the clockProvider argument under this field name.
	 */
	public final Provider<ClockProvider> navigatorProvider;
	public final Provider<ReviewEligibility> reviewStateProvider;
	public final Provider<AccountManager2> accountProvider;
	public final Provider<WebViewManager> webViewProvider;
	public final Provider<ServerParameters> networkProvider;

	@Inject
	public ReviewSummaryFactory(
			Provider<BaseFragmentActivity> fragmentProvider,
			Provider<ClockProvider> clockProvider,
			Provider<ReviewEligibility> reviewStateProvider,
			Provider<AccountManager2> accountProvider,
			Provider<WebViewManager> webViewProvider,
			Provider<ServerParameters> networkProvider) {
		// Checks run in parameter order, so with several nulls the message names the first one;
		// for example, index 1 when fragmentProvider is null.
		this.fragmentProvider =
		        requireArgument(fragmentProvider, 1);
		this.navigatorProvider =
		        requireArgument(clockProvider, 2);
		this.reviewStateProvider =
		        requireArgument(reviewStateProvider, 3);
		this.accountProvider =
		        requireArgument(accountProvider, 4);
		this.webViewProvider =
                requireArgument(webViewProvider, 5);
        this.networkProvider =
                requireArgument(networkProvider, 6);
	}
	
	/**
     * Returns the argument unchanged, throwing if it is null.
     * 
     * @param object
     *            - The argument.
     * @param argumentIndex
     *            - The one-based position of the argument, used in the exception message.
     */
    static <T> T requireArgument(T object, int argumentIndex) {
        // For example, a null webViewProvider, checked with index 5, produces a message ending in
        // "Argument index: 5".
        if (object == null) {
            throw new NullPointerException(
                    "@AutoFactory method argument is null but is not marked @Nullable. Argument "
                            + "index: "
                            + argumentIndex);
        }

        // Returning the argument lets each check and its field assignment be a single expression.
        return object;
    }
}
