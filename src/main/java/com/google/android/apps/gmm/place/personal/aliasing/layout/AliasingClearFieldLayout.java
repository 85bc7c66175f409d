/*
 * Builds the view tree for a single-line text entry row paired with a clear button, with both
 * bound to one AliasingPageModel. getLayout builds the button node first and then resolves an id
 * for it. It then places the edit text and that button inside a relative layout, where one of the
 * text field's rules points at the button's id. Every model getter is reached through the same
 * lazily filled cachedViewModel field, so the text, hint, focus, listeners, icon and button
 * background all come from one model instance.
 */
package com.google.android.apps.gmm.place.personal.aliasing.layout;

import static com.google.android.libraries.curvular.LayoutFactory.*;

import android.text.TextUtils;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.place.personal.aliasing.model.AliasingPageModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.IdBindings;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;

/**
 * Binder for the clear-field row; each changing value in it is a call on the cached
 * AliasingPageModel, while sizes, colors and the accessibility string are fixed resources.
 */
public class AliasingClearFieldLayout extends ViewModelBinder<AliasingPageModel> {
    /**
     * On first access, the model is made by ViewModelFactory.create with the raw class from
     * resolveViewModelType, unwrapping a ParameterizedType to its raw type, and stored in
     * cachedViewModel. Later accesses reuse it while that field is non-null.
     */
    @Override
    protected final PropertyNode getLayout() {
        // The button is built before its parent so the node object exists when the text field's
        // placement rule is written. The same object is passed as the parent's last child below,
        // so the rule targets the node that actually ends up in the tree. The end margin of 16 is
        // a whole number, so isMathematicalInteger is true and the constant 4097 (16 << 8 | 1) is
        // used. The other branch would have packed roundToInt(2048.0), that is 16 × 128, as (2048
        // & 0xFFFFFF) << 8 | 17.
        PropertyNode clearButton = linearLayoutBinder(
                indexedSpacerTwo(AliasLayout.secondKey),
                layoutHeightSize((Sizeable) Dimensions.fabSize()),
                layoutWidthSize((Sizeable) Dimensions.fabSize()),
                orientation(0),
                relativeLayoutRules(new Rule(AttributeIds.of(15), null),
                        new Rule(AttributeIds.of(21), null)),
                layoutMarginEnd(new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(16.0) ? (com.google.common.math.DoubleMath.roundToInt(2048.0, java.math.RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097)),
                clickable(true),
                backgroundKeepPadding(((AliasingPageModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).clearButtonBackground()),
                contentDescription(AndroidResource.cachedString(R.string.ACCESSIBILITY_CLEAR)),
                gravity(8388629),
                (PropertyNode) imageViewBinder(Typography.enabledStyle(), src(((AliasingPageModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).clearIcon())).withProperties(new Node[0])
        );
        // The text field is placed before the clear button, so it needs the button's id.
        ValueBinding clearButtonId = IdBindings.lookup(clearButton.idSource, clearButton.idIndex);
        // A null lookup means no id is bound for this node's idSource and idIndex, so the node's
        // own generated id is used instead.
        if (clearButtonId == null) {
            // generatedId is filled at most once per node, so repeated calls or several rules
            // pointing at the same node share one id rather than each making a new one.
            if (clearButton.generatedId == null) {
                clearButton.generatedId = clearButton.generateId();
            }
            // From here clearButtonId holds either the looked-up binding or the node's generated
            // id.
            clearButtonId = clearButton.generatedId;
        }
        // The row height of 72 is a whole number, so the constant 18433 (72 << 8 | 1) is chosen,
        // and the edit text's padding of 0 likewise takes the constant 1. The edit text comes
        // first among the children and carries a rule whose value is clearButtonId, so it is
        // positioned relative to the button. Its hint, text, focus request, editor action and
        // text-change listener all come from the cached model, with onTextChanged given
        // ViewModelFactory.argument(0, CharSequence.class) as its argument.
        return relativeLayoutBinder(
                layoutWidth(-1),
                layoutHeightSize((Sizeable) new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(72.0) ? (com.google.common.math.DoubleMath.roundToInt(9216.0, java.math.RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 18433)),
                layoutMarginStart(Dimensions.defaultPaddings()),
                layoutMarginEnd(Dimensions.defaultPaddings()),
                editTextBinder(
                        indexedSpacerTwo(AliasLayout.firstKey),
                        backgroundResource(0),
                        paddingAll((Object) new com.google.android.libraries.curvular.drawable.DimensionValue(!com.google.common.math.DoubleMath.isMathematicalInteger(0.0) ? (com.google.common.math.DoubleMath.roundToInt(0.0, java.math.RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1)),
                        layoutHeightSize((Sizeable) Dimensions.fabSize()),
                        editorAction(((AliasingPageModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).editorActionListener()),
                        imeOptions(6),
                        requestFocus(((AliasingPageModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).isInputFocused()),
                        singleLine(true),
                        relativeLayoutRules(new Rule(AttributeIds.of(20), null),
                                new Rule(AttributeIds.of(16), clearButtonId),
                                new Rule(AttributeIds.of(15), null)),
                        textColor(AndroidResource.cachedColor(R.color.qu_black_alpha_87)),
                        hintTextColor(AndroidResource.cachedColor(R.color.qu_grey_500)),
                        Typography.editTextStyle(),
                        ellipsize(TextUtils.TruncateAt.END),
                        hint(((AliasingPageModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).hintText()),
                        textChangedListener(((AliasingPageModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType())))).onTextChanged((CharSequence) ViewModelFactory.argument(0, CharSequence.class))),
                        text(((AliasingPageModel) ((AliasingPageModel) this.cachedViewModel != null ? (ViewModel) this.cachedViewModel : (ViewModel) (this.cachedViewModel = (ViewModel) ViewModelFactory.create((Class) (((this).resolveViewModelType()) instanceof ParameterizedType ? (Class) ((ParameterizedType) (this).resolveViewModelType()).getRawType() : (Class) (this).resolveViewModelType()))))).nicknameText())
                ),
                clearButton
        );
    }
}
