/*
 * Builds the card shown when a categorical list has nothing to show. It has an illustration, a
 * fixed no-results title, a hint whose wording depends on the model, and an optional add-event
 * section with a prompt and a blue link row. Values come from an ErrorViewModel proxy created
 * lazily by viewModel(). isVisible chooses the hint text, isEnabled toggles the add-event section,
 * and getFooter is resolved on the link row. CategoricalCardListLayout binds this layout to the
 * list model's no-results model.
 */
package com.google.android.apps.gmm.experiences.categorical;

import static com.google.android.apps.gmm.base.components.Typography.titleMediumStyle;
import static com.google.android.libraries.curvular.Evaluators.selectNode;
import static com.google.android.libraries.curvular.LayoutFactory.gravity;
import static com.google.android.libraries.curvular.LayoutFactory.imageViewBinder;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.linearLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.orientation;
import static com.google.android.libraries.curvular.LayoutFactory.padding;
import static com.google.android.libraries.curvular.LayoutFactory.paddingBottom;
import static com.google.android.libraries.curvular.LayoutFactory.resolveValue;
import static com.google.android.libraries.curvular.LayoutFactory.src;
import static com.google.android.libraries.curvular.LayoutFactory.text;
import static com.google.android.libraries.curvular.LayoutFactory.textColor;
import static com.google.android.libraries.curvular.LayoutFactory.textViewBinder;
import static com.google.android.libraries.curvular.LayoutFactory.visibilityToggleVisible;
import static com.google.android.libraries.curvular.drawable.AndroidResource.cachedColor;

import android.view.Gravity;
import android.widget.LinearLayout;

import com.google.android.apps.gmm.base.views.drawables.IconDrawable;
import com.google.android.apps.gmm.shared.picture.DefaultOptions;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Layout for a CategoricalList with no results.
 */
public class NoResultsLayout extends ViewModelBinder<ErrorViewModel> {

  /**
   * Each padding ternary tests whether 24.0 is a mathematical integer. It is, so the negated test
   * is false and the constant 6145 is always used; the rounded branch is never taken. The outer
   * padding applies to all sides, while the title and hint rows use bottom padding only.
   * selectNode picks between the fewer-filters hint and the search-something-else hint based on
   * isVisible. The add-event section is a nested full-width vertical column, shown or hidden as a
   * whole by isEnabled.
   */
  @Override
  protected final PropertyNode getLayout() {
    // Paddings are 24dp, encoded as complex dimension values.
    return linearLayoutBinder(
        orientation(LinearLayout.VERTICAL),
        layoutWidth(-1),
        padding(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
            : 6145)),
        imageViewBinder(
            src(new IconDrawable(
                new Object[] {R.raw.illy_unknown_error, DefaultOptions.DEFAULT},
                R.raw.illy_unknown_error, DefaultOptions.DEFAULT))),
        textViewBinder(titleMediumStyle(),
            gravity(Gravity.CENTER),
            paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 6145)),
            text(R.string.RESTRICTION_NO_RESULTS)),
        textViewBinder(
            gravity(Gravity.CENTER),
            paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : 6145)),
            selectNode(viewModel().isVisible(),
                text(Integer.valueOf(R.string.EXPERIENCE_CATEGORICAL_NO_RESULT_LESS_FILTERS)),
                text(Integer.valueOf(
                    R.string.EXPERIENCE_CATEGORICAL_NO_RESULT_SEARCH_SOMETHING_ELSE)))),
        linearLayoutBinder(
            visibilityToggleVisible(viewModel().isEnabled()),
            orientation(LinearLayout.VERTICAL),
            layoutWidth(-1),
            textViewBinder(
                gravity(Gravity.CENTER),
                text(Integer.valueOf(R.string.EXPERIENCE_CATEGORICAL_NO_RESULT_ADD_NEW_EVENT_PROMPT))
            ),
            textViewBinder(
                textColor(cachedColor(R.color.qu_google_blue_500)),
                gravity(Gravity.CENTER),
                resolveValue(viewModel().getFooter()),
                text(R.string.EXPERIENCE_CATEGORICAL_NO_RESULT_ADD_NEW_EVENT_LINK)
            )
        )
    );
  }

  /** Returns the view model proxy, creating it on first use. */
  private ErrorViewModel viewModel() {
    // Built once from the binder's declared view-model type, using the raw class when that type is
    // parameterized. isVisible, isEnabled and getFooter in getLayout all read from this same
    // proxy.
    if (cachedViewModel == null) {
      Type type = getViewModelType();
      cachedViewModel = (ErrorViewModel) ViewModelFactory.create(
          type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
              : (Class) type);
    }
    return cachedViewModel;
  }
}
