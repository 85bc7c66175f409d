/*
 * Builds a declarative row layout for a review list model: a close button, a web image, a column
 * of review items and a scaled floating action button as the four children of a root linear
 * layout. getLayout assembles the node tree, reading each model getter through a proxy view model
 * rather than a real instance. The column's children are not fixed: its childBindings node calls
 * back into populateLayoutListAdapter with index 0, which walks the model's items and appends one
 * binding per item with text, choosing a header, plain-text or truncated-text layout.
 */
package com.google.android.apps.gmm.review.layout;

import android.content.Context;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Backgrounds;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.layouts.fab.FabSpecs;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.review.model.ReviewItemModel;
import com.google.android.apps.gmm.review.model.ReviewListModel;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BinderCallback;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.BindingSpec;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.Layouts;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.base.Strings;
import com.google.common.logging.EventCode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReviewDetailsLayout extends ViewModelBinder {
    /**
     * Every DimensionValue in this file uses the same ternary: for a fractional amount the left
     * branch would pack round(amount × 128), masked to 24 bits and shifted left 8, with a low tag
     * byte (0x12 here, 0x11 elsewhere). Because 14.0 is a mathematical integer, the negated test
     * is false and the precomputed constant 3586 is used instead, so the left branch never runs
     * for any literal in this file.
     */
    public static final DimensionValue fourteenDp = new DimensionValue(!DoubleMath.isMathematicalInteger(14.0D) ? (DoubleMath.roundToInt((1792.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3586);
    /**
     * Same scheme as the field above: 13.0 is integral, so the constant 3330 is taken and 1664 (13
     * × 128) is never rounded.
     */
    public static final DimensionValue thirteenDp = new DimensionValue(!DoubleMath.isMathematicalInteger(13.0D) ? (DoubleMath.roundToInt((1664.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3330);

    /**
     * Returns the whole row as one node tree. The same proxy field is checked before each model
     * getter call, so the getters can be called in any order without a null proxy.
     */
    @Override
    protected final PropertyNode getLayout() {
        // The root has exactly 13 slots: 0 to 8 are the row's own properties and 9 to 12 hold the
        // four child nodes, so a new property or child means growing this array and shifting the
        // later indices.
        Node[] rootProperties = new Node[13];
        Integer wrapContent = -2;
        rootProperties[0] = Layouts.layoutHeight(wrapContent);
        rootProperties[1] = Layouts.layoutWidth(Integer.valueOf(-1));
        Integer centerVertical = 16;
        rootProperties[2] = Layouts.gravity(centerVertical);
        // Start and end padding use an OrientedDimen of four values, 4, 4, 12 and 12, rather than
        // a single dimension, so the padding can differ by orientation; the same 4/4/8/8 pattern
        // is used for the close button and the button container margins.
        rootProperties[3] = Layouts.paddingStart(new OrientedDimen(
                new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt((512.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
                new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt((512.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
                new DimensionValue(!DoubleMath.isMathematicalInteger(12.0D) ? (DoubleMath.roundToInt((1536.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
                new DimensionValue(!DoubleMath.isMathematicalInteger(12.0D) ? (DoubleMath.roundToInt((1536.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
        rootProperties[4] = Layouts.paddingEnd(new OrientedDimen(
                new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt((512.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
                new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt((512.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
                new DimensionValue(!DoubleMath.isMathematicalInteger(12.0D) ? (DoubleMath.roundToInt((1536.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073),
                new DimensionValue(!DoubleMath.isMathematicalInteger(12.0D) ? (DoubleMath.roundToInt((1536.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)));
        // The style config is a shared static created on demand with false, so whichever caller
        // reaches this first decides the default instance for everyone else; the top padding is
        // taken from it rather than from a fixed dimension.
        if (AppStyleConfig.defaultInstance == null) {
            AppStyleConfig.defaultInstance = new AppStyleConfig(false);
        }
        rootProperties[5] = Layouts.paddingTop(AppStyleConfig.defaultInstance);
        // An integral 0.0 selects the constant 1, so this is a zero-size bottom padding in the
        // packed form, not a padding of one unit.
        rootProperties[6] = Layouts.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0D) ? (DoubleMath.roundToInt((0.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        Integer zero = 0;
        rootProperties[7] = Layouts.orientation(zero);
        rootProperties[8] = Layouts.background(AndroidResource.cachedColor(R.color.qu_grey_white_1000));

        // Close button
        Node[] closeButtonLayoutParams = {Layouts.width((Sizeable) Dimensions.fabSize()),
                Layouts.height((Sizeable) Dimensions.fabSize()),
                Layouts.layoutGravity(centerVertical),
                Layouts.layoutMarginStart(new OrientedDimen(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt((512.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt((512.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D) ? (DoubleMath.roundToInt((1024.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D) ? (DoubleMath.roundToInt((1024.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))),
                Layouts.layoutMarginEnd(new OrientedDimen(
                        new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt((512.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt((512.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D) ? (DoubleMath.roundToInt((1024.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
                        new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D) ? (DoubleMath.roundToInt((1024.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))),
                Layouts.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D) ? (DoubleMath.roundToInt((1024.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049))};
        // Seven slots: drawable, background, padding, scale type, content description, click
        // handler and logging params, filled in that order.
        Node[] closeButtonProperties = new Node[7];
        closeButtonProperties[0] = Layouts.imageDrawable(AndroidResource.tintedDrawable(R.drawable.ic_qu_appbar_close,
                AndroidResource.cachedColor(R.color.qu_grey_800)));
        closeButtonProperties[1] = Layouts.background(Backgrounds.selectableBackground());
        closeButtonProperties[2] = Layouts.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(12.0D) ? (DoubleMath.roundToInt((1536.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        closeButtonProperties[3] = Layouts.scaleType(ImageView.ScaleType.CENTER);
        // The description is passed as a string resource id boxed as an Integer, not as text;
        // contentDescriptionText is used for the column instead because its value comes from the
        // model.
        closeButtonProperties[4] = Layouts.contentDescription(Integer.valueOf(R.string.NAVIGATE_UP));
        // Lazily creates the proxy view model used to record the bindings.
        if (proxyViewModel == null) {
            // ViewModelFactory.create takes a Class, so a generic view model type such as Foo<Bar>
            // is reduced to its raw class Foo; a plain Class is passed through as is.
            Type type = getViewModelType();
            proxyViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The proxy is cast to ReviewListModel, so the binder's view model type must be that
        // interface or a subtype, or this cast fails while the layout is being built.
        closeButtonProperties[5] = Layouts.onClick(((ReviewListModel) proxyViewModel).getCloseClickHandler());
        EventCode closeButtonEvent = EventCode.CLOSE_BUTTON;
        // The builder gets only a client event code; the server identifiers are left at whatever
        // build() gives them.
        ParamsBuilder2 closeButtonParamsBuilder = Ue3LoggingParams.builder();
        closeButtonParamsBuilder.clientLeafVe = closeButtonEvent;
        Ue3LoggingParams closeButtonParams = closeButtonParamsBuilder.build();
        // The check only logs, without throwing, when all three identifiers are absent: both
        // server strings null or empty and the client code null. The params are attached on the
        // next step either way.
        if (Strings.isNullOrEmpty(closeButtonParams.serverEi) && Strings.isNullOrEmpty(closeButtonParams.serverVed) && closeButtonParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // The logging params are a constant evaluator with a no-op listener, so the same object is
        // used for every bound model rather than being read from the model.
        closeButtonProperties[6] = Evaluators.constant(ViewPropertyKey.UE3_PARAMS, closeButtonParams,
                NoOpBindingListener.noOpListener);
        rootProperties[9] = (PropertyNode) Layouts.imageView(closeButtonProperties).withLayoutParams(closeButtonLayoutParams);

        // Image
        Node[] imageLayoutParams = new Node[0];
        // The image container has no layout params (empty array) and three properties: the web
        // image itself, a non-clickable flag and vertical centering.
        Node[] imageProperties = new Node[3];
        // Same guard as above; within this method the field is only ever assigned, so from here on
        // the check finds the proxy already created.
        if (proxyViewModel == null) {
            Type type = getViewModelType();
            proxyViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The centering gravity is passed both to the web image node and to the frame layout that
        // holds it, so both the image and its container are vertically centered.
        imageProperties[0] = WebImageView.webImage(((ReviewListModel) proxyViewModel).getImage(),
                Layouts.layoutGravity(centerVertical));
        imageProperties[1] = Layouts.clickable(Boolean.valueOf(false));
        imageProperties[2] = Layouts.layoutGravity(centerVertical);
        rootProperties[10] = (PropertyNode) Layouts.frameLayout(imageProperties).withLayoutParams(imageLayoutParams);

        // Review items
        Node[] headerLayoutParams = {Layouts.layoutHeight(wrapContent),
                Layouts.layoutWidth(zero),
                Layouts.layoutGravity(centerVertical),
                Layouts.layoutWeight(Float.valueOf(1.0F))};
        Node[] headerProperties = new Node[9];
        headerProperties[0] = Layouts.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0D) ? (DoubleMath.roundToInt((1536.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        headerProperties[1] = Layouts.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0D) ? (DoubleMath.roundToInt((1536.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        headerProperties[2] = Layouts.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0D) ? (DoubleMath.roundToInt((2048.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        headerProperties[3] = Layouts.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0D) ? (DoubleMath.roundToInt((2048.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Orientation 1 here versus 0 on the root makes the review items stack inside a column
        // that sits beside the other children of the row.
        headerProperties[4] = Layouts.orientation(Integer.valueOf(1));
        if (proxyViewModel == null) {
            Type type = getViewModelType();
            proxyViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The content description is read from the model, so the column is announced as one unit
        // with the model's text, separately from its child item views.
        headerProperties[5] = Layouts.contentDescriptionText(((ReviewListModel) proxyViewModel).getContentDescription());
        if (proxyViewModel == null) {
            Type type = getViewModelType();
            proxyViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        headerProperties[6] = Layouts.onClick(((ReviewListModel) proxyViewModel).getHeaderClickHandler());
        // The column gets its own event code, distinct from the close button's, so taps on the two
        // are logged apart.
        EventCode headerEvent = EventCode.REVIEW_HEADER;
        ParamsBuilder2 headerParamsBuilder = Ue3LoggingParams.builder();
        headerParamsBuilder.clientLeafVe = headerEvent;
        Ue3LoggingParams headerParams = headerParamsBuilder.build();
        if (Strings.isNullOrEmpty(headerParams.serverEi) && Strings.isNullOrEmpty(headerParams.serverVed) && headerParams.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        headerProperties[7] = Evaluators.constant(ViewPropertyKey.UE3_PARAMS, headerParams,
                NoOpBindingListener.noOpListener);
        // Children are filled in by populateLayoutListAdapter with index 0.
        headerProperties[8] = Layouts.childBindings(new BinderCallback(this, 0));
        rootProperties[11] = (PropertyNode) Layouts.linearLayout(headerProperties).withLayoutParams(headerLayoutParams);

        // Floating action button
        Node[] fabContainerProperties = new Node[8];
        // The container wraps its content and carries the same oriented start and end margins as
        // the close button, so both ends of the row are symmetric.
        fabContainerProperties[0] = Layouts.layoutHeight(wrapContent);
        fabContainerProperties[1] = Layouts.layoutWidth(wrapContent);
        fabContainerProperties[2] = Layouts.layoutGravity(centerVertical);
        fabContainerProperties[3] = Layouts.layoutMarginStart(new OrientedDimen(
                new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt((512.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
                new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt((512.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
                new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D) ? (DoubleMath.roundToInt((1024.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
                new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D) ? (DoubleMath.roundToInt((1024.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
        fabContainerProperties[4] = Layouts.layoutMarginEnd(new OrientedDimen(
                new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt((512.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
                new DimensionValue(!DoubleMath.isMathematicalInteger(4.0D) ? (DoubleMath.roundToInt((512.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025),
                new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D) ? (DoubleMath.roundToInt((1024.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049),
                new DimensionValue(!DoubleMath.isMathematicalInteger(8.0D) ? (DoubleMath.roundToInt((1024.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049)));
        // The single scale value is applied to both axes, shrinking the container and its button
        // uniformly to three quarters.
        Float scale = 0.75F;
        fabContainerProperties[5] = Layouts.scaleX(scale);
        fabContainerProperties[6] = Layouts.scaleY(scale);
        // The inner frame centers the action button (gravity 17) within the scaled outer
        // container.
        Node[] fabLayoutParams = {Layouts.layoutHeight(wrapContent),
                Layouts.layoutWidth(wrapContent),
                Layouts.layoutGravity(Integer.valueOf(17))};
        Node[] fabProperties = new Node[1];
        if (proxyViewModel == null) {
            Type type = getViewModelType();
            proxyViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button content comes from the model's action button through the proxy; the trailing
        // dimension is the same packed zero as the root's bottom padding.
        fabProperties[0] = FabSpecs.fab(((ReviewListModel) proxyViewModel).getActionButton(),
                false, null, null, FabSpecs.defaultStyle(),
                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0D) ? (DoubleMath.roundToInt((0.0D), RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        fabContainerProperties[7] = (PropertyNode) Layouts.frameLayout(fabProperties).withLayoutParams(fabLayoutParams);
        // The container is the last child of the root, placing the action button after the review
        // column.
        rootProperties[12] = Layouts.frameLayout(fabContainerProperties);
        return Layouts.linearLayout(rootProperties);
    }

    /**
     * Called through the BinderCallback registered on the column with index 0; it appends bindings
     * to context2 in item order, so the column's children follow the order of getItems().
     */
    @Override
    protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context, BindingContext2 context2) {
        for (ReviewItemModel reviewItemModel : ((ReviewListModel) viewModel).getItems()) {
            // Items whose text is null or empty get no binding at all. For example, items with
            // texts "A", "" and "B" yield two child views, not three.
            if (reviewItemModel.getText() != null && reviewItemModel.getText().length() != 0) {
                BindingSpec spec;
                // The checks run in a fixed order, so an item that is both a header and plain text
                // gets the header layout; only items that are neither fall through to the
                // truncated layout.
                if (reviewItemModel.isHeader()) {
                    // A fresh layout object is created per item rather than shared, and is paired
                    // with that item by viewBinding.
                    ReviewHeaderLayout headerLayout = new ReviewHeaderLayout();
                    if (reviewItemModel == null) {
                        throw new NullPointerException("Null viewModel provided");
                    }
                    spec =
                            Layouts.viewBinding(headerLayout, reviewItemModel);
                } else if (reviewItemModel.isPlainText()) {
                    PlainTextLayout plainTextLayout = new PlainTextLayout();
                    if (reviewItemModel == null) {
                        throw new NullPointerException("Null viewModel provided");
                    }
                    spec =
                            Layouts.viewBinding(plainTextLayout, reviewItemModel);
                } else {
                    TruncatedTextLayout truncatedTextLayout = new TruncatedTextLayout();
                    if (reviewItemModel == null) {
                        throw new NullPointerException("Null viewModel provided");
                    }
                    spec =
                            Layouts.viewBinding(truncatedTextLayout, reviewItemModel);
                }
                // Each spec is added to the shared bindings list of the passed context; nothing
                // here clears that list, so any entries already in it stay ahead of these.
                context2.bindings.add(spec);
            }
        }
    }
}
