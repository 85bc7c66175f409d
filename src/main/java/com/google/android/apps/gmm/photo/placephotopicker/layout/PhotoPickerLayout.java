/*
 * Lays out the photo picker screen from a PhotoPickerModel. The screen has a background colour, a
 * toolbar from getToolbarModel, an ErrorStateLayout bound to getErrorModel, and a recycler view.
 * The recycler gets the model as its attach listener, the model's logging params, and one shared
 * ThumbnailRecyclerListener. The second a() method fills the recycler's entries in order: the
 * PhotoPickerContentLayout header, thumbnail rows when any exist, and a LoadingProgressLayout
 * while the model reports loading. The padding constant and this binder's u_3 model are also used
 * by PhotoPickerContentLayout, which reads its visibility flags from here.
 */
package com.google.android.apps.gmm.photo.placephotopicker.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.gmmrecyclerview.GmmRecyclerView;
import com.google.android.apps.gmm.base.layouts.ErrorStateLayout;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.photo.gallery.core.layout.PhotoThumbnailRowLayout;
import com.google.android.apps.gmm.photo.gallery.core.model.PhotoThumbnailItem;
import com.google.android.apps.gmm.photo.placephotopicker.model.PhotoPickerModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.bx;
import com.google.android.libraries.curvular.by;
import com.google.android.libraries.curvular.ca;
import com.google.android.libraries.curvular.cm;
import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.node.h_2;
import com.google.android.libraries.curvular.node.m;
import com.google.android.libraries.curvular.v;
import com.google.android.libraries.curvular.v7support.x;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;
import java.util.List;

public class PhotoPickerLayout extends bs {
    // 16dp; whole dp values are packed as (dp << 8) | 0x01, fractional ones as fixed point with flag 0x11.
    public static final com.google.android.libraries.curvular.j.a_2 padding = new com.google.android.libraries.curvular.j.a_2(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    /**
     * One static listener serves every PhotoPickerLayout. ThumbnailRecyclerListener has no fields,
     * so sharing it carries no per-screen state.
     */
    private static final RecyclerView.RecyclerListener recyclerListener = new ThumbnailRecyclerListener();

    @Override
    protected final h_2 a() {
        // There are five children in order: background colour, J(1), toolbar, error-state layout
        // and recycler view.
        m[] properties = new m[5];
        properties[0] = v.a(com.google.android.libraries.curvular.j.b_2.a(R.color.qu_grey_white_1000));
        properties[1] = v.J(Integer.valueOf(1));
        m[] toolbarContent = new m[1];
        // The view model is resolved lazily from the binder's declared type.
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        toolbarContent[0] = ModGmmToolbarView.toolbarProperties(((PhotoPickerModel) this.u_3).getToolbarModel());
        properties[2] = ModGmmToolbarView.toolbar(toolbarContent);
        ErrorStateLayout errorStateLayout = new ErrorStateLayout();
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        properties[3] = v.a(errorStateLayout, ((PhotoPickerModel) this.u_3).getErrorModel(), new m[0]);
        bx recyclerBinding = new bx(this, 0);
        m[] recyclerProperties = new m[3];
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The model object itself is registered as the attach listener. The resolved u_3 instance
        // must therefore also implement x, or this cast throws ClassCastException while the layout
        // is built.
        x attachListener = (x) this.u_3;
        recyclerProperties[0] = cm.a(com.google.android.libraries.curvular.v7support.b_2.ON_VIEW_ATTACHED_TO_WINDOW, attachListener,
                com.google.android.libraries.curvular.a_2.e);
        if (this.u_3 == null) {
            Type type = b();
            this.u_3 = (di) com.google.android.libraries.curvular.g.e_2.a(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams loggingParams = ((PhotoPickerModel) this.u_3).getLoggingParams();
        recyclerProperties[1] = cm.a(ViewPropertyKey.UE3_PARAMS, loggingParams,
                com.google.android.libraries.curvular.a_2.e);
        // The shared listener cleans image views in recycled thumbnail rows; see
        // ThumbnailRecyclerListener.
        RecyclerView.RecyclerListener listener = recyclerListener;
        recyclerProperties[2] = cm.a(com.google.android.libraries.curvular.v7support.b_2.RECYCLER_LISTENER, listener,
                com.google.android.libraries.curvular.a_2.e);
        properties[4] = GmmRecyclerView.createView(recyclerBinding, recyclerProperties);
        return v.j(properties);
    }

    /**
     * Populates bindingContext for the recycler. The content spec is added to bindingContext.b,
     * thumbnails are handed to bindingContext.a, and the loading spec is added last.
     */
    @Override
    protected final void a(int i, di viewModel, Context context, by bindingContext) {
        PhotoPickerModel photoPickerModel = (PhotoPickerModel) viewModel;
        // The content layout receives this binder so its visibility reads go through this binder's
        // u_3 model.
        PhotoPickerContentLayout contentLayout = new PhotoPickerContentLayout(this);
        // A null model throws NullPointerException with "Null viewModel provided" before anything
        // is added to bindingContext.
        if (photoPickerModel == null) {
            throw new NullPointerException(String.valueOf("Null viewModel provided"));
        }
        ca contentSpec = v.a(contentLayout, photoPickerModel);
        bindingContext.b.add(contentSpec);
        List<PhotoThumbnailItem> thumbnails = photoPickerModel.getThumbnails();
        // Both a null list and an empty list skip the thumbnail rows. getThumbnails is called
        // again when the rows are passed on.
        if (thumbnails != null && !thumbnails.isEmpty()) {
            bindingContext.a(new PhotoThumbnailRowLayout(), photoPickerModel.getThumbnails());
        }
        if (photoPickerModel.isLoading()) {
            LoadingProgressLayout loadingProgressLayout = new LoadingProgressLayout();
            di loadingModel = photoPickerModel.getLoadingModel();
            // While loading, a null loading model throws the same NullPointerException. By then
            // the content spec, and any thumbnails, have already been added.
            if (loadingModel == null) {
                throw new NullPointerException(String.valueOf("Null viewModel provided"));
            }
            ca loadingSpec = v.a(loadingProgressLayout, loadingModel);
            bindingContext.b.add(loadingSpec);
        }
    }
}
