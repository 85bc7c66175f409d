/*
 * Creates TrendingCard instances. The activity and personal places store come from injected
 * providers on each create call; the page layout and optional home listener come from the caller.
 */
package com.google.android.apps.gmm.explore.cards;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.home.HomeStateListener;
import com.google.android.apps.gmm.personalplaces.api.PersonalPlacesStore4;
import com.google.maps.fuel.PageLayout;

import dagger.Lazy;

import javax.annotation.Nullable;
import javax.inject.Inject;
import javax.inject.Provider;

public final class TrendingCardFactory {
    private final Provider<BaseFragmentActivity> fragmentActivityProvider;
    private final Provider<Lazy<PersonalPlacesStore4>> personalPlacesProvider;

    @Inject
    public TrendingCardFactory(Provider<BaseFragmentActivity> fragmentActivityProvider, Provider<Lazy<PersonalPlacesStore4>> personalPlacesProvider) {
        this.fragmentActivityProvider = checkNotNull(fragmentActivityProvider, 1);
        this.personalPlacesProvider = checkNotNull(personalPlacesProvider, 2);
    }

    /**
     * pageLayout is null-checked as argument 3 and the resolved providers as 1 and 2. homeHost is
     * passed through unchecked and may be null.
     */
    public final TrendingCard create(PageLayout pageLayout, @Nullable HomeStateListener homeHost) {
        return new TrendingCard(checkNotNull(this.fragmentActivityProvider.get(), 1), checkNotNull(this.personalPlacesProvider.get(), 2), checkNotNull(pageLayout, 3), homeHost);
    }

    /**
     * Throws a NullPointerException naming argumentIndex. Otherwise it returns reference, so it
     * can wrap arguments inline.
     */
    private static <T> T checkNotNull(T reference, int argumentIndex) {
        if (reference == null) {
            throw new NullPointerException(new StringBuilder(93).append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ").append(argumentIndex).toString());
        }
        return reference;
    }
}
