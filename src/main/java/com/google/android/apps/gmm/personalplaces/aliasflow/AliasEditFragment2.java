package com.google.android.apps.gmm.personalplaces.aliasflow;

import com.google.android.apps.gmm.suggest.parent.impl.ParentFragment;

import javax.annotation.Nullable;

public class AliasEditFragment2 extends ParentFragment {
    @Nullable
    public static AliasEditFragment2 fromParentFragment(android.support.v4.app.k_2 fragment) {
        android.support.v4.app.k_2 parent = fragment.I;
        if (parent != null) {
            return parent instanceof AliasEditFragment2 ? (AliasEditFragment2) parent : null;
        }
        return null;
    }
}
