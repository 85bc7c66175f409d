/*
 * One row on the muted-places page. It shows the title, subtitle and optional image from the
 * place's details and falls back to the default details message when none are set. Its overflow
 * menu offers one remove action: MutedPlaceRemoveListener sets removing and asks the service to
 * unmute the place, then MutedPlaceRemoveCallback clears removing and, on success, tells the
 * listener so the page drops the row. The service, executor, place and listener fields are read by
 * that listener and callback.
 */
package com.google.android.apps.gmm.localstream.cards;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.support.ActionPopupMenu;
import com.google.android.apps.gmm.base.support.ActionPopupMenuFactory;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ImageModel;
import com.google.android.apps.gmm.localstream.library.area.PlaceListService;
import com.google.android.apps.gmm.localstream.model.ItemClickListener;
import com.google.android.apps.gmm.localstream.model.ListItemModel;
import com.google.android.apps.gmm.shared.util.threading.ExecutorProvider;
import com.google.android.apps.gmm.util.webimageview.FifeImageMode;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultBase;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.au.proto.RouteDetails;
import com.google.common.c.en;
import com.google.maps.gmm.proto.AccessInfo;

import f.meta.a_2;

public final class MutedPlaceItem implements ListItemModel {
    private final BaseFragmentActivity fragment;
    public final PlaceListService mutedPlaceService;
    public final AccessInfo place;
    public final ItemClickListener listener;

    /**
     * True from the remove click until the unmute call finishes, whether it succeeds or fails;
     * written by MutedPlaceRemoveListener and MutedPlaceRemoveCallback and read through
     * isRemoving.
     */
    public boolean removing;
    private final ActionPopupMenuFactory snackbarHelper;
    public final ExecutorProvider executorProvider;

    public MutedPlaceItem(DefaultBase curvular, PlaceListService mutedPlaceService, ExecutorProvider executorProvider, ActionPopupMenuFactory actionPopupMenuFactory, BaseFragmentActivity fragment, AccessInfo place, ItemClickListener listener) {
        this.fragment = fragment;
        this.mutedPlaceService = mutedPlaceService;
        this.executorProvider = executorProvider;
        this.place = place;
        this.listener = listener;
        this.snackbarHelper = actionPopupMenuFactory;
    }

    @Override
    public final CharSequence getTitle() {
        RouteDetails status = this.place.details;
        if (status == null) {
            // Missing details fall back to the default instance, so the title then comes from that
            // default instead of causing a null dereference.
            status = RouteDetails.DEFAULT_INSTANCE;
        }
        return status.title;
    }

    @Override
    public final CharSequence getSubtitle() {
        RouteDetails status = this.place.details;
        if (status == null) {
            status = RouteDetails.DEFAULT_INSTANCE;
        }
        return status.subtitle;
    }

    @Override
    @a_2
    public final ImageModel getIcon() {
        RouteDetails status = this.place.details;
        if (status == null) {
            status = RouteDetails.DEFAULT_INSTANCE;
        }
        int flags = status.bitField;

        RouteDetails status2 = null;
        // An image is returned only when bit 0x200000 is set in the details' bitField; otherwise
        // the row gets null for its icon.
        if ((flags & 0x200000) == 0x200000) {
            status2 = this.place.details;
            // Re-reads details with the same null fallback used above.
            if (status2 == null) {
                status2 = RouteDetails.DEFAULT_INSTANCE;
            }
            return new ImageModel(status2.imageUrl, FifeImageMode.FULLY_QUALIFIED, null, 0);
        } else {
            return null;
        }
    }

    @Override
    public final DefaultInstanceHolder onOverflowClicked(View view) {
        // A new popup is created for the clicked view on every call.
        ActionPopupMenu popupMenu = this.snackbarHelper.create(view);

        ActionButtonBuilder builder = new ActionButtonBuilder();
        builder.title = this.fragment.getString(R.string.LOCALSTREAM_REMOVE_MUTED_PLACE);
        builder.loggingParams = Ue3LoggingParams.DEFAULT;
        // The listener holds this item, so the menu action unmutes exactly this place.
        builder.onClick = new MutedPlaceRemoveListener(this);
        ActionButtonModel actionModel = new ActionButtonModel(builder);

        // A one-element list: removal is the only action offered.
        en<ActionButtonModel> list = en.a(actionModel);
        popupMenu.setItems(list);
        popupMenu.show();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Boolean isRemoving() {
        return this.removing;
    }

    @Override
    public final CharSequence getOverflowContentDescription() {
        BaseFragmentActivity baseFragmentActivity = this.fragment;
        RouteDetails status = this.place.details;
        if (status == null) {
            status = RouteDetails.DEFAULT_INSTANCE;
        }
        // The place title is the format argument of the accessibility string.
        return baseFragmentActivity.getString(R.string.LOCALSTREAM_ACCESSIBILITY_OVERFLOW_MENU_FOR_HIDDEN_PLACE, new Object[]{status.title});
    }
}
