/*
 * Describes the free-nav sheet as a tree of curvular binding nodes: one vertical column holding an
 * image, a padded title and description, and a horizontal row of two buttons. Each text, drawable,
 * click handler and logging parameter is bound to a FreeNavSheetModel getter called on the proxy
 * from viewModel(). Fixed sizes come from DimensionValue constants built from float inputs. The
 * three Placeholder fields tag the description and the two buttons. In landscape on a non-tablet,
 * the image's visibility toggle and the column width both switch.
 */
package com.google.android.apps.gmm.navigation.ui.drivingmode.view;

import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightPalettes;
import com.google.android.apps.gmm.navigation.ui.drivingmode.model.FreeNavSheetModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * DrivingModeDialogFragment uses a new instance of this class as the key for looking up pooled
 * views.
 */
public final class DrivingModeRenderer extends ViewModelBinder<FreeNavSheetModel> {

  /**
   * Shared by all instances and attached through imageBinding to the primary button, which is the
   * second one added to the row.
   */
  private static final Placeholder primaryStyle = new Placeholder();

  /**
   * Attached to the secondary button, which is the first one in the row.
   */
  private static final Placeholder secondaryStyle = new Placeholder();

  /**
   * Attached to the description text view.
   */
  private static final Placeholder tertiaryStyle = new Placeholder();

  /**
   * Each size constant picks a branch with isMathematicalInteger. Because 32 is a whole number,
   * the condition is false and DimensionValue receives the literal 8193 instead of a value rounded
   * from 4096.
   */
  private static final DimensionValue marginLarge = new DimensionValue(
      (!DoubleMath.isMathematicalInteger(32F) ?
        (DoubleMath.roundToInt(4096F, RoundingMode.HALF_EVEN) & 0xffffff) << 0x8 | 0x11
          :
        8193)
      );

  /**
   * Same pattern: 12 is whole, so 3073 is used, and the value appears in the text column's
   * padding.
   */
  private static final DimensionValue marginSmall = new DimensionValue(
      (!DoubleMath.isMathematicalInteger(12F) ?
        (DoubleMath.roundToInt(1536F, RoundingMode.HALF_EVEN) & 0xffffff) << 0x8 | 0x11
          :
        3073)
      );

  /**
   * Same pattern with 312, giving 79873, which becomes the column width except in landscape on a
   * non-tablet.
   */
  private static final DimensionValue iconSize = new DimensionValue(
      (!DoubleMath.isMathematicalInteger(312F) ?
        (DoubleMath.roundToInt(39936F, RoundingMode.HALF_EVEN) & 0xffffff) << 0x8 | 0x11
          :
        79873)
      );

  /**
   * The outer node is a linear layout that wraps a single vertical column holding all the content.
   */
  @Override
  protected final PropertyNode getLayout() {
    // The column width is -2 in landscape on a non-tablet and iconSize otherwise, and the image's
    // visibility toggle is bound to the same condition. The text column is padded with
    // marginLarge, marginSmall, marginLarge and an inline value built from 6 (literal 1537). The
    // button row has weightSum 2, and each button has width 0 and weight 1, so each takes half the
    // row: a 400-pixel row with no padding gives each 200. Both buttons bind their logging params
    // to UE3_PARAMS with a no-op listener.
    return LayoutFactory.linearLayoutBinder(new Node[]
      { LayoutFactory.linearLayoutBinder(new Node[]
        { LayoutFactory.orientation((Integer) 0x1),
          Evaluators.conditional(
            Evaluators.andPair(IS_LANDSCAPE, Evaluators.not(IS_TABLET)),
            LayoutFactory.layoutWidth((Integer) (-2)), LayoutFactory.layoutWidth((Sizeable) iconSize)),
          LayoutFactory.layoutHeight((Integer) (-2)),
          DayNightPalettes.primaryTextTint(),
          LayoutFactory.imageViewBinder(new Node[]
              { LayoutFactory.visibilityToggleGone(Evaluators.andPair(
                  IS_LANDSCAPE, Evaluators.not(IS_TABLET))),
                LayoutFactory.layoutHeight((Integer) (-2)),
                LayoutFactory.adjustViewBounds((Boolean) true),
                LayoutFactory.imageDrawable(viewModel().getImage())
              }),
          LayoutFactory.linearLayoutBinder(new Node[]
              { LayoutFactory.padding(
                  marginLarge,
                  marginSmall,
                  marginLarge,
                  new DimensionValue(
                     (!DoubleMath.isMathematicalInteger(6F) ?
                       (DoubleMath.roundToInt(768F, RoundingMode.HALF_EVEN) & 0xffffff) << 0x8 | 0x11
                         :
                       1537)
                     )),
                LayoutFactory.orientation((Integer) 0x1),
                LayoutFactory.textViewBinder(new Node[]
                  { Typography.titleMediumStyle(),
                    LayoutFactory.textColor(
                      new DayNightColor(AndroidResource.color(R.color.qu_black_alpha_87),
                                      AndroidResource.color(R.color.qu_grey_white_1000))),
                    LayoutFactory.text(viewModel().getTitle())
                  }),
                LayoutFactory.textViewBinder(new Node[]
                  { LayoutFactory.imageBinding(tertiaryStyle),
                    Typography.subheadStyle(),
                    LayoutFactory.textColor(
                        new DayNightColor(AndroidResource.color(R.color.qu_black_alpha_54),
                                        AndroidResource.color(R.color.qu_grey_500))),
                    LayoutFactory.text(viewModel().getDescription())
                  })
              }),
          LayoutFactory.linearLayoutBinder(new Node[]
              { LayoutFactory.orientation((Integer) 0x0),
                LayoutFactory.gravity((Integer) 0x800015),
                LayoutFactory.layoutHeight((Integer) (-2)),
                LayoutFactory.paddingStart(Dimensions.mediumSize()),
                LayoutFactory.paddingEnd(Dimensions.mediumSize()),
                LayoutFactory.paddingBottom(new DimensionValue(
                   (!DoubleMath.isMathematicalInteger(10F) ?
                     (DoubleMath.roundToInt(1280F, RoundingMode.HALF_EVEN) & 0xffffff) << 0x8 |
                     0x11
                       :
                     2561)
                   )),
                LayoutFactory.weightSum((Float) 2.0F),
                ButtonBuilder.createButton(
                    Evaluators.text(viewModel().getSecondaryButtonText()),
                    viewModel().getSecondaryButtonHandler(),
                    (Boolean) true,
                    new Node[]
                      { LayoutFactory.layoutWidth((Integer) 0x0),
                        LayoutFactory.layoutWeight((Float) 1.0F),
                        LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize()),
                        LayoutFactory.gravity((Integer) 0x800015),
                        LayoutFactory.imageBinding(secondaryStyle),
                        Evaluators.bind(ViewPropertyKey.UE3_PARAMS,
                            viewModel().getSecondaryButtonLoggingParams(),
                            NoOpBindingListener.noOpListener),
                        DayNightPalettes.accentColor()
                      }),
                ButtonBuilder.createButton(
                    Evaluators.text(viewModel().getPrimaryButtonText()),
                    viewModel().getPrimaryButtonHandler(),
                    (Boolean) true,
                    new Node[]
                      { LayoutFactory.layoutWidth((Integer) 0x0),
                        LayoutFactory.layoutWeight((Float) 1.0F),
                        LayoutFactory.layoutHeight((Sizeable) Dimensions.fabSize()),
                        LayoutFactory.gravity((Integer) 0x800015),
                        LayoutFactory.imageBinding(primaryStyle),
                        Evaluators.bind(ViewPropertyKey.UE3_PARAMS,
                            viewModel().getPrimaryButtonLoggingParams(),
                            NoOpBindingListener.noOpListener),
                        DayNightPalettes.accentColor()
                      })
              })
        })
      });
  }

  /** Lazily resolves the view model instance that the bindings are described against. */
  private FreeNavSheetModel viewModel() {
    // Only the first call builds the proxy, and later calls return the cached one, so every
    // binding in getLayout reads from the same instance.
    if (cachedViewModel == null) {
      Type type = resolveViewModelType();
      // ViewModelProxies.create is handed a Class, so a parameterized model type is first reduced
      // to its raw class.
      cachedViewModel = (FreeNavSheetModel) ViewModelProxies.create(
          type instanceof ParameterizedType
              ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    return cachedViewModel;
  }

}
