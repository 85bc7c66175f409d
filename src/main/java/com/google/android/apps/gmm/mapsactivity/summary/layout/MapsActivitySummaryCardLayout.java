/*
 * Builds the view tree for one summary tab tile: a dark, rounded CardView whose icon image fills
 * it and whose white title sits along its bottom edge. getLayout assembles the tree from
 * LayoutFactory, Evaluators and CompatProperty nodes, and reads the icon and the title from the
 * model that viewModel() returns. That helper fills the inherited cachedViewModel once, so both
 * reads in getLayout go to the same SummaryTabModel instance. MapsActivitySummaryItemLayout embeds
 * this package-private binder inside a fixed-size frame.
 */
package com.google.android.apps.gmm.mapsactivity.summary.layout;

import android.support.v7.widget.CardView;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.mapsactivity.summary.viewmodel.SummaryTabModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.v7support.CompatProperty;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class MapsActivitySummaryCardLayout extends ViewModelBinder<SummaryTabModel> {
  /**
   * Passes the fixed value 6 to the ViewModelBinder constructor and sets up nothing else, because
   * viewModel() creates the model lazily.
   */
  public MapsActivitySummaryCardLayout() {
    super(Integer.valueOf(6));
  }

  // Dimension values are packed ints: value << 8 plus a low flag byte, or the value in 1/128 steps.
  @Override
  protected final PropertyNode getLayout() {
    // The root CardView has elevation 2 and corner radius 6, a google_black background and
    // MATCH_PARENT (-1) width and height. Their fallbacks are 513 = 2 << 8 | 1 and 1537 = 6 << 8 |
    // 1, and the a_2.a arguments are 256.0 = 2 × 128 and 768.0 = 6 × 128. The image and the plain
    // view both fill the card. The vertical LinearLayout (orientation 1) wraps its content and has
    // layout gravity 80, the value of Gravity.BOTTOM, so the title overlays the image's lower
    // part. The title centers its text (alignment 4), shows at most 2 lines and reuses the padding
    // value of 6.
    return new ViewTypeNode(
        CardView.class,
        new Node[] {
            Evaluators.createExpression(
                CompatProperty.CARD_ELEVATION,
                new DimensionValue(!a_2.a(2.0)
                    ? (a_2.a(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513),
                NoOpBindingListener.noOpListener),
            Evaluators.createExpression(
                CompatProperty.CARD_CORNER_RADIUS,
                new DimensionValue(!a_2.a(6.0)
                    ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537),
                NoOpBindingListener.noOpListener),
            Evaluators.createExpression(
                CompatProperty.CARD_BACKGROUND_COLOR,
                AndroidResource.cachedColor(
                    R.color.google_black),
                NoOpBindingListener.noOpListener),
            Evaluators.createExpression(
                CompatProperty.USE_COMPAT_PADDING,
                false,
                NoOpBindingListener.noOpListener),
            LayoutFactory.layoutWidth(
                -1),
            LayoutFactory.layoutHeight(
                -1),
            Evaluators.createExpression(
                CompatProperty.USE_COMPAT_PADDING,
                true,
                NoOpBindingListener.noOpListener),
            Evaluators.createExpression(
                CompatProperty.PREVENT_CORNER_OVERLAP,
                false,
                NoOpBindingListener.noOpListener),
            WebImageView.webImage(
                LayoutFactory.layoutHeight(
                    -1),
                LayoutFactory.layoutWidth(
                    -1),
                LayoutFactory.scaleType(
                    ImageView.ScaleType.CENTER),
                WebImageView.image(
                    viewModel().getIcon())),
            LayoutFactory.viewBinder(
                LayoutFactory.layoutHeight(
                    -1),
                LayoutFactory.layoutWidth(
                    -1)),
            LayoutFactory.linearLayoutBinder(
                LayoutFactory.layoutHeight(
                    -2),
                LayoutFactory.layoutWidth(
                    -1),
                LayoutFactory.orientation(1),
                LayoutFactory.layoutGravity(
                    80),
                LayoutFactory.padding(
                    new DimensionValue(!a_2.a(6.0)
                        ? (a_2.a(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                LayoutFactory.textViewBinder(
                    LayoutFactory.layoutHeight(
                        -1),
                    LayoutFactory.layoutWidth(
                        -1),
                    LayoutFactory.textAlignment(
                        Integer.valueOf(4)),
                    LayoutFactory.maxLines(
                        Integer.valueOf(2)),
                    LayoutFactory.textAppearance(
                        AndroidResource.cachedTheme(
                            R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                    LayoutFactory.textColor(
                        AndroidResource.cachedColor(
                            R.color.google_white)),
                    LayoutFactory.text(
                        viewModel().getTitle())))
        });
  }

  // Creates the cached view model on first use and returns it.
  private SummaryTabModel viewModel() {
    // The factory runs only while the field is null, so the getIcon and getTitle reads in
    // getLayout share one object.
    if (cachedViewModel == null) {
      // getViewModelType may return a generic type such as Foo<Bar>, and ViewModelFactory.create
      // is given a Class here, so the raw type is taken.
      Type type = getViewModelType();
      cachedViewModel = (SummaryTabModel) ViewModelFactory.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    // This cast throws ClassCastException if the created object is not a SummaryTabModel.
    return (SummaryTabModel) cachedViewModel;
  }
}
