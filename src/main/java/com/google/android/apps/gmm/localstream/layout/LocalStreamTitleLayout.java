/*
 * Builds a full-width header: a frame with 16 dp side padding that holds one text view showing the
 * bound HelperItem's title. The constructor's logging params and compact flag are kept in fields
 * and read by getLayout. Compact changes only the top padding, and the logging params are attached
 * to the frame rather than read from the view model.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.HelperItem;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.PropertyExpressions;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

// Dimension values are packed in TypedValue complex format (0x11 / 0x01: dp, 0x12 / 0x02: sp).
public class LocalStreamTitleLayout extends ViewModelBinder<HelperItem> {
    /**
     * Logging params supplied at construction, not taken from the bound HelperItem.
     */
    private final Ue3LoggingParams model;
    private final boolean compact;

    public LocalStreamTitleLayout(Ue3LoggingParams model, boolean compact) {
        // Both arguments go to the superclass as well, with compact boxed, before being kept in
        // fields.
        super(model, Boolean.valueOf(compact));
        this.model = model;
        this.compact = compact;
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] rootAttrs = new Node[8];
        // -1 is MATCH_PARENT for width; -2 below is WRAP_CONTENT for height.
        rootAttrs[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        rootAttrs[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // 4097 is 16 << 8 | 0x01, 16 dp of padding at both start and end.
        rootAttrs[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        rootAttrs[3] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // compact picks 8193 (32 dp) of top padding and otherwise 4097 (16 dp), so a compact
        // header gets the larger top gap.
        rootAttrs[4] = compact
                ? LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193))
                : LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // 2049 is 8 << 8 | 0x01, 8 dp of padding below the text.
        rootAttrs[5] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        Ue3LoggingParams model = this.model;
        // Attaches the constructor's params under UE3_PARAMS, with a listener that does nothing on
        // binding.
        rootAttrs[6] = PropertyExpressions.createExpression(ViewPropertyKey.UE3_PARAMS, model,
                NoOpBindingListener.noOpListener);
        Node[] textAttrs = new Node[5];
        textAttrs[0] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        textAttrs[1] = LayoutFactory.textColor(AndroidResource.color(R.color.google_grey700));
        // The unit byte here is 0x02: 5634 is 22 << 8 | 0x02, a 22 sp line height that scales with
        // the user's font size as text does.
        textAttrs[2] = LayoutFactory.lineHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(22.0)
                ? (DoubleMath.roundToInt(2816.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5634));
        // 5 is View.TEXT_ALIGNMENT_VIEW_START, so the text follows the layout direction.
        textAttrs[3] = LayoutFactory.textAlignment(5);
        // Lazily creates the view model proxy for this layout's model type.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            // Only the raw class of a parameterized type is passed to ViewModelFactory.create;
            // once set, cachedViewModel is reused.
            cachedViewModel = (HelperItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        textAttrs[4] = LayoutFactory.text(cachedViewModel.title());
        rootAttrs[7] = LayoutFactory.textView(textAttrs);
        // All eight rootAttrs slots are filled, with the text view last.
        return LayoutFactory.frameLayout(rootAttrs);
    }
}
