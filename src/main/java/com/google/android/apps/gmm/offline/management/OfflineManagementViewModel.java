/*
 * Describes one offline-management row as read-only accessors on top of ExtendedItem. Its flags
 * are boxed Booleans, and the binder reads visibility, selectability, failure state, the overflow
 * menu and the binding from it.
 */
package com.google.android.apps.gmm.offline.management;

import android.text.Spannable;

import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.gmm.base.views.header.OverflowMenu2;
import com.google.android.apps.gmm.shared.util.time.SpannableHelper;
import com.google.android.apps.gmm.util.help.HelpContext;
import com.google.android.libraries.curvular.du;
import com.google.maps.gmm.proto3.Payload2;

public interface OfflineManagementViewModel extends ExtendedItem {
    @f.a.a_2
    Spannable createSpannable(SpannableHelper spannableHelper, HelpContext helpContext);

    /**
     * The binder attaches this binding to the outer row, beside the background, gravity and
     * logging params.
     */
    du<OfflineManagementViewModel> getBinding();

    Boolean isFailed();

    OverflowMenu2 getOverflowMenuModel();

    Boolean isVisible();

    com.google.ag.q getId();

    Payload2 getPayload();

    String getName();

    Boolean isSelectable();
}
