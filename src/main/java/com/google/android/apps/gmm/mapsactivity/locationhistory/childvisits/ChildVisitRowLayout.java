/*
 * Builds one removable child-visit row through ListItemLayout2.createSpecWithAccessory: a leading
 * frame holding either the visit image or a progress bar, the visit title, and a trailing delete
 * action. isEnabled decides whether the image or the progress bar shows. The delete action carries
 * its own UE3 params and a content description naming the visit, while the row itself carries
 * getLoggingParams. Every value is read from the view model that resolveViewModel creates on first
 * use.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayout2;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ChildVisitRowLayout extends ViewModelBinder<ChildVisitRowModel> {
    @Override
    protected final PropertyNode getLayout() {
        // The frame is a smallSpacing square. The image and the progress bar both use match-parent
        // width and height, so whichever one is visible fills the whole square.
        Node[] imageFrameProperties = new Node[3];
        Dimension imageSize = Dimensions.smallSpacing();
        Node[] imageSizeProperties = {LayoutFactory.width((Sizeable) imageSize), LayoutFactory.height((Sizeable) imageSize)};
        imageFrameProperties[0] = new CompositeProperty(imageSizeProperties);
        Node[] imageProperties = new Node[5];
        // The image is shown when isEnabled holds.
        imageProperties[0] = LayoutFactory.visibilityToggleGone(resolveViewModel().isEnabled());
        Integer matchParent = -1;
        imageProperties[1] = LayoutFactory.layoutWidth(matchParent);
        imageProperties[2] = LayoutFactory.layoutHeight(matchParent);
        imageProperties[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        imageProperties[4] = WebImageView.webImage(resolveViewModel().getLocation());
        imageFrameProperties[1] = LayoutFactory.styledGroup(R.layout.viewbinder_imagewebimageview_internal, imageProperties);
        Node[] progressProperties = new Node[3];
        // The progress bar takes the negation of isEnabled, so it and the image swap places.
        // coalesce turns a null negation into false, which keeps the progress bar hidden.
        Boolean disabled = Evaluators.not(resolveViewModel().isEnabled());
        Boolean falseValue = false;
        progressProperties[0] = LayoutFactory.visibilityToggleGone(Evaluators.coalesce(disabled, falseValue));
        progressProperties[1] = LayoutFactory.layoutWidth(matchParent);
        progressProperties[2] = LayoutFactory.layoutHeight(matchParent);
        imageFrameProperties[2] = LayoutFactory.progressBarBinder(progressProperties);
        PropertyNode imageFrame = LayoutFactory.frameLayoutBinder(imageFrameProperties);

        Node[] actionRowProperties = new Node[4];
        // The action's touch area is a fabSize square; the delete icon inside it is only
        // smallSpacing and is placed by its own layout gravity.
        DimensionValue actionSize = Dimensions.fabSize();
        Node[] actionSizeProperties = {LayoutFactory.width((Sizeable) actionSize), LayoutFactory.height((Sizeable) actionSize)};
        actionRowProperties[0] = new CompositeProperty(actionSizeProperties);
        // The description string is formatted with the visit title as its only argument.
        Integer description = R.string.MAPS_ACTIVITY_REMOVE_PLACE_VISIT_IN;
        Object[] descriptionArgs = new Object[1];
        descriptionArgs[0] = resolveViewModel().getTitle();
        actionRowProperties[1] = LayoutFactory.contentDescription(description, descriptionArgs);
        // These params are separate from the row's getLoggingParams passed last below, so the
        // delete action and the row carry different UE3 params.
        Ue3LoggingParams actionParams = resolveViewModel().getActionLoggingParams();
        actionRowProperties[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, actionParams,
                NoOpBindingListener.INSTANCE);
        Node[] deleteIconProperties = new Node[4];
        Dimension deleteIconSize = Dimensions.smallSpacing();
        Node[] deleteIconSizeProperties = {LayoutFactory.width((Sizeable) deleteIconSize), LayoutFactory.height((Sizeable) deleteIconSize)};
        deleteIconProperties[0] = new CompositeProperty(deleteIconSizeProperties);
        deleteIconProperties[1] = LayoutFactory.layoutGravity(Integer.valueOf(17));
        deleteIconProperties[2] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        deleteIconProperties[3] = LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_ic_delete_black_24,
                AndroidResource.cachedColor(R.color.qu_grey_700)));
        actionRowProperties[3] = LayoutFactory.imageViewBinder(deleteIconProperties);
        PropertyNode actionRow = LayoutFactory.frameLayoutBinder(actionRowProperties);

        Boolean trueValue = true;
        DefaultInstanceHolder endIcon = resolveViewModel().getEndIcon();
        DefaultInstanceHolder startIcon = resolveViewModel().getStartIcon();
        // The padding comes from a constant expression and does not depend on the view model.
        DimensionValue padding = new DimensionValue(!com.google.common.o.a_2.a(0.0)
                ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        String title = resolveViewModel().getTitle();
        ColorValue2 titleColor = AndroidResource.cachedColor(R.color.qu_black_alpha_87);
        // Arguments are positional: the booleans, nulls and 0 fill createSpecWithAccessory's
        // parameters in order, around the icons, image frame, action row, padding, title and color
        // shown. Swapping neighbours of the same type would still compile but change the meaning.
        return ListItemLayout2.createSpecWithAccessory(
                trueValue,
                endIcon,
                trueValue,
                startIcon,
                falseValue,
                imageFrame,
                actionRow,
                padding,
                title,
                falseValue,
                titleColor,
                Integer.MAX_VALUE,
                null,
                null,
                falseValue,
                null,
                0,
                resolveViewModel().getLoggingParams()
        );
    }

    /** Creates the view model proxy on first use. */
    private ChildVisitRowModel resolveViewModel() {
        // Created from getViewModelType() on the first call and cached, so every getter read in
        // getLayout goes to one instance.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (ChildVisitRowModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return cachedViewModel;
    }
}
