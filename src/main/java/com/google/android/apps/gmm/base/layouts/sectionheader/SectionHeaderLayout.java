/*
 * Builds the node tree for a section header: a linear layout holding one frame layout that carries
 * a minimum height, logging parameters, an optional image and a title text view. getLayout creates
 * the bound ExtendedItem on first use from the resolved view model type. It reads that item's
 * icon, title and logging parameters and passes them, with the withIcon flag and a collapsed value
 * of false, to buildSectionHeader. buildSectionHeader is static and reads no instance state, so it
 * can also be called directly with any icon, title and flags. There withIcon decides both whether
 * the image is added and which margins the title gets.
 */
package com.google.android.apps.gmm.base.layouts.sectionheader;

import android.text.TextUtils;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.cardmodel.ExtendedItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for section headers.
 */
public class SectionHeaderLayout extends ViewModelBinder<ExtendedItem> {
  /**
   * Fixed at construction and passed to buildSectionHeader, where it gates the image and selects
   * the wider title margins.
   */
  private final boolean withIcon;
  private final boolean collapsed;

  /**
   * Protected, so instances come from subclasses that choose the flag, as the default layout does
   * by passing false.
   */
  protected SectionHeaderLayout(boolean withIcon) {
    super(withIcon, false);
    this.withIcon = withIcon;
    collapsed = false;
  }

  @Override
  protected final PropertyNode getLayout() {
    // On the first call there is no view model yet, so ViewModelFactory creates one; a
    // parameterized type is reduced to its raw class first, because the argument is cast to Class
    // and a ParameterizedType is not one.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      cachedViewModel = (ExtendedItem) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    DrawableValue iconDrawable;
    CharSequence title;
    boolean booleanValue;
    Type resolveViewModelType;
    // The icon is read even when withIcon is false; buildSectionHeader then ignores it and sets a
    // zero start margin instead.
    iconDrawable = cachedViewModel.getIcon();
    if (cachedViewModel == null) {
      resolveViewModelType = resolveViewModelType();
      cachedViewModel = (ExtendedItem) ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
    }
    title = cachedViewModel.getTitle();
    booleanValue = withIcon;
    if (cachedViewModel == null) {
      resolveViewModelType = resolveViewModelType();
      cachedViewModel = (ExtendedItem) ViewModelFactory.create(resolveViewModelType instanceof ParameterizedType
          ? (Class) ((ParameterizedType) resolveViewModelType).getRawType() : (Class) resolveViewModelType);
    }
    // collapsed is passed as false here, so headers built through getLayout always take the
    // black87 title color.
    return buildSectionHeader(iconDrawable, title, booleanValue, false, cachedViewModel.getUe3Params());
  }

  /**
   * Builds the Curvular element structure for a section header element.
   */
  public static PropertyNode buildSectionHeader(
      @f.a.a_2 DrawableValue icon,
      CharSequence title,
      boolean withIcon,
      boolean collapsed,
      Ue3LoggingParams loggingParams) {
    // rootNodes holds the single frame layout; frameNodes gathers its seven entries, and the text
    // view goes last into index 6 once its own properties are built.
    Node[] rootNodes = new Node[1];
    Node[] frameNodes = new Node[7];
    // -1 and -2 are the Android LayoutParams values for MATCH_PARENT and WRAP_CONTENT; the same
    // boxed values size both the frame and the text view.
    Integer matchParent = -1;
    frameNodes[0] = LayoutFactory.layoutWidth(matchParent);
    Integer wrapContent = -2;
    frameNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // 56.0 is a whole number, so isMathematicalInteger returns true and the minimum height is the
    // literal 14337; only a fractional size would take the rounded, shifted branch.
    frameNodes[2] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(56.0)
        ? (DoubleMath.roundToInt(7168.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 14337));
    frameNodes[3] = LayoutFactory.gravity(Typography.primaryTextProperty());
    // The logging parameters are bound on the frame, which wraps both the icon and the title.
    frameNodes[4] = Evaluators.bind(ViewPropertyKey.UE3_PARAMS, loggingParams,
        NoOpBindingListener.noOpListener);
    // The icon is only shown when requested and present.
    frameNodes[5] = !withIcon || icon == null ? LayoutFactory.marginStart(Integer.valueOf(0))
        : LayoutFactory.imageViewBinder(LayoutFactory.layoutWidth(wrapContent), LayoutFactory.layoutHeight(wrapContent),
            LayoutFactory.rules(new Rule(AttributeIds.of(20), null),
                new Rule(AttributeIds.of(15), null)),
            LayoutFactory.margin(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
                new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145))),
            LayoutFactory.maxWidth(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            LayoutFactory.maxHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097)),
            LayoutFactory.imageDrawable(icon));
    // Twelve entries, filled in order; index 9 groups the headline style and header gravity into
    // one CompositeProperty.
    Node[] textNodes = new Node[12];
    textNodes[0] = LayoutFactory.layoutWidth(matchParent);
    textNodes[1] = LayoutFactory.layoutHeight(wrapContent);
    // withIcon true selects the larger margin set built from 72.0, 72.0, 136.0 and 80.0; otherwise
    // the title gets the same four values as the icon's margin. This depends only on withIcon, not
    // on icon being null, so a header asked for an icon but given none still gets the wide
    // margins.
    textNodes[2] = LayoutFactory.margin(withIcon
        ? new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
            new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
            ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
            new DimensionValue(!DoubleMath.isMathematicalInteger(136.0)
            ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
            new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481))
        : new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
            ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
            new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
            ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
            new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    // The padding repeats the four dimensions used for the no-icon margin, built from 16.0, 16.0,
    // 80.0 and 24.0.
    textNodes[3] = LayoutFactory.padding(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
        ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097),
        new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
        ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481),
        new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
        ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145)));
    textNodes[4] = LayoutFactory.rules(new Rule(AttributeIds.of(20), null),
        new Rule(AttributeIds.of(15), null));
    textNodes[5] = LayoutFactory.textAlignment(5);
    // Marks the title as a heading for accessibility services such as screen readers.
    textNodes[6] = LayoutFactory.accessibilityHeading(Boolean.valueOf(true));
    // Together with the next line, a title longer than two lines is cut at the end and shown with
    // an ellipsis.
    textNodes[7] = LayoutFactory.maxLines(Integer.valueOf(2));
    textNodes[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
    Node[] styleNodes = {Typography.headlineStyle(), LayoutFactory.gravity(Typography.headerGravity)};
    textNodes[9] = new CompositeProperty(styleNodes);
    // Only a collapsed header shows the title in the qu_google_blue_500 color; getLayout always
    // passes false, so this branch is reached only by direct callers of buildSectionHeader.
    textNodes[10] = collapsed ? LayoutFactory.textColor(AndroidResource.color(R.color.qu_google_blue_500))
        : Typography.black87Color();
    textNodes[11] = LayoutFactory.text(title);
    frameNodes[6] = LayoutFactory.textViewBinder(textNodes);
    rootNodes[0] = LayoutFactory.frameLayoutBinder(frameNodes);
    // The result is a linear layout containing the frame layout, which in turn holds its
    // properties, the optional image and the text view.
    return LayoutFactory.linearLayoutBinder(rootNodes);
  }
}
