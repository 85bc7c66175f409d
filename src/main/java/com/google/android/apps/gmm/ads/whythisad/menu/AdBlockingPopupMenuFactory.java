/*
 * Creates AdBlockingPopupMenu instances from injected providers. The constructor checks that each
 * provider is non-null, and create() gets a fresh value from each provider on every call and
 * checks those as well, reporting the 1-based argument position on failure.
 */
package com.google.android.apps.gmm.ads.whythisad.menu;

import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;

import javax.inject.Inject;
import javax.inject.Provider;

public final class AdBlockingPopupMenuFactory {

    private final Provider<BaseFragmentActivity> fragmentsProvider;

    private final Provider<WhyThisAdDialogFactory> menuListenerProvider;

    private final Provider<ActionPopupMenuFactory> supportProvider;

    @Inject
    public AdBlockingPopupMenuFactory(Provider<BaseFragmentActivity> fragmentsProvider, Provider<WhyThisAdDialogFactory> menuListenerProvider, Provider<ActionPopupMenuFactory> supportProvider) {
        this.fragmentsProvider = checkNotNullArgument(fragmentsProvider, 1);
        this.menuListenerProvider = checkNotNullArgument(menuListenerProvider, 2);
        this.supportProvider = checkNotNullArgument(supportProvider, 3);
    }

    public final AdBlockingPopupMenu create() {
        return new AdBlockingPopupMenu(
                checkNotNullArgument(fragmentsProvider.get(), 1),
                checkNotNullArgument(menuListenerProvider.get(), 2),
                checkNotNullArgument(supportProvider.get(), 3));
    }

    /**
     * Capacity 93 is the 82-character message plus 11 characters, the length of the longest int
     * text -2147483648, so appending n never needs to grow the buffer.
     */
    private static <T> T checkNotNullArgument(T t, int n) {
        if (t != null) {
            return t;
        }
        int capacity = 93;
        StringBuilder stringBuilder = new StringBuilder(capacity);
        String message = "@AutoFactory method argument is null but is not marked @Nullable. Argument index: ";
        stringBuilder.append(message);
        stringBuilder.append(n);
        throw new NullPointerException(stringBuilder.toString());
    }
}
