/*
 * Builds the upload tile: a centered LinearLayout with a blue background that holds one tinted
 * upload icon. A click on the tile runs the model's upload click handler, and the tile carries UE3
 * logging params. Its width is always ITEM_SIZE from TaskListLayout2. Its height is ITEM_SIZE when
 * the section has items and matches the parent when PhotoSectionModel.isEmpty() holds, so the same
 * tile works both as a grid cell and as the full-height block TaskListLayout2 shows for an empty
 * section.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoSectionModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class PhotoUploadLayout extends ViewModelBinder<PhotoSectionModel> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodeArray = new Node[8];
        // Sharing ITEM_SIZE with TaskStepLayout keeps the upload tile as wide as the photo cells
        // next to it in the grid.
        nodeArray[0] = LayoutFactory.width(TaskListLayout2.ITEM_SIZE);
        // The view model proxy is created lazily on first access.
        if (cachedViewModel == null) {
            // createProxy is given a Class, so a parameterized model type is reduced to its raw
            // class; for example Foo<Bar> becomes Foo.
            Type mViewModelClass = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        // -1 is the match-parent layout height. When the section is empty, the tile stretches to
        // fill the FrameLayout that TaskListLayout2 gives it; otherwise it stays a fixed square
        // cell.
        nodeArray[1] = Evaluators.conditional(
                cachedViewModel.isEmpty(), LayoutFactory.layoutHeight(-1),
                LayoutFactory
                        .height(TaskListLayout2.ITEM_SIZE));
        // 17 is Android's Gravity.CENTER, which centers the icon both horizontally and vertically.
        nodeArray[2] = LayoutFactory.gravity(17);
        nodeArray[3] = LayoutFactory.background(AndroidResource.cachedColor(R.color.qu_google_blue_50));
        nodeArray[4] = LayoutFactory.contentDescription(AndroidResource.cachedString(R.string.UPLOAD_PHOTO_MULTIPLE));
        // The lazy proxy guard is repeated before the next access; after the first block it finds
        // the proxy already set.
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        nodeArray[5] = LayoutFactory.onClick(cachedViewModel.getUploadClickHandler());
        aq eventCode = aq.ajq;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams ue3LoggingParams = builder.build();
        // This check only logs a warning; the params are still bound to the view below even when
        // the condition holds.
        if (bf.a(ue3LoggingParams.serverEi)
                && bf.a(ue3LoggingParams.serverVed)
                && ue3LoggingParams.clientLeafVe == null) {
            Logger.warn("Attempted to build invalid UE3 params.");
        }
        nodeArray[6] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS,
                ue3LoggingParams, NoOpBindingListener.INSTANCE);
        Node[] nodeArray1 = new Node[5];
        // The icon wraps its own size and has no weight, so the parent's center gravity decides
        // where it sits.
        nodeArray1[0] = LayoutFactory.layoutWidth(
                -2);
        nodeArray1[1] = LayoutFactory.layoutHeight(-2);
        nodeArray1[2] = LayoutFactory.layoutWeight(
                0.0F);
        nodeArray1[3] = LayoutFactory.tint(
                AndroidResource.cachedColor(R.color.qu_google_blue_600));
        nodeArray1[4] = LayoutFactory.imageResourceId(
                R.drawable.ic_qu_upload_photo);
        Node linearlayout = LayoutFactory.imageView(nodeArray1);
        nodeArray[7] = linearlayout;
        return LayoutFactory.linearLayout(nodeArray);
    }
}
