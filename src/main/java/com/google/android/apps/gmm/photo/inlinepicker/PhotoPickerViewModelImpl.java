/*
 * Implements the picker view model over two objects: a ChartPadding, whose sheetState and open,
 * collapse and set-state calls drive the picker, and a BaseFragment that hosts the camera and
 * gallery flows. Each click handler performs its action and returns
 * DefaultInstanceHolder.INSTANCE. Expansion is read live from the ChartPadding's sheet state, so
 * both the toggle's action and its logging params follow the sheet. Dismissal is a public flag
 * read by isDismissed.
 */
package com.google.android.apps.gmm.photo.inlinepicker;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.fragments.BaseFragment;
import com.google.android.apps.gmm.base.fragments.host.FragmentListener;
import com.google.android.apps.gmm.base.views.sheet.SheetState;
import com.google.android.apps.gmm.cache.ClockProvider;
import com.google.android.apps.gmm.cache.ResultCallback;
import com.google.android.apps.gmm.photo.picker.LiveCameraOptionBuilderImpl;
import com.google.android.apps.gmm.photo.picker.NextButtonBehavior;
import com.google.android.apps.gmm.photo.picker.PhotoPickerController;
import com.google.android.apps.gmm.photo.media.PhotoFlowAction;
import com.google.android.apps.gmm.photo.result.PhotoPickerResult;
import com.google.android.apps.gmm.photo.upload.ListenerFactory;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.logging.directions.LegMode;
import com.google.common.logging.directions.RouteLeg;
import com.google.common.logging.directions.RouteLegBuilder;

public final class PhotoPickerViewModelImpl implements PhotoPickerViewModel {
    private final BaseFragment fragment;
    /**
     * Holds a ClockProvider, which is passed to ListenerFactory when the gallery is opened.
     */
    private final ClockProvider navigationCallback;
    private final ResultCallback<PhotoPickerResult> photoCallback;
    private final PhotoPickerController photoRequester;
    private final ChartPadding scrollView;

    /**
     * Starts false, and nothing in this class sets it, so it changes only through writes from
     * outside.
     */
    public boolean dismissed = false;

    public PhotoPickerViewModelImpl(ChartPadding chartPadding, BaseFragment baseFragment, ResultCallback<PhotoPickerResult> resultCallback, PhotoPickerController photoPickerController, ClockProvider clockProvider) {
        this.scrollView = chartPadding;
        this.fragment = baseFragment;
        this.photoCallback = resultCallback;
        this.photoRequester = photoPickerController;
        this.navigationCallback = clockProvider;
    }

    @Override
    public final DefaultInstanceHolder onPickPhotosClicked() {
        BaseFragment baseFragment = this.fragment;
        // The gallery opens only while the fragment is resumed, and a tap at any other time does
        // nothing.
        if (baseFragment.resumed) {
            baseFragment.openFragment((FragmentListener) ListenerFactory.create(this.navigationCallback, this.photoCallback));
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onBarClicked() {
        this.scrollView.openPicker();
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onTakePhotoClicked() {
        // Opens the camera from the fragment with the shared result callback, flag true, and
        // options that show the fully expanded place sheet after an upload and set the next button
        // to BACK.
        this.photoRequester.openCamera(this.fragment, this.photoCallback, true,
                new LiveCameraOptionBuilderImpl().setAfterUploadBehavior(PhotoFlowAction.SHOW_FULLY_EXPANDED_PLACESHEET)
                        .setNextButtonBehavior(NextButtonBehavior.BACK).setNextButtonBehavior(NextButtonBehavior.BACK).build());
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final DefaultInstanceHolder onToggleClicked() {
        // When expanded, the sheet is set to COLLAPSED before the collapse callback runs, so the
        // callback sees the new state. From any other state the picker is opened.
        if (isExpanded()) {
            ChartPadding chartPadding = this.scrollView;
            chartPadding.setSheetState(SheetState.COLLAPSED);
            chartPadding.collapseCallback.onCollapsed();
        } else {
            this.scrollView.openPicker();
        }
        return DefaultInstanceHolder.INSTANCE;
    }

    @Override
    public final Ue3LoggingParams getToggleLoggingParams() {
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientVisualElement = EventCode.INLINE_PICKER_TOGGLE;
        // The toggle's params record expansion in a RouteLeg leg mode, MODE_DRIVING when expanded
        // and MODE_TRANSIT otherwise.
        RouteLegBuilder routeLegBuilder = (RouteLegBuilder) (bl) RouteLeg.DEFAULT_INSTANCE.a(br.e, null);
        int i;
        if (isExpanded()) {
            i = LegMode.MODE_DRIVING;
        } else {
            i = LegMode.MODE_TRANSIT;
        }
        routeLegBuilder.G();
        RouteLeg routeLeg = (RouteLeg) routeLegBuilder.b_3;
        if (i == 0) {
            throw new NullPointerException();
        }
        // Bit 1 of bitField0 is set, and the stored legMode is the chosen constant minus one. The
        // check above throws for a constant of 0 before the bit is set.
        routeLeg.bitField0 |= 1;
        int legMode = i - 1;
        if (i == 0) {
            throw null;
        }
        routeLeg.legMode = legMode;
        builder.routeLeg = (RouteLeg) (bk) routeLegBuilder.L();
        Ue3LoggingParams build = builder.build();
        if (Strings.isNullOrEmpty(build.serverEi) && Strings.isNullOrEmpty(build.serverVed) && build.clientLeafVe == null) {
            Logger.logMessage("Attempted to build invalid UE3 params.");
        }
        return build;
    }

    @Override
    public final Boolean isDismissed() {
        return Boolean.valueOf(this.dismissed);
    }

    @Override
    public final Boolean isExpanded() {
        // Both EXPANDED and FULLY_EXPANDED count as expanded, while COLLAPSED and every other
        // state do not. A null sheetState throws, since equals is called on it.
        return Boolean.valueOf(this.scrollView.sheetState.equals(SheetState.EXPANDED) || this.scrollView.sheetState.equals(SheetState.FULLY_EXPANDED));
    }
}
