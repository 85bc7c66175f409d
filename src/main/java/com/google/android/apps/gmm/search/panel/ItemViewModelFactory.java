/*
 * Creates ItemViewModel instances from two injected holders plus arguments given on each call. The
 * constructor rejects null holders. create calls a() on each holder anew for every model, rejects
 * a null result or a null title, and passes toggleItem through unchecked. A null fails with a
 * NullPointerException whose message ends with the argument index.
 */
package com.google.android.apps.gmm.search.panel;

import com.google.android.apps.gmm.base.defaults.MapListToggleItem;
import com.google.android.libraries.curvular.DefaultBase;

public final class ItemViewModelFactory {

    private final f.b.b_2<DefaultBase> defaultBase;
    private final f.b.b_2<SearchBackButtonPresenter> backButtonPresenter;

    @f.b.a_2
    public ItemViewModelFactory(f.b.b_2<DefaultBase> defaultBase,
                                f.b.b_2<SearchBackButtonPresenter> backButtonPresenter) {
        this.defaultBase = checkNotNull(defaultBase, 1);
        this.backButtonPresenter = checkNotNull(backButtonPresenter, 2);
    }

    public final ItemViewModel create(@f.a.a_2 MapListToggleItem toggleItem, String title) {
        // Indices follow the positions in ItemViewModel's constructor: base 1, presenter 2, title
        // 4. Index 3 is skipped because toggleItem is not checked. Example: create(null, null)
        // with working holders fails with index 4.
        return new ItemViewModel(
                checkNotNull(defaultBase.a(), 1),
                checkNotNull(backButtonPresenter.a(), 2),
                toggleItem,
                checkNotNull(title, 4)
        );
    }

    /**
     * Returns its argument unchanged, so a check can wrap an assignment or an argument inline.
     */
    private static <T> T checkNotNull(T instance, int index) {
        if (instance == null)
            throw new NullPointerException(new StringBuilder(93)
                    .append("@AutoFactory method argument is null but is not marked @Nullable. Argument index: ")
                    .append(index)
                    .toString());
        return instance;
    }
}
