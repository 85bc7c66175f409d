/*
 * Builds one photo cell of the section grid: a square FrameLayout of ITEM_SIZE that shows the
 * item's photo, center-cropped, under an overlay row with a completion checkmark. isCompleted()
 * drives both: the cell is marked clickable only while the item is not completed, and the overlay
 * is visible only once it is. The click handler and the UE3 logging params are bound to the cell
 * itself.
 */
package com.google.android.apps.gmm.ugc.tasks.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.gmm.ugc.tasks.card.PhotoItemView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TaskStepLayout extends ViewModelBinder<PhotoItemView> {
    @Override
    protected final PropertyNode getLayout() {
        // The FrameLayout gets, in order, its size, clickability, click handler, logging params,
        // the photo and then the overlay, so the overlay is drawn above the photo.
        com.google.android.libraries.curvular.node.Node[] nodeArray = new Node[7];
        nodeArray[0] = LayoutFactory.width(TaskListLayout2.ITEM_SIZE);
        nodeArray[1] = LayoutFactory.height(TaskListLayout2.ITEM_SIZE);
        // The view model proxy is created lazily on first access.
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            // createProxy is given a Class, so a parameterized model type is reduced to its raw
            // class; for example Foo<Bar> becomes Foo.
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        // Clickability is the negation of completion, so a completed photo cell is marked not
        // clickable.
        nodeArray[2] = LayoutFactory.clickable(Evaluators.not(cachedViewModel.isCompleted()));
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        nodeArray[3] = LayoutFactory.onClick(cachedViewModel.getClickHandler());
        // Uses the same leaf event code as PhotoUploadLayout's tile and builds the params the same
        // way.
        aq eventCode = aq.ajq;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams ue3LoggingParams = builder.build();
        // The warning does not stop the params from being bound below.
        if (bf.a(ue3LoggingParams.serverEi)
                && bf.a(ue3LoggingParams.serverVed)
                && ue3LoggingParams.clientLeafVe == null) {
            Logger.warn("Attempted to build invalid UE3 params.");
        }
        nodeArray[4] = Evaluators.bindProperty(ViewPropertyKey.UE3_PARAMS,
                ue3LoggingParams, NoOpBindingListener.INSTANCE);
        com.google.android.libraries.curvular.node.Node[] nodes = new Node[2];
        // Center-crop fills the whole square cell, cropping any photo whose aspect ratio is not
        // square.
        nodes[0] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        nodes[1] = WebImageView.image(
                cachedViewModel.getPhoto());
        nodeArray[5] = WebImageView.webImageView(nodes);
        com.google.android.libraries.curvular.node.Node[] FrameLayoutNodes = new Node[6];
        if (cachedViewModel == null) {
            Type mViewModelClass = resolveViewModelType();
            cachedViewModel = (ViewModel) ViewModelFactory.createProxy(mViewModelClass instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) mViewModelClass).getRawType()
                    : (Class) mViewModelClass);
        }
        // The overlay row is visible only when the item is completed, and it lies over the photo
        // without changing the cell's size.
        Node textViewNode = LayoutFactory.visibleIf(cachedViewModel.isCompleted());
        FrameLayoutNodes[0] = textViewNode;
        Integer matchParent = -1;
        Integer wrapContent = -2;
        Node layoutWidth = LayoutFactory.layoutWidth(
                matchParent);
        FrameLayoutNodes[1] = layoutWidth;
        Node layoutHeight = LayoutFactory.layoutHeight(
                wrapContent);
        FrameLayoutNodes[2] = layoutHeight;
        // Padding keeps the checkmark away from the cell edges; the value is packed in the same
        // form as ITEM_SIZE.
        Node padding = LayoutFactory.padding(
                new DimensionValue(
                        !com.google.common.o.a_2.a(8.0) ?
                                (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN)
                                        & 0xffffff) << 8 | 0x11 : 2049));
        FrameLayoutNodes[3] = padding;
        // The weighted Space takes up the spare width, which pushes the checkmark to the end of
        // the row.
        Node layoutWidth1 = LayoutFactory.space(
                LayoutFactory.layoutWeight(
                        1.0F), LayoutFactory.layoutHeight(matchParent));
        FrameLayoutNodes[4] = layoutWidth1;
        // 8388629 is Android's Gravity.END combined with CENTER_VERTICAL, which places the check
        // at the end of the row and centers it vertically.
        Node linearLayout = LayoutFactory.imageView(LayoutFactory.layoutWidth(
                        wrapContent),
                LayoutFactory.layoutHeight(wrapContent), LayoutFactory
                        .layoutGravity(
                                8388629),
                LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER), LayoutFactory.imageResource(
                        Integer.valueOf(R.drawable.ic_complete)),
                LayoutFactory.contentDescription(AndroidResource
                        .string(R.string.UGC_TASKS_ACCESSIBILITY_COMPLETED)));
        FrameLayoutNodes[5] = linearLayout;
        Node frameLayout = LayoutFactory.linearLayout(FrameLayoutNodes);
        nodeArray[6] = frameLayout;
        return LayoutFactory.frameLayout(nodeArray);
    }
}
