/*
 * Builds the caption block for a post: a vertical linear layout, sized to its content and anchored
 * start/bottom, holding a text caption followed by a nested description layout. Property nodes are
 * collected into arrays and passed to LayoutFactory binders. Each value that depends on the model
 * is read from the view model proxy in the inherited viewModel field, so the caption and
 * description follow the bound PostModel instead of values fixed here.
 */
package com.google.android.apps.gmm.gsashared.module.localposts.layout;

import com.google.android.apps.gmm.gsashared.common.helpers.ShapeDimensions;
import com.google.android.apps.gmm.gsashared.module.localposts.model.PostModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class LocalPostButtonLayout extends ViewModelBinder<PostModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Six slots: width, height, orientation, gravity, the caption text view and the
        // description binding. All six are filled before linearLayoutBinder reads the array.
        Node[] nodes = new Node[6];
        Integer wrapContent = -2;
        nodes[0] = LayoutFactory.layoutWidth(wrapContent);
        nodes[1] = LayoutFactory.layoutHeight(wrapContent);
        // Orientation 1 is LinearLayout's vertical value, so the caption sits above the
        // description.
        nodes[2] = LayoutFactory.orientation(Integer.valueOf(1));
        nodes[3] = LayoutFactory.gravity(Integer.valueOf(8388691 /* Start|Bottom */));

        Node[] params = new Node[6];
        // Lazily creates the view model proxy for the bound model type.
        if (viewModel == null) {
            // A parameterized binder type is reduced to its raw Class so ViewModelFactory.create
            // gets a concrete class. Once the field is set, the identical checks further down skip
            // creation.
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getKey() goes negated into the gone toggle here and unnegated into allCaps below, so the
        // caption's visibility and its capitalisation follow the same bound value.
        params[0] = LayoutFactory.visibilityToggleGone(Evaluators.not(viewModel.getKey()));

        // Dimensions are packed as (amount << 8) | unit; fractional amounts are stored in 1/128 steps.
        params[1] = LayoutFactory.textSize(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 3074));
        params[2] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_white_100));
        params[3] = LayoutFactory.textAlignment(5);
        // 12.0 and 2.0 are whole numbers, so both text dimensions take the literal branch. The
        // text size above is 3074, which is 12 << 8 | 2. The line spacing here is 514, which is 2
        // << 8 | 2. The unused fallbacks 1536 and 256 are the same amounts times 128, with unit
        // byte 0x12.
        params[4] = LayoutFactory.lineSpacingPadding(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 514), true);

        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        params[5] = LayoutFactory.allCaps(viewModel.getKey());

        nodes[4] = LayoutFactory.textViewBinder(params);

        LocalPostDescriptionLayout descProvider = new LocalPostDescriptionLayout();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The description sublayout is bound to the post's reply target. The trailing nodes passed
        // with it give button padding above and below, the black button text appearance, and then
        // a white text color.
        nodes[5] = LayoutFactory.bindingWithSourceAndDefault(descProvider, viewModel.getReplyTarget(),
                LayoutFactory.paddingTop(ShapeDimensions.buttonPadding()),
                LayoutFactory.paddingBottom(ShapeDimensions.buttonPadding()),
                LayoutFactory.textAppearance(Integer.valueOf(R.style.quantum_text_button_black)),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.quantum_white_100)));

        return LayoutFactory.linearLayoutBinder(nodes);
    }
}
