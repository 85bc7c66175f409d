package com.google.android.apps.gmm.base.layouts.footer;

import static com.google.android.apps.gmm.base.theme.Styles.primaryTextProperty;
import static com.google.android.apps.gmm.base.widgets.bar.BarStyles.conditionalBarStyle;
import static com.google.android.apps.gmm.base.widgets.bar.BarStyles.horizontalDivider;
import static com.google.android.apps.gmm.base.widgets.bar.BarStyles.verticalDivider;
import static com.google.android.libraries.curvular.LayoutFactory.background;
import static com.google.android.libraries.curvular.LayoutFactory.id;
import static com.google.android.libraries.curvular.LayoutFactory.layoutHeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWeight;
import static com.google.android.libraries.curvular.LayoutFactory.layoutWidth;
import static com.google.android.libraries.curvular.LayoutFactory.linearLayoutBinder;
import static com.google.android.libraries.curvular.LayoutFactory.onClick;
import static com.google.android.libraries.curvular.LayoutFactory.orientation;
import static com.google.android.libraries.curvular.LayoutFactory.progressBarBinder;
import static com.google.android.libraries.curvular.LayoutFactory.styledGroup;
import static com.google.android.libraries.curvular.LayoutFactory.text;
import static com.google.android.libraries.curvular.LayoutFactory.visibilityToggleVisible;

import android.widget.LinearLayout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.cardmodel.SubtitleItem;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeType;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelProxies;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import javax.annotation.Nullable;

/**
 * This widget inflates a view to display two clickable footer elements
 * below a horizontal divider, followed by an optional trailing element.
 */
public class FooterWithTwoTexts extends ViewModelBinder<SubtitleItem> {

  /**
   * Key bound to the first element.
   */
  private static final Placeholder firstTextKey = new Placeholder();

  /**
   * Key bound to the second element.
   */
  private static final Placeholder secondTextKey = new Placeholder();

  /**
   * Constructs a footer with two elements.
   *
   * @param firstText text to display in the first element
   * @param secondText text to display in the second element
   * @param firstButtonViewVisible style flag of the first element
   * @param secondVisible style flag of the second element
   * @param firstOnClick click handler to bind to the first element
   * @param secondOnClick click handler to bind to the second element
   * @param firstLoggingParams logging parameters of the first element
   * @param secondLoggingParams logging parameters of the second element
   * @param secondButtonViewVisible visibility of the second element
   * @param dismissVisible visibility of the trailing element
   * @param additionalItems additional properties to add to the layout
   * @return resulting layout
   */
  public static PropertyNode buildFooter(CharSequence firstText, CharSequence secondText,
      Boolean firstButtonViewVisible, Boolean secondVisible,
      DefaultInstanceHolder firstOnClick,
      DefaultInstanceHolder secondOnClick,
      @Nullable Ue3LoggingParams firstLoggingParams,
      @Nullable Ue3LoggingParams secondLoggingParams, Boolean secondButtonViewVisible,
      Boolean dismissVisible, Node... additionalItems) {

    // The outer column fills the width (-1 is MATCH_PARENT) and wraps its height (-2 is
    // WRAP_CONTENT). The horizontal divider is its first child, so it always sits above the row of
    // elements. additionalItems are appended last through plus, and getLayout passes none.
    return linearLayoutBinder(
        layoutWidth(-1),
        layoutHeight(-2),
        orientation(LinearLayout.VERTICAL),
        horizontalDivider(),
        linearLayoutBinder(layoutWidth(-1),
            layoutHeight(-2),
            conditionalBarStyle(
                firstButtonViewVisible,
                background(primaryTextProperty()),
                id(firstTextKey),
                text(firstText),
                onClick(firstOnClick),
                Evaluators.bind(ViewPropertyKey.UE3_PARAMS, firstLoggingParams,
                    AttributeType.OBJECT)),
            verticalDivider(),
            styledGroup(R.layout.viewbinder_horizontalwrapcontentcontainerlinearlayout_internal,
                layoutWeight(1.0F),
                layoutWidth(0),
                conditionalBarStyle(
                    secondVisible,
                    background(primaryTextProperty()),
                    id(secondTextKey),
                    text(secondText),
                    onClick(secondOnClick),
                    visibilityToggleVisible(secondButtonViewVisible),
                    Evaluators.bind(ViewPropertyKey.UE3_PARAMS, secondLoggingParams,
                        AttributeType.OBJECT)),
                progressBarBinder(layoutWeight(1.0F),
                    layoutWidth(0),
                    visibilityToggleVisible(dismissVisible)))))
        .plus(additionalItems);
  }

  @Override
  protected final PropertyNode getLayout() {
    // Every getter goes through loadViewModel, so the proxy is created on this first call and
    // reused by all the calls after it.
    CharSequence firstText = loadViewModel().getFirstText();
    CharSequence secondText = loadViewModel().getSecondText();
    Boolean firstButtonViewVisible = loadViewModel().getFirstButtonViewVisible();
    Boolean secondVisible = loadViewModel().getSecondVisible();
    DefaultInstanceHolder firstOnClick = loadViewModel().getFirstOnClick();
    DefaultInstanceHolder secondOnClick = loadViewModel().getSecondOnClick();
    // The logging parameters are read but not passed on to the layout.
    loadViewModel().getFirstLoggingParams();
    loadViewModel().getSecondLoggingParams();
    Boolean secondButtonViewVisible = loadViewModel().getSecondButtonViewVisible();
    // The two nulls fill the logging-parameter slots, so UE3_PARAMS is bound to null for both
    // elements. No additionalItems follow dismissVisible.
    return buildFooter(
        firstText,
        secondText,
        firstButtonViewVisible,
        secondVisible,
        firstOnClick,
        secondOnClick,
        null,
        null,
        secondButtonViewVisible,
        loadViewModel().getDismissVisible());
  }

  /**
   * Creates the view model on first use.
   */
  private SubtitleItem loadViewModel() {
    // The proxy is built once and kept in viewModel, so later calls return the same instance for
    // as long as the field stays set.
    if (viewModel == null) {
      Type type = getViewModelType();
      // getViewModelType can return a ParameterizedType for a generic view model type. Its raw
      // type is used because the proxy factory is given a Class.
      viewModel = (SubtitleItem) ViewModelProxies.create(type instanceof ParameterizedType
          ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
    }
    return viewModel;
  }
}
