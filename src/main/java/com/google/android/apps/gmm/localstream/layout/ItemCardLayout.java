/*
 * Builds the vertical card for one LocalStreamAction: an optional image, a wrapping label and a
 * single-line place box underneath. The StreamItemState given to the constructor is both handed to
 * the superclass and kept. getLayout consults that state three times: for the logging event, for
 * whether the image appears and for whether the label is fixed at two lines. Every action value
 * comes from the lazily created viewModel, and the selected flag chooses which node fills the
 * label's last slot.
 */
package com.google.android.apps.gmm.localstream.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewBindings;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.localstream.model.LocalStreamAction;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.AttributeNode;
import com.google.android.libraries.curvular.node.BindingNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ItemCardLayout extends ViewModelBinder<LocalStreamAction> {
    /**
     * This field is kept alongside the superclass copy so that getLayout can read its visibility,
     * its enabled flag and its logging event.
     */
    private final StreamItemState parent;

    public ItemCardLayout(StreamItemState parent) {
        super(parent);
        this.parent = parent;
    }

    @Override
    protected final PropertyNode getLayout() {
        Node imageNode;
        // The nine container slots hold width, height, orientation, background, logging, icon,
        // image, label and place box, in that order.
        Node[] nodes = new Node[9];
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
        nodes[3] = LayoutFactory.background(Typography.primaryTextProperty());
        // Lazily create the view model instance from the binder's type argument.
        if (viewModel == null) {
            Type type = getViewModelType();
            // getViewModelType can return a ParameterizedType, so its raw class is passed, because
            // ViewModelProxies.create takes a Class.
            viewModel = (LocalStreamAction) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Logging pairs this action's own parameters with the event supplied by the parent state.
        nodes[4] = ViewBindings.bindVeWithLogging(viewModel.getLoggingParams(),
                this.parent.getLoggingEvent());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamAction) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[5] = LayoutFactory.buttonDrawable(viewModel.getIcon());
        // When the parent is not visible, Node.NONE fills the image slot, so the array keeps nine
        // entries but no image is added.
        if (this.parent.isVisible()) {
            // The image is 150 dp tall: 150.0 is whole, so the packed value is 150 << 8 | 1 =
            // 38400 + 1 = 38401, and the image is center-cropped to that height.
            Node[] nodes3 = new Node[3];
            // Packed dp value: whole numbers are (dp << 8) | 1, others (dp * 128) << 8 | 0x11.
            nodes3[0] = LayoutFactory.layoutHeightDimension((Dimension)
                    new DimensionValue(!DoubleMath.isMathematicalInteger(150.0) ? (16777215 &
                            DoubleMath.roundToInt(19200.0, RoundingMode.HALF_EVEN)) << 8 | 17
                            : 38401));
            nodes3[1] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP);
            if (viewModel == null) {
                Type type = getViewModelType();
                viewModel = (LocalStreamAction) ViewModelProxies.create(type instanceof ParameterizedType
                        ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
            }
            nodes3[2] = WebImageView.createImageNode(viewModel.getAvatar());
            imageNode = WebImageView.createImageGroup(nodes3);
        } else {
            imageNode = Node.NONE;
        }
        nodes[6] = imageNode;
        // The label gets ten nodes. Its three 16 dp margins each pack as 16 << 8 | 1 = 4096 + 1 =
        // 4097.
        Node[] nodes4 = new Node[10];
        nodes4[0] = LayoutFactory.layoutMarginStart(
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ?
                        (16777215 & DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN)) << 8 | 17
                        : 4097));
        nodes4[1] = LayoutFactory.layoutMarginEnd(
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0) ?
                        (16777215 & DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN)) << 8 | 17
                        : 4097));
        nodes4[2] = LayoutFactory.layoutMarginTop(
                new DimensionValue(
                        !DoubleMath.isMathematicalInteger(16.0) ? (16777215 &
                                DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN)) << 8 | 17
                                : 4097));
        nodes4[3] = LayoutFactory.textAppearance(
                AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
        nodes4[4] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey900));
        nodes4[5] = LayoutFactory.lineSpacingMultiplier(Float.valueOf(1.2f));
        nodes4[6] = LayoutFactory.textAlignment(5);
        // An enabled parent fixes the label at exactly two lines; otherwise the label may grow to
        // at most four lines. In both cases overflowing text ends with an ellipsis.
        if (this.parent.isEnabled()) {
            nodes4[7] = LayoutFactory.lines(Integer.valueOf(2));
        } else {
            nodes4[7] = LayoutFactory.maxLines(Integer.valueOf(4));
        }
        nodes4[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamAction) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The selected flag is negated once here and then reused as the condition for the label's
        // last slot.
        Boolean notSelected = Evaluators.not(viewModel.isSelected());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamAction) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        AttributeNode labelText = LayoutFactory.text(viewModel.getLabel());
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamAction) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // When the action is not selected, this slot holds the label text; when it is selected,
        // the slot holds an allCaps node driven by the same flag in place of the text.
        nodes4[9] = Evaluators.selectExpression(notSelected, labelText, LayoutFactory.allCaps(viewModel.isSelected()));
        nodes[7] = LayoutFactory.textViewBinder(nodes4);
        // The place is shown through a separate SingleLineTextBoxBinder bound to getPlace, not
        // inside the label's text view.
        SingleLineTextBoxBinder placeBinder = new SingleLineTextBoxBinder();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamAction) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        BindingNode placeBinding = LayoutFactory.viewBinding(placeBinder, viewModel.getPlace());
        Node[] nodes6 = new Node[1];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamAction) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The place box's visibility is computed by Evaluators.isEmpty on the same place value,
        // and it is added onto the binding node before that node fills the last container slot.
        nodes6[0] = LayoutFactory.visibility(Evaluators.isEmpty(viewModel.getPlace()));
        nodes[8] = placeBinding.addAll(nodes6);
        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
