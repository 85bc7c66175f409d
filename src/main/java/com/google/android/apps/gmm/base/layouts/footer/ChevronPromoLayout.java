/*
 * Builds a declarative curvular node tree for a promo footer bound to Details. The tree is a root
 * frame holding two tappable frames: one shows a web-loaded entry-point icon, and the other shows
 * a fixed chevron drawable for opting out. Each frame takes its click handler, logging parameters
 * and visibility condition from cachedViewModel. getLayout creates that model on first need, from
 * the type resolveViewModelType reports. The two static DimensionValues supply the shared padding
 * and the square icon size.
 */
package com.google.android.apps.gmm.base.layouts.footer;

import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.viewmodels.Details;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ChevronPromoLayout extends ViewModelBinder<Details> {
    // 16dp and 32dp, packed as complex dimension values
    private static final DimensionValue smallPadding = new DimensionValue(!a_2.a(16.0)
            ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);
    /**
     * Despite its name, this value is used here only as the height and width of both icons, never
     * as padding.
     */
    private static final DimensionValue largePadding = new DimensionValue(!a_2.a(32.0)
            ? (a_2.a(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193);

    /**
     * Builds a new tree on every call, but cachedViewModel persists across calls once created, so
     * later calls reuse the same model.
     */
    @Override
    public final PropertyNode getLayout() {
        // Slots 0-2 size the root as wrap-content wide and match-parent tall. Slots 3 and 4 hold
        // the entry-point frame and the opt-out frame, in that order.
        Node[] rootNodes = new Node[5];
        rootNodes[0] = LayoutFactory.layoutWidth(-2);
        rootNodes[1] = LayoutFactory.layoutHeight(-1);
        rootNodes[2] = LayoutFactory.layoutGravity(16);
        Node[] nodeArr = new Node[7];
        // Creates the view model on first use. A parameterized type is reduced to its raw class so
        // that ViewModelFactory receives a plain Class. Each later null check repeats this and is
        // skipped once the field is set.
        if (this.cachedViewModel == null) {
            Type type = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Conditioned on the negated isEntryPointVisible value, with no child nodes of its own.
        nodeArr[0] = new ConditionalNode(Evaluators.not(this.cachedViewModel.isEntryPointVisible()), true, new Node[0]);
        if (this.cachedViewModel == null) {
            Type type2 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type2 instanceof ParameterizedType ? (Class) ((ParameterizedType) type2).getRawType() : (Class) type2);
        }
        nodeArr[1] = LayoutFactory.onClick(this.cachedViewModel.getEntryPointClickHandler());
        nodeArr[2] = LayoutFactory.layoutHeight(-1);
        nodeArr[3] = LayoutFactory.padding(smallPadding);
        if (this.cachedViewModel == null) {
            Type type3 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type3 instanceof ParameterizedType ? (Class) ((ParameterizedType) type3).getRawType() : (Class) type3);
        }
        // Attaches the entry-point logging parameters to the UE3_PARAMS view property.
        nodeArr[4] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, this.cachedViewModel.getEntryPointLoggingParams(), NoOpBindingListener.NO_OP);
        nodeArr[5] = LayoutFactory.contentDescription(R.string.CUSTOM_CHEVRON_PROMO_ENTRY_POINT_ICON_CONTENT_DESCRIPTION);
        // The icon is a square of largePadding size, vertically placed with FIT_CENTER and
        // adjustViewBounds, and its image comes from getEntryPointIcon.
        Node[] nodeArr2 = new Node[6];
        nodeArr2[0] = LayoutFactory.layoutHeight((Sizeable) largePadding);
        nodeArr2[1] = LayoutFactory.layoutWidth((Sizeable) largePadding);
        nodeArr2[2] = LayoutFactory.layoutGravity(16);
        nodeArr2[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        if (this.cachedViewModel == null) {
            Type type4 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type4 instanceof ParameterizedType ? (Class) ((ParameterizedType) type4).getRawType() : (Class) type4);
        }
        nodeArr2[4] = WebImageView.image(this.cachedViewModel.getEntryPointIcon());
        nodeArr2[5] = LayoutFactory.adjustViewBounds(true);
        nodeArr[6] = WebImageView.webImageView(nodeArr2);
        rootNodes[3] = LayoutFactory.frameLayoutBinder(nodeArr);
        // The opt-out frame mirrors the entry-point frame, with its own visibility flag, handler,
        // logging parameters and description. It shows the bundled chevron drawable instead of a
        // web image.
        Node[] nodeArr3 = new Node[7];
        if (this.cachedViewModel == null) {
            Type type5 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type5 instanceof ParameterizedType ? (Class) ((ParameterizedType) type5).getRawType() : (Class) type5);
        }
        nodeArr3[0] = new ConditionalNode(Evaluators.not(this.cachedViewModel.isOptOutVisible()), true, new Node[0]);
        if (this.cachedViewModel == null) {
            Type type6 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type6 instanceof ParameterizedType ? (Class) ((ParameterizedType) type6).getRawType() : (Class) type6);
        }
        nodeArr3[1] = LayoutFactory.onClick(this.cachedViewModel.getOptOutClickHandler());
        nodeArr3[2] = LayoutFactory.layoutHeight(-1);
        nodeArr3[3] = LayoutFactory.padding(smallPadding);
        if (this.cachedViewModel == null) {
            Type type7 = resolveViewModelType();
            this.cachedViewModel = (ViewModel) ViewModelFactory.create(type7 instanceof ParameterizedType ? (Class) ((ParameterizedType) type7).getRawType() : (Class) type7);
        }
        nodeArr3[4] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, this.cachedViewModel.getOptOutLoggingParams(), NoOpBindingListener.NO_OP);
        nodeArr3[5] = LayoutFactory.contentDescription(R.string.CUSTOM_CHEVRON_PROMO_OPT_OUT_ICON_CONTENT_DESCRIPTION);
        nodeArr3[6] = LayoutFactory.imageViewBinder(LayoutFactory.layoutHeight((Sizeable) largePadding), LayoutFactory.layoutWidth((Sizeable) largePadding), LayoutFactory.layoutGravity(16), LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER), LayoutFactory.src(AndroidResource.cachedDrawable(R.drawable.chevron_icon)));
        rootNodes[4] = LayoutFactory.frameLayoutBinder(nodeArr3);
        // Both frames sit in one root frame and share its area. The opt-out frame comes later in
        // child order, so it draws on top of the entry-point frame.
        return LayoutFactory.frameLayoutBinder(rootNodes);
    }
}
