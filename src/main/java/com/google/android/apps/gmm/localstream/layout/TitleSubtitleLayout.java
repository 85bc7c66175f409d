/*
 * Builds a vertical LinearLayout with a title TextView above a subtitle TextView for a
 * LocalStreamFooter, both with 16 dp horizontal padding. Each text view carries a ConditionalNode
 * keyed on whether its own text is empty. The subtitle's top spacing depends on the title: none
 * when the title is empty, 4 dp otherwise. Title and subtitle share the same 1.2 line spacing and
 * five-line limit, and every model read goes through one proxy view model created on first access.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.localstream.model.LocalStreamFooter;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Bindings;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class TitleSubtitleLayout extends ViewModelBinder<LocalStreamFooter> {
    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[7];
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height; orientation 1 below is
        // VERTICAL, which stacks the title above the subtitle.
        nodes[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        // dp sizes are packed into an int: whole values as (dp << 8 | 1), others in 1/128 dp steps as (steps << 8 | 0x11).
        nodes[2] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // Start and end padding are 16 dp (16 << 8 | 1 = 4097, or 2048 steps of 1/128 dp). Using
        // start and end instead of left and right makes the padding follow layout direction.
        nodes[3] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        nodes[4] = LayoutFactory.orientation(Integer.valueOf(1));
        Node[] titleNodes = new Node[7];
        // The view model proxy is created lazily on first use.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamFooter) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean titleEmpty = Bindings.isEmpty(viewModel.getTitle());
        Node[] titleConditionNodes = new Node[0];
        // The node is keyed on the empty test of the title, takes true as its second argument and
        // has an empty child array; the subtitle gets the same kind of node for its own text.
        titleNodes[0] = new ConditionalNode(titleEmpty, true, titleConditionNodes);
        titleNodes[1] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Subtitle1));
        titleNodes[2] = LayoutFactory.layoutMarginTop(new DimensionValue(!com.google.common.o.a_2.a(17.0)
                ? (com.google.common.o.a_2.a(2176.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4354));
        titleNodes[3] = LayoutFactory.textColor(AndroidResource.color(R.color.google_grey800));
        // lineSpacing and maxLines are boxed once here and reused for the subtitle, so changing
        // them changes both text views.
        Float lineSpacing = 1.2F;
        titleNodes[4] = LayoutFactory.lineSpacingMultiplier(lineSpacing);
        Integer maxLines = 5;
        titleNodes[5] = LayoutFactory.maxLines(maxLines);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamFooter) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        titleNodes[6] = LayoutFactory.text(viewModel.getTitle());
        nodes[5] = LayoutFactory.textView(titleNodes);
        Node[] subtitleNodes = new Node[7];
        // Each repeated null check creates the proxy only if none exists yet, so the title and
        // subtitle bindings share one instance.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamFooter) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean subtitleEmpty = Bindings.isEmpty(viewModel.getSubtitle());
        Node[] subtitleConditionNodes = new Node[0];
        subtitleNodes[0] = new ConditionalNode(subtitleEmpty, true, subtitleConditionNodes);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamFooter) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // With an empty title, the subtitle gets a 0 px top margin and sits at the top of the
        // block. With a title, it gets 4 dp of top spacing (4 << 8 | 1 = 1025).
        subtitleNodes[1] = Bindings.choose(Bindings.isEmpty(viewModel.getTitle()),
                LayoutFactory.layoutMarginTopPixels(Integer.valueOf(0)),
                LayoutFactory.topSpacing(new DimensionValue(!com.google.common.o.a_2.a(4.0)
                ? (com.google.common.o.a_2.a(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025)));
        subtitleNodes[2] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body2));
        // The subtitle uses Body2 in grey650, while the title uses Subtitle1 in grey800.
        subtitleNodes[3] = LayoutFactory.textColor(AndroidResource.color(R.color.mod_grey650));
        subtitleNodes[4] = LayoutFactory.lineSpacingMultiplier(lineSpacing);
        subtitleNodes[5] = LayoutFactory.maxLines(maxLines);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamFooter) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleNodes[6] = LayoutFactory.text(viewModel.getSubtitle());
        nodes[6] = LayoutFactory.textView(subtitleNodes);
        return LayoutFactory.linearLayout(nodes);
    }
}
