/*
 * Builds a full-width vertical column for a place card from rows supplied by an injected
 * PlaceCardLayouts helper: an optional details row, then title, subtitle and footer rows. The
 * details row and the footer read the DetailsModel fetched at the start of getLayout, while title
 * and subtitle take the whole view model. The view model is created lazily and cached.
 */
package com.google.android.apps.gmm.search.placecards.layouts;

import com.google.android.apps.gmm.base.cardmodel.DetailsModel;
import com.google.android.apps.gmm.search.layouts.PlaceCardLayouts;
import com.google.android.apps.gmm.search.placecards.api.PlaceCardBaseModel;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ChipsRowLayout extends ViewModelBinder<PlaceCardBaseModel> {
    private final PlaceCardLayouts layoutHelper;

    public ChipsRowLayout(PlaceCardLayouts placeCardLayouts) {
        this.layoutHelper = placeCardLayouts;
    }

    @Override
    protected final PropertyNode getLayout() {
        // Fetched once, so the include condition, the details row and the footer all work from the
        // same card model.
        final DetailsModel cardModel = viewModel().getCardModel();
        // Height -2 wraps the content, width -1 matches the parent, and orientation 1 stacks the
        // rows vertically. The title row gets a conditional node on isExpanded, and the footer
        // gets one on the negation of isSelected; each conditional node has no child nodes.
        return LayoutFactory.linearLayout(new Node[] {
                LayoutFactory.layoutHeight(Integer.valueOf(-2)),
                LayoutFactory.layoutWidth(Integer.valueOf(-1)),
                LayoutFactory.orientation(Integer.valueOf(1)),
                LayoutFactory.include(PlaceCardLayouts.detailsCondition(cardModel), this.layoutHelper.detailsRow(cardModel)),
                this.layoutHelper.titleRow(viewModel()).addAll(new Node[] {
                        new ConditionalNode(viewModel().isExpanded(), true, new Node[0])
                }),
                this.layoutHelper.subtitleRow(viewModel()),
                this.layoutHelper.footerRow(cardModel).addAll(new Node[] {
                        new ConditionalNode(Evaluators.not(viewModel().isSelected()), true, new Node[0])
                })
        });
    }

    // Creates the view model on first access.
    private PlaceCardBaseModel viewModel() {
        // Same single, lazy creation as in ActionChipsLayout, but the result is cast to
        // PlaceCardBaseModel.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (PlaceCardBaseModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return cachedViewModel;
    }
}
