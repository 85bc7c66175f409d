/*
 * Builds a vertical LinearLayout for one ReviewItemModel from bound sub-layouts: a subtitle
 * header, profile info, a text button showing the author name, a review section, profile actions
 * and a place card, each bound to a sub-model read from the cached view model. Clickability, the
 * visibility of the button, the actions and the card, and the bottom padding are built from
 * Evaluators combinations of model values. getEnabledFlag combines the rating model's enabled
 * state with a non-empty menu text, and both the actions' visibility and the padding choice use
 * it. Every model access goes through cachedViewModel, which is created from the resolved type
 * parameter on first use.
 */
package com.google.android.apps.gmm.place.review.layout;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.layouts.profileactivity.ProfileActionsLayout;
import com.google.android.apps.gmm.base.layouts.profileactivity.ProfileInfoLayout;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.place.review.model2.ReviewItemModel;
import com.google.android.apps.gmm.place.summary.api.SummaryViewModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReviewDetailsComponent extends ViewModelBinder<ReviewItemModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Fifteen slots, indices 0 to 14; each child or property below fills exactly one.
        Node[] nodes = new Node[15];
        // 1 is LinearLayout.VERTICAL; with -2 (WRAP_CONTENT) height and -1 (MATCH_PARENT) width,
        // the column is as tall as its children and as wide as its parent.
        nodes[0] = LayoutFactory.orientation(Integer.valueOf(1));
        nodes[1] = LayoutFactory.layoutHeight(Integer.valueOf(-2));
        nodes[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        // Each model access below has its own lazy-creation guard, so every block works whatever
        // order the blocks run in.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams clickParams = cachedViewModel.getClickParams();
        // Click logging parameters go on the root, and impression parameters go on the text button
        // further down.
        nodes[3] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, clickParams, NoOpBindingListener.noOpListener);
        nodes[4] = LayoutFactory.focusable(Boolean.valueOf(false));
        // 2 is View.IMPORTANT_FOR_ACCESSIBILITY_NO, and with focusable false the container itself
        // is skipped by accessibility services while its children stay reachable.
        nodes[5] = LayoutFactory.importantForAccessibility(Integer.valueOf(2));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Whether the root is clickable follows isEditable(), and the handler set next is
        // onMoreClicked().
        nodes[6] = LayoutFactory.clickable(cachedViewModel.isEditable());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes[7] = LayoutFactory.onClick(cachedViewModel.onMoreClicked());
        ReviewSubtitleLayout reviewSubtitleLayout = new ReviewSubtitleLayout();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The subtitle layout is bound to the header model, with start padding from
        // Dimensions.defaultPaddings() and a top padding chosen by a conditional expression.
        nodes[8] = LayoutFactory.bindingWithSource(reviewSubtitleLayout, cachedViewModel.getHeaderModel(),
                new Node[]{LayoutFactory.paddingTop(new DimensionValue(!com.google.common.o.a_2.a(8.0) ?
                        (com.google.common.o.a_2.a(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049)),
                        LayoutFactory.paddingStart(Dimensions.defaultPaddings())});
        ProfileInfoLayout profileInfoLayout = new ProfileInfoLayout();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Profile info is bound to the menu model with no extra properties.
        nodes[9] = LayoutFactory.bindingWithSource(profileInfoLayout, cachedViewModel.getMenuModel(), new Node[0]);
        // Nine property nodes for the text button, which ButtonStyles.textButton wraps into one
        // child.
        Node[] nodes3 = new Node[9];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean isExpanded = cachedViewModel.isExpanded();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button shows only when isExpanded() is true and the author name is non-empty;
        // expanded with an empty name, it stays hidden.
        nodes3[0] = LayoutFactory.visibilityToggleVisible(Evaluators.andPair(isExpanded, Evaluators.not(Evaluators.isEmpty3(cachedViewModel.getAuthorName()))));
        nodes3[1] = LayoutFactory
                .layoutHeight((Sizeable) new DimensionValue(!com.google.common.o.a_2.a(56.0) ? (com.google.common.o.a_2.a(7168.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 14337));
        nodes3[2] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        nodes3[3] = LayoutFactory.paddingStart(new DimensionValue(!com.google.common.o.a_2.a(0.0) ? (com.google.common.o.a_2.a(0.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 1));
        nodes3[4] = LayoutFactory.layoutMarginStart(Dimensions.defaultPaddings());
        nodes3[5] = LayoutFactory.layoutMarginBottom(Integer.valueOf(16));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button's text is the author name, and a click runs onToggleExpand().
        nodes3[6] = LayoutFactory.text(cachedViewModel.getAuthorName());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes3[7] = LayoutFactory.onClick(cachedViewModel.onToggleExpand());
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams impressionParams = cachedViewModel.getImpressionParams();
        nodes3[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, impressionParams, NoOpBindingListener.noOpListener);
        // The styled button takes slot 10, between profile info and the review section.
        nodes[10] = ButtonStyles.textButton(nodes3);
        ReviewSectionLayout reviewSectionLayout = new ReviewSectionLayout();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The review section is bound to the edit model.
        nodes[11] = LayoutFactory.bindingWithSource(reviewSectionLayout, cachedViewModel.getEditModel(), new Node[0]);
        ProfileActionsLayout profileActionsLayout = new ProfileActionsLayout();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The profile actions bind the rating model and are visible only while getEnabledFlag()
        // holds.
        nodes[12] = LayoutFactory.bindingWithSource(profileActionsLayout, cachedViewModel.getRatingModel(),
                new Node[]{LayoutFactory.visibilityToggleVisible(getEnabledFlag())});
        ReviewCardLayout reviewCardLayout = new ReviewCardLayout();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The place card binds getPlaceInfo(), and its visibility follows that model's
        // isVisible().
        SummaryViewModel placeInfo = cachedViewModel.getPlaceInfo();
        Node[] nodes5 = new Node[1];
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nodes5[0] = LayoutFactory.visibilityToggleVisible(cachedViewModel.getPlaceInfo().isVisible());
        nodes[13] = LayoutFactory.bindingWithSource(reviewCardLayout, placeInfo, nodes5);
        Boolean enabledFlag = getEnabledFlag();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Bottom padding is 0 when either the actions or the place card, the last two children, is
        // visible, and Dimensions.tinySize() otherwise: enabled false and the card hidden give
        // tinySize.
        nodes[14] = Evaluators.selectNode(Evaluators.orPair(enabledFlag, cachedViewModel.getPlaceInfo().isVisible()), LayoutFactory.paddingBottom(Integer.valueOf(0)),
                LayoutFactory.paddingBottom(Dimensions.tinySize()));
        return LayoutFactory.linearLayoutBinder(nodes);
    }

    /**
     * True only when the rating model is enabled and the menu model's text is non-empty; getLayout
     * calls it once for the actions' visibility and once for the padding.
     */
    private final Boolean getEnabledFlag() {
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean enabled = cachedViewModel.getRatingModel().isEnabled();
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (ReviewItemModel) ViewModelFactory.create(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return Evaluators.andPair(enabled, Evaluators.not(Evaluators.isEmpty3(cachedViewModel.getMenuModel().getText())));
    }
}
