/*
 * Header item for the dropped-pin list that shows error text derived from the owner's
 * requestState. Its title and helper text pick no-connectivity strings when the error is
 * NO_CONNECTIVITY and generic strings otherwise. It counts as enabled only while the owner is
 * collapsed and an error is present. The three logging actions are empty, it has no icons or
 * subtitle, and it always reports not visible and checked.
 */
package com.google.android.apps.gmm.droppedpin.viewmodelimpl;

import android.content.res.Resources;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.TwoLineItem;
import com.google.android.apps.gmm.shared.net.v2.core.RequestError;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.common.base.Optional;

final class DroppedPinHeaderModel implements TwoLineItem {
    private final DroppedPinListViewModel owner;
    private final Resources resources;
    private final DroppedPinActions presenter;

    DroppedPinHeaderModel(DroppedPinListViewModel owner, Resources resources, DroppedPinActions presenter) {
        this.owner = owner;
        this.resources = resources;
        this.presenter = presenter;
    }

    @Override
    public final Ue3LoggingParams getTapAction() {
        return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final Ue3LoggingParams getStartAction() {
        return Ue3LoggingParams.EMPTY;
    }

    @Override
    public final Ue3LoggingParams getEndAction() {
        return Ue3LoggingParams.EMPTY;
    }

    /** Shown only while not expanded and a request error is present. */
    @Override
    public final Boolean isEnabled() {
        boolean z = false;
        DroppedPinListViewModel droppedPinListViewModel = this.owner;
        if (!droppedPinListViewModel.expanded && droppedPinListViewModel.requestState != null && ((Optional) droppedPinListViewModel.requestState).isPresent()) {
            z = true;
        }
        return Boolean.valueOf(z);
    }

    @Override
    public final Boolean isVisible() {
        return Boolean.FALSE;
    }

    @Override
    public final Boolean isChecked() {
        return Boolean.valueOf(true);
    }

    @Override
    public final DrawableValue getLeadingIcon() {
        return null;
    }

    @Override
    public final DrawableValue getTrailingIcon() {
        return null;
    }

    @Override
    public final DefaultInstanceHolder getTint() {
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder getColor() {
        // Reading this value has a side effect: the presenter's onShowOnMap runs on every call
        // before the shared holder is returned.
        this.presenter.onShowOnMap();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final CharSequence getTitle() {
        DroppedPinListViewModel droppedPinListViewModel = this.owner;
        // Example: a requestState holding NO_CONNECTIVITY gives
        // DATA_REQUEST_ERROR_NO_CONNECTIVITY_SUBTITLE, while null, absent or any other error gives
        // DATA_REQUEST_ERROR_SUBTITLE.
        int stringId = droppedPinListViewModel.requestState != null ? !((Optional) droppedPinListViewModel.requestState).isPresent() ? R.string.DATA_REQUEST_ERROR_SUBTITLE : ((RequestError) ((Optional) droppedPinListViewModel.requestState).get()).equals(RequestError.NO_CONNECTIVITY) ? R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY_SUBTITLE : R.string.DATA_REQUEST_ERROR_SUBTITLE : R.string.DATA_REQUEST_ERROR_SUBTITLE;
        return this.resources.getString(stringId);
    }

    @Override
    public final CharSequence getSubtitle() {
        return null;
    }

    @Override
    public final CharSequence getHelperText() {
        DroppedPinListViewModel droppedPinListViewModel = this.owner;
        // Uses the same selection as getTitle with the title strings, so the title and the helper
        // text always describe the same error case.
        int stringId = droppedPinListViewModel.requestState != null ? !((Optional) droppedPinListViewModel.requestState).isPresent() ? R.string.DATA_REQUEST_ERROR_TITLE : ((RequestError) ((Optional) droppedPinListViewModel.requestState).get()).equals(RequestError.NO_CONNECTIVITY) ? R.string.DATA_REQUEST_ERROR_NO_CONNECTIVITY : R.string.DATA_REQUEST_ERROR_TITLE : R.string.DATA_REQUEST_ERROR_TITLE;
        return this.resources.getString(stringId);
    }
}
