/*
 * Builds the parts shared by the card layouts: a full-width image strip and a block holding a
 * title and a subtitle. Both parts are filled from one DetailsModel, which is created on first use
 * and then reused. The card subclasses place these parts inside their own getLayout trees and use
 * the two padding constants to inset the text. Every builder reads the model through viewModel(),
 * so all bindings in one layout refer to the same instance.
 */
package com.google.android.apps.gmm.base.mod.views.card;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.base.views.linear.CompactMultiTextLinearLayout;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binds to DetailsModel, and ViewModelTypeResolverImpl maps this class and both card subclasses to
 * that type.
 */
abstract class CardLayoutBase extends ViewModelBinder<DetailsModel> {

  /** 16dp, packed as complex dimension data. */
  public static final DimensionValue paddingLarge =
          new DimensionValue(!com.google.common.o.a_2.a(16.0)
                  ? (com.google.common.o.a_2.a(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097);

  /** 12dp, packed as complex dimension data. */
  public static final DimensionValue paddingSmall =
          new DimensionValue(!com.google.common.o.a_2.a(12.0)
                  ? (com.google.common.o.a_2.a(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073);

  /** Creates the view model stand-in on first use and returns it. */
  final DetailsModel viewModel() {
    // The null check makes creation lazy: getViewModelType() and ViewModelFactory run once per
    // binder, and every later call from the builders returns the cached object.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      // ViewModelFactory.create takes a Class, so a parameterized type is reduced to its raw class
      // (a type written as List<String> yields List.class), while a plain Class is cast as it is;
      // any other Type kind fails the cast with ClassCastException.
      cachedViewModel = (DetailsModel) ViewModelFactory.create(type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    return cachedViewModel;
  }

  /**
   * The image fills its parent's width and uses imageSize as a fixed height; CENTER_CROP scales
   * the image to cover that box and trims the overflow, so every image shows at the same card
   * height whatever its aspect ratio.
   */
  final PropertyNode buildImageLayout(DimensionValue imageSize) {
    return WebImageView.webImageView(
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.height((Sizeable) imageSize),
            LayoutFactory.scaleType(ImageView.ScaleType.CENTER_CROP),
            WebImageView.image(viewModel().getImage())
    );
  }

  /**
   * Holds the title and then the subtitle; weight 1 lets the block take the leftover space in its
   * parent, and the two properties pass limits of 3 lines in total and 2 per view to the
   * container. Only the title gets an id, R.id.title, and both lines are cut with an ellipsis at
   * the end.
   */
  final PropertyNode buildTextLayout() {
    // Here and below, -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
    return new ViewTypeNode(CompactMultiTextLinearLayout.class,
            LayoutFactory.layoutWidth(-1),
            LayoutFactory.layoutHeight(-2),
            LayoutFactory.layoutWeight(1.0f),
            Evaluators.property(ViewPropertyKey.MAX_LINES_IN_TOTAL, 3, NoOpBindingListener.noOpListener),
            Evaluators.property(ViewPropertyKey.MAX_LINES_PER_VIEW, 2, NoOpBindingListener.noOpListener),

            LayoutFactory.textView(
                    LayoutFactory.textAlignment(5),
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.layoutDirection(3),
                    LayoutFactory.lineSpacingMultiplier(0.95f),
                    LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                    LayoutFactory.textColor(AndroidResource.color(R.color.google_grey800)),
                    LayoutFactory.id(R.id.title),
                    LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                    LayoutFactory.text(viewModel().getTitle())
            ),
            LayoutFactory.textView(
                    LayoutFactory.textAlignment(5),
                    LayoutFactory.layoutWidth(-1),
                    LayoutFactory.layoutHeight(-2),
                    LayoutFactory.textAppearance(AndroidResource.style(R.style.TextAppearance_GoogleMaterial_Body2)),
                    LayoutFactory.textColor(AndroidResource.color(R.color.mod_grey650)),
                    LayoutFactory.ellipsize(TextUtils.TruncateAt.END),
                    LayoutFactory.text(viewModel().getSubtitle())
            )
    );
  }

}
