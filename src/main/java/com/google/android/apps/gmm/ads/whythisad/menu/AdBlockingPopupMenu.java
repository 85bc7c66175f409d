/*
 * Serves as the ad header's menu: as a view callback it builds a one-item popup for the header's
 * view, and when that item is clicked it opens a dialog for feedbackLink. getContent returns this
 * object, so one instance is view model, view callback and click listener at once. The activity
 * passed in supplies both the item's string and the fragment host for the dialog.
 */
package com.google.android.apps.gmm.ads.whythisad.menu;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import com.google.android.apps.gmm.ads.whythisad.viewmodel.WhyThisAdHeader;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.FragmentHelper;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelViewCallback;
import com.google.common.a.bf;
import com.google.common.c.en;
import com.google.common.logging.aq;
import com.google.maps.entity.SearchConfig;

import javax.annotation.Nullable;

public final class AdBlockingPopupMenu implements PopupMenu.OnMenuItemClickListener, WhyThisAdHeader, ViewModelViewCallback {

    /**
     * Set from outside after construction; while it is null, clicking the menu item opens nothing
     * but the click is still consumed.
     */
    @Nullable
    public SearchConfig feedbackLink;

    /**
     * Holds the activity, used both for resource strings and as the host for attaching the dialog
     * fragment.
     */
    private final BaseFragmentActivity fragmentManager;

    private final ActionPopupMenuFactory menuFactory;

    public AdBlockingPopupMenu(BaseFragmentActivity activity, WhyThisAdDialogFactory menuListener, ActionPopupMenuFactory support) {
        this.fragmentManager = activity;
        this.menuFactory = support;
    }

    @Override
    public final Ue3LoggingParams getElementParams() {
        // Logging params for the header element itself, built from a different constant than the
        // menu item's params.
        aq veType = aq.arg;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = veType;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return loggingParams;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        SearchConfig searchConfig = this.feedbackLink;
        if (searchConfig != null) {
            // A new dialog instance is built from the link on each click and passed to
            // attachFragmentIfNeeded.
            FragmentHelper.attachFragmentIfNeeded(this.fragmentManager, WhyThisAdDialogFactory.newInstance(searchConfig));
        }
        // Returns true whether or not a dialog was shown, marking the click handled.
        return true;
    }

    @Override
    public final void callWithView(ViewModel viewModel, View view) {
        // A fresh popup is created for the given view on every callback, with a single item titled
        // from a string resource and carrying its own logging params.
        ActionPopupMenu popup = this.menuFactory.create(view);
        ActionButtonBuilder buttonBuilder = new ActionButtonBuilder();
        buttonBuilder.title = this.fragmentManager.getString(R.string.PROMOTED_PLACE_AD_BLOCKING_MENU_ITEM_TEXT);
        aq veType = aq.arh;
        ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
        paramsBuilder.clientLeafVe = veType;
        Ue3LoggingParams loggingParams = paramsBuilder.build();
        if (bf.a(loggingParams.serverEi) && bf.a(loggingParams.serverVed) && loggingParams.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        buttonBuilder.elementParams = loggingParams;
        popup.setItems(en.a(new ActionButtonModel(buttonBuilder)));
        // This object is the listener, so onMenuItemClick above handles the item.
        popup.setOnMenuItemClickListener(this);
        popup.show();
    }

    @Override
    public final ViewModelViewCallback<WhyThisAdHeader> getContent() {
        return this;
    }
}
