/*
 * Groups ItemBase children with a boxed expanded flag and an optional Integer badge count.
 */
package com.google.android.apps.gmm.base.viewmodel.item;

import com.google.android.libraries.curvular.ViewModel;

import java.util.List;

import javax.annotation.Nullable;

public interface GroupModel extends ViewModel {
    Boolean isExpanded();
    List<ItemBase> getChildItems();
    @Nullable
    Integer getBadgeCount();
}
