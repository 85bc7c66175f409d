/*
 * Lays out a dialog body for a LocalStreamEmptyModel: a vertical, horizontally centered
 * LinearLayout holding an illustration, a title, a plural description and an OK text button. The
 * area limit, 9, is fixed in the constructor and serves as both the plural quantity and the format
 * argument of the description. The only value read from the model is the OK click handler, taken
 * from a proxy view model created on first access.
 */
package com.google.android.apps.gmm.localstream.layout;

import com.google.android.apps.gmm.base.mod.components.button.ModButtons;
import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.localstream.model.LocalStreamEmptyModel;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class TooManyAreasDialogLayout extends ViewModelBinder<LocalStreamEmptyModel> {
    /**
     * The area count shown in the description; only the no-argument constructor sets it.
     */
    private final int maxAreaCount;

	public TooManyAreasDialogLayout() {
        // The same 9 is passed to the superclass and kept in maxAreaCount, so changing one without
        // the other makes them disagree.
        super(Integer.valueOf(9));
        this.maxAreaCount = 9;
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] nodes = new Node[10];
        // dp sizes are packed into an int: whole values as (dp << 8 | 1), others in 1/128 dp steps as (steps << 8 | 0x11).
        nodes[0] = LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        // Top, start and end padding are 20 dp: 20 << 8 | 1 = 5121, or 20 × 128 = 2560 steps. The
        // bottom uses 16 dp (4097).
        nodes[1] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        nodes[2] = LayoutFactory.paddingEnd(new DimensionValue(!com.google.common.o.a_2.a(20.0)
                ? (com.google.common.o.a_2.a(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121));
        nodes[3] = LayoutFactory.paddingBottom(new DimensionValue(!com.google.common.o.a_2.a(16.0)
                ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // The value 1 is used twice: as orientation it is LinearLayout.VERTICAL, and as gravity it
        // is Gravity.CENTER_HORIZONTAL.
        Integer one = 1;
        nodes[4] = LayoutFactory.orientation(one);
        nodes[5] = LayoutFactory.gravity(one);
        Node[] imageNodes = new Node[3];
        // The image is 80 dp tall (80 << 8 | 1 = 20481). Its 14 dp bottom margin (14 << 8 | 1 =
        // 3585) is also used by the title and description.
        imageNodes[0] = LayoutFactory.layoutHeightDimension((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(80.0)
                ? (com.google.common.o.a_2.a(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481));
        imageNodes[1] = LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        DefaultOptions options = DefaultOptions.DEFAULT;
        // The IconDrawable gets the raw SVG resource id and the default options both as separate
        // arguments and inside the Object array.
        imageNodes[2] = LayoutFactory.imageDrawable(new IconDrawable(new Object[]{Integer.valueOf(R.raw.localstream_onboarding_overview_svg),
                options}, R.raw.localstream_onboarding_overview_svg, options));
        nodes[6] = LayoutFactory.imageView(imageNodes);
        Node[] titleNodes = new Node[4];
        titleNodes[0] = LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585));
        titleNodes[1] = LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        // The four-line limit applies to both the title and the description.
        Integer maxLines = 4;
        titleNodes[2] = LayoutFactory.maxLines(maxLines);
        titleNodes[3] = LayoutFactory.textResource(R.string.LOCALSTREAM_TOO_MANY_AREAS_DIALOG_TITLE);
        nodes[7] = LayoutFactory.textView(titleNodes);
        // With maxAreaCount at 9, the plural form for 9 is chosen and 9 is also the format
        // argument.
        nodes[8] = LayoutFactory.textView(LayoutFactory.layoutMarginBottom(new DimensionValue(!com.google.common.o.a_2.a(14.0)
                ? (com.google.common.o.a_2.a(1792.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3585)),
                LayoutFactory.maxLines(maxLines),
                LayoutFactory.pluralText(Integer.valueOf(R.plurals.LOCALSTREAM_TOO_MANY_AREAS_DIALOG_DESCRIPTION),
                Integer.valueOf(maxAreaCount), new Object[]{Integer.valueOf(maxAreaCount)}));
        Node[] buttonNodes = new Node[2];
        buttonNodes[0] = LayoutFactory.textResource(R.string.OK_BUTTON);
        // The view model proxy is created lazily on first use.
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (LocalStreamEmptyModel) ViewModelProxies.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // A click on the OK button goes to the model's onOkClicked.
        buttonNodes[1] = LayoutFactory.onClick(viewModel.onOkClicked());
        nodes[9] = ModButtons.textButton(buttonNodes);
        return LayoutFactory.linearLayout(nodes);
    }
}
