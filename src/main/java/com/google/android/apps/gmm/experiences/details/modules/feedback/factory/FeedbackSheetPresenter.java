/*
 * Builds the feedback sheet's toolbar, with a back button that forwards to the activity and, once
 * a next-click listener is set, a next action button. The button's visibility follows a dismissed
 * flag that starts false and is set by dismiss(). SelectOptionRunnable calls dismiss() after an
 * option is chosen, so the next button shows only after a selection. The listener comes from
 * FeedbackListPresenter, which registers its FeedbackActionListener here.
 */
package com.google.android.apps.gmm.experiences.details.modules.feedback.factory;

import android.view.View;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.cardmodel.ViewHolderItem;
import com.google.android.apps.gmm.base.fragments.host.BaseFragmentActivity;
import com.google.android.apps.gmm.base.views.header.ActionButtonBuilder;
import com.google.android.apps.gmm.base.views.header.ActionButtonModel;
import com.google.android.apps.gmm.base.views.header.ToolbarBuilder;
import com.google.android.apps.gmm.base.views.header.ToolbarConfig;
import com.google.android.apps.gmm.experiences.details.modules.feedback.api.FeedbackSheetController;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;

import javax.annotation.Nullable;

/**
 * Presenter for the feedback sheet toolbar and its "next" button, which submits feedback.
 */
public final class FeedbackSheetPresenter implements ViewHolderItem, FeedbackSheetController {

    private final String mid;
    /**
     * One-way: nothing here sets it back to false.
     */
    private boolean dismissed = false;

    @Nullable
    private View.OnClickListener nextClickListener;

    public final BaseFragmentActivity fragment;

    public FeedbackSheetPresenter(BaseFragmentActivity fragment, String mid) {
        this.fragment = fragment;
        this.mid = mid;
    }

    @Override
    public void dismiss() {
        dismissed = true;
    }


    @Override
    public void setNextClickListener(View.OnClickListener listener) {
        nextClickListener = listener;
    }


    @Override
    public ToolbarConfig onClose() {
        ToolbarBuilder toolbarBuilder = new ToolbarBuilder();
        toolbarBuilder.isVisible = false;
        toolbarBuilder.backgroundColor = AndroidResource.cachedColor(R.color.qu_grey_white_1000);
        toolbarBuilder.title = fragment.getString(R.string.EXPERIENCE_SHEET_SEND_FEEDBACK);
        toolbarBuilder.navigationColor = AndroidResource.cachedColor(R.color.google_grey900);
        toolbarBuilder.activityState = 18;
        toolbarBuilder.navigationIcon = AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_back,
                AndroidResource.cachedColor(R.color.google_grey800));
        // BackPressListener reads the fragment field at click time and does nothing if it is null.
        toolbarBuilder.navigationOnClick = new BackPressListener(this);

        View.OnClickListener listener = nextClickListener;
        ActionButtonModel actionButtonModel;
        if (listener != null) {
            ActionButtonBuilder actionButtonBuilder = new ActionButtonBuilder();
            actionButtonBuilder.title = fragment.getString(R.string.EXPERIENCE_FEEDBACK_NEXT_BUTTON);
            actionButtonBuilder.iconColor = AndroidResource.cachedColor(R.color.qu_google_blue_600);
            actionButtonBuilder.placement = 1;
            // Hidden until dismiss() has run, that is, until an option was picked.
            actionButtonBuilder.visible = dismissed;
            actionButtonBuilder.onClick = listener;

            // Click logging carries the next-button event code and the sheet's mid as its visual
            // element. An error is logged, without stopping the build, when the params hold no
            // server ei, no server ved and no client leaf element.
            ParamsBuilder2 paramsBuilder = Ue3LoggingParams.builder();
            paramsBuilder.clientLeafVe = EventCode.EXPERIENCE_FEEDBACK_NEXT_BUTTON;
            paramsBuilder.visualElement = mid;
            Ue3LoggingParams params = paramsBuilder.build();
            if (Strings.isNullOrEmpty(params.serverEi) && Strings.isNullOrEmpty(params.serverVed)
                    && params.clientLeafVe == null) {
                Logger.logError("Attempted to build invalid UE3 params.");
            }
            actionButtonBuilder.ue3ClickResource = params;

            actionButtonModel = new ActionButtonModel(actionButtonBuilder);
        } else {
            actionButtonModel = null;
        }

        if (actionButtonModel != null) {
            toolbarBuilder.actionButtonModels.add(actionButtonModel);
        }

        return new ToolbarConfig(toolbarBuilder);
    }

}
