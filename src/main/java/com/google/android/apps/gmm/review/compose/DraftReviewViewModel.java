/*
 * Drives the header row of a draft review: it holds the place's DraftReview, offers an overflow
 * menu with a delete entry while a draft exists, and keeps the view and click logging params.
 * bindPlace fills sourceType and both params from a Place, either from the constructor or later;
 * until then sourceType equals the default instance, so isExpanded is false and the menu is empty.
 * OverflowMenuAnnouncer and DeleteDraftMenuListener reach back into the public activity,
 * uiEventLogger, clickUe3Params and onDelete fields. getClickAction opens the menu by clicking the
 * view that carries this model's generated id.
 */
package com.google.android.apps.gmm.review.compose;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.google.android.apps.gmm.cache.ObjectRef;
import com.google.android.apps.gmm.ai.events.EventLogger;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.placedata.Place;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header2.OverflowMenu;
import com.google.android.apps.gmm.base.views.header.OverflowMenuBuilder;
import com.google.android.apps.gmm.review.model.HeaderModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.IdGenerator;
import com.google.android.libraries.curvular.LayoutEnvironment;
import com.google.common.a.bf;
import com.google.common.logging.EventCode;
import com.google.maps.proto.DraftReview;

import javax.annotation.Nullable;

public final class DraftReviewViewModel implements HeaderModel {
    /**
     * Sentinel for no draft; sourceType is compared to it with equals to decide whether a draft
     * exists.
     */
    public static final DraftReview defaultPriority = DraftReview.DEFAULT_INSTANCE;
    public final FragmentActivity activity;
    private final BaseFragment fragment;
    /**
     * Generated once per model and exposed by getLineCount; getClickAction looks the button up in
     * the fragment's view by this id.
     */
    private final int menuButtonViewId;
    public final Runnable onDelete;
    public DraftReview sourceType;
    /**
     * Starts empty and is not assigned anywhere in this class; getLabel returns whatever a caller
     * sets.
     */
    public CharSequence text = "";
    public final EventLogger uiEventLogger;
    @Nullable
    private Ue3LoggingParams viewUe3Params;
    /**
     * Read by DeleteDraftMenuListener, which skips logging while this is still null, that is,
     * before bindPlace has run.
     */
    @Nullable
    public Ue3LoggingParams clickUe3Params;

    public DraftReviewViewModel(FragmentActivity activity2, BaseFragment fragment2, @Nullable ObjectRef<Place> place, Runnable onDelete2, LayoutEnvironment layoutEnvironment, EventLogger uiEventLogger2) {
        this.activity = activity2;
        this.fragment = fragment2;
        this.uiEventLogger = uiEventLogger2;
        this.onDelete = onDelete2;
        this.menuButtonViewId = IdGenerator.generateId();
        this.sourceType = defaultPriority;
        this.viewUe3Params = null;
        this.clickUe3Params = null;
        // A null reference, or one holding null, leaves the model in its no-draft state until
        // bindPlace is called.
        Place placemark = place != null ? place.get() : null;
        if (placemark != null) {
            bindPlace(placemark);
        }
    }

    final void bindPlace(Place placemark) {
        DraftReview source = placemark.getReviewInfo().draftReview;
        // A place without a draft maps to the default instance, so isExpanded and the menu treat
        // it as having no draft.
        if (source == null) {
            source = DraftReview.DEFAULT_INSTANCE;
        }
        this.sourceType = source;
        // Both params start from the place's visual element type and differ only in the leaf event
        // code: the menu one for viewing, the delete one for the click.
        ParamsBuilder2 viewUe3ParamsBuilder = Ue3LoggingParams.fromVeType(placemark.getVeType());
        viewUe3ParamsBuilder.clientLeafVe = EventCode.DRAFT_REVIEW_MENU;
        Ue3LoggingParams viewParams = viewUe3ParamsBuilder.build();
        if (bf.a(viewParams.serverEi) && bf.a(viewParams.serverVed) && viewParams.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        this.viewUe3Params = viewParams;
        ParamsBuilder2 clickUe3ParamsBuilder = Ue3LoggingParams.fromVeType(placemark.getVeType());
        clickUe3ParamsBuilder.clientLeafVe = EventCode.DELETE_DRAFT_REVIEW;
        Ue3LoggingParams clickParams = clickUe3ParamsBuilder.build();
        if (bf.a(clickParams.serverEi) && bf.a(clickParams.serverVed) && clickParams.clientLeafVe == null) {
            Logger.reportError("Attempted to build invalid UE3 params.");
        }
        this.clickUe3Params = clickParams;
    }

    @Override // com.google.android.apps.gmm.review.model.HeaderModel
    public final CharSequence getLabel() {
        return this.text;
    }

    @Override // com.google.android.apps.gmm.review.model.HeaderModel
    public final Boolean isExpanded() {
        // Example: a place whose review info has no draft leaves sourceType equal to
        // defaultPriority, so this returns false.
        return Boolean.valueOf(!this.sourceType.equals(defaultPriority));
    }

    @Override // com.google.android.apps.gmm.review.model.HeaderModel
    public final DefaultInstanceHolder getClickAction() {
        View view;
        View fragmentView = this.fragment.getView();
        // If the fragment has no view yet, or the button is not in it, the click is skipped
        // silently; the holder instance is returned either way.
        if (!(fragmentView == null || (view = fragmentView.findViewById(this.menuButtonViewId)) == null)) {
            view.performClick();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override // com.google.android.apps.gmm.review.model.HeaderModel
    public final Integer getLineCount() {
        return Integer.valueOf(this.menuButtonViewId);
    }

    @Override // com.google.android.apps.gmm.review.model.HeaderModel
    public final OverflowMenu getAlignment() {
        OverflowMenuBuilder optionsBuilder = new OverflowMenuBuilder();
        // A fresh builder, announcer and listener are made on each call, so the menu reflects the
        // sourceType current at that moment.
        optionsBuilder.dismissCallback = new OverflowMenuAnnouncer(this);
        optionsBuilder.itemClickListener = new DeleteDraftMenuListener(this);
        // The delete entry is added only while a draft exists; with no draft the menu is returned
        // with no items.
        if (Boolean.valueOf(!this.sourceType.equals(defaultPriority)).booleanValue()) {
            ActionButtonBuilder optionsBuilder2 = new ActionButtonBuilder();
            optionsBuilder2.title = this.activity.getString(R.string.DELETE_DRAFT_REVIEW);
            optionsBuilder2.textColorResId = R.string.DELETE_DRAFT_REVIEW;
            optionsBuilder.items.add(new ActionButtonModel(optionsBuilder2));
        }
        return new OverflowMenu(optionsBuilder);
    }

    @Override // com.google.android.apps.gmm.review.model.HeaderModel
    @Nullable
    public final Ue3LoggingParams getVisualElementParams() {
        // Null until bindPlace has run.
        return this.viewUe3Params;
    }
}
