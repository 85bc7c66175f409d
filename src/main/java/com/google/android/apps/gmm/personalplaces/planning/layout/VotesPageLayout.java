/*
 * Builds a scrollable votes page for a PlanningEditor: a padded NestedScrollView around one
 * vertical column. The column holds the selected vote's contributor row, then an upvotes header
 * and list, then a downvotes header and list, with a horizontal divider before each header. The
 * visibility of the headers and dividers comes from the editor's hasSelectedVote, hasUpvotes and
 * hasDownvotes, read through the lazily created viewModelProxy. The two lists are declared with
 * LayoutBinding indices 0 and 1, and populateLayoutListAdapter fills positions 0 and 1 with
 * PlaceContributorLayout rows over getPlaces and getUnusedPlaces. createVoteSection builds both
 * headers from one template.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;

import com.google.android.apps.gmm.base.bindings.DividerViews;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.PlanningEditor;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingContext2;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutBinding;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * The binder extends the raw ViewModelBinder, so the proxy is typed ViewModel and each read below
 * casts it to PlanningEditor.
 */
public class VotesPageLayout extends ViewModelBinder {
    @Override
    protected final PropertyNode getLayout() {
        // Holds four nodes: width, height, padding, and at index 3 the single vertical column. The
        // scroll container itself is created only at the return.
        Node[] nodeArr = new Node[4];
        nodeArr[0] = LayoutFactory.layoutWidth(-1);
        nodeArr[1] = LayoutFactory.layoutHeight(-1);
        // One padding value is applied on all four sides, so the column is inset evenly from the
        // scroll container.
        nodeArr[2] = LayoutFactory.padding((Object) new DimensionValue(!a_2.a(16.0) ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097));
        // Holds ten nodes at indices 0 to 9 in display order: three attributes, the contributor
        // row, a divider, the upvotes header, the upvotes list, a divider, the downvotes header
        // and the downvotes list.
        Node[] nodeArr2 = new Node[10];
        nodeArr2[0] = LayoutFactory.layoutWidth(-1);
        nodeArr2[1] = LayoutFactory.layoutHeight(-2);
        nodeArr2[2] = LayoutFactory.orientation(1);
        // The top row reuses the per-contributor row layout. It is bound not to this page's model
        // but to the value from getSelectedVote.
        PlaceContributorLayout contributorLayout = new PlaceContributorLayout();
        // The bound view model is a proxy of the binder's type argument, created on first use.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        nodeArr2[3] = LayoutFactory.bindingWithSourceAndDefault(contributorLayout, ((PlanningEditor) viewModelProxy).getSelectedVote());
        Node[] nodeArr3 = new Node[3];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The first divider shows when hasSelectedVote && (hasDownvotes || hasUpvotes), that is, a
        // selected row above and at least one list section below. For example, a selected vote
        // with upvotes only gives true && (false || true), which is true.
        Boolean hasSelectedVote = ((PlanningEditor) viewModelProxy).hasSelectedVote();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Boolean hasDownvotes = ((PlanningEditor) viewModelProxy).hasDownvotes();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        nodeArr3[0] = LayoutFactory.visibilityToggleVisible(Evaluators.andPair(hasSelectedVote, Evaluators.orPair(hasDownvotes, ((PlanningEditor) viewModelProxy).hasUpvotes())));
        // Equal top and bottom margins centre the divider in the gap between the contributor row
        // and the upvotes header.
        nodeArr3[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(8.0) ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049));
        nodeArr3[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(8.0) ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049));
        nodeArr2[4] = DividerViews.horizontalDivider(nodeArr3);
        // Each header gets one extra node, its visibility toggle, which createVoteSection appends
        // after its built-in nodes.
        Node[] upvotesSectionNodes = new Node[1];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        upvotesSectionNodes[0] = LayoutFactory.visibilityToggleVisible(((PlanningEditor) viewModelProxy).hasUpvotes());
        // The upvotes header uses the thumb-up icon, its title and its content description, passed
        // as boxed resource ids to the shared template.
        nodeArr2[5] = createVoteSection(Integer.valueOf(R.drawable.quantum_gm_ic_thumb_up_black_24), Integer.valueOf(R.string.UPVOTES_LIST_TITLE), Integer.valueOf(R.string.UPVOTES_LIST_CONTENT_DESCRIPTION), upvotesSectionNodes);
        // LayoutBinding index 0 declares this list. It matches position 0, which
        // populateLayoutListAdapter fills from getPlaces.
        nodeArr2[6] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), LayoutFactory.orientation(1), LayoutFactory.listItems(new LayoutBinding(this, 0)));
        Node[] nodeArr4 = new Node[3];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The second divider needs both sections to be present. With upvotes only, false && true
        // hides it, since no downvotes section follows.
        Boolean hasDownvotes2 = ((PlanningEditor) viewModelProxy).hasDownvotes();
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        nodeArr4[0] = LayoutFactory.visibilityToggleVisible(Evaluators.andPair(hasDownvotes2, ((PlanningEditor) viewModelProxy).hasUpvotes()));
        nodeArr4[1] = LayoutFactory.layoutMarginTop(new DimensionValue(!a_2.a(8.0) ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049));
        nodeArr4[2] = LayoutFactory.layoutMarginBottom(new DimensionValue(!a_2.a(8.0) ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049));
        nodeArr2[7] = DividerViews.horizontalDivider(nodeArr4);
        Node[] downvotesSectionNodes = new Node[1];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (ViewModel) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        downvotesSectionNodes[0] = LayoutFactory.visibilityToggleVisible(((PlanningEditor) viewModelProxy).hasDownvotes());
        nodeArr2[8] = createVoteSection(Integer.valueOf(R.drawable.quantum_gm_ic_thumb_down_black_24), Integer.valueOf(R.string.DOWNVOTES_LIST_TITLE), Integer.valueOf(R.string.DOWNVOTES_LIST_CONTENT_DESCRIPTION), downvotesSectionNodes);
        // LayoutBinding index 1 matches position 1, which populateLayoutListAdapter fills from
        // getUnusedPlaces.
        nodeArr2[9] = LayoutFactory.linearLayoutBinder(LayoutFactory.layoutWidth(-1), LayoutFactory.layoutHeight(-2), LayoutFactory.orientation(1), LayoutFactory.listItems(new LayoutBinding(this, 1)));
        nodeArr[3] = LayoutFactory.linearLayoutBinder(nodeArr2);
        // NestedScrollView lets the page scroll when the column grows taller than the screen. It
        // takes the four outer nodes as its attributes and its child.
        return new ViewTypeNode(NestedScrollView.class, nodeArr);
    }

    /**
     * Returns one header row made of an icon, a fixed-width space and a title text, with the row's
     * content description taken from descriptionRes. The caller's nodeArr is added through
     * withNodes after the built-in nodes, which is how each header gets its own visibility toggle.
     * An empty nodeArr leaves the header always shown.
     */
    private static PropertyNode createVoteSection(Integer iconRes, Integer titleRes, Integer descriptionRes, Node... nodeArr) {
        return LayoutFactory.linearLayoutBinder(LayoutFactory.gravity(Integer.valueOf(16)),
                LayoutFactory.paddingTop(new DimensionValue(!a_2.a(8.0) ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049)),
                LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(8.0) ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049)),
                LayoutFactory.imageViewBinder(LayoutFactory.src(iconRes),
                        LayoutFactory.layoutSize((Sizeable) new DimensionValue(!a_2.a(16.0) ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097))),
                LayoutFactory.space(LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!a_2.a(8.0) ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049))),
                LayoutFactory.contentDescription(descriptionRes),
                LayoutFactory.textViewBinder(LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                        LayoutFactory.text(titleRes))).withNodes(nodeArr);
    }

    @Override
    protected final void populateLayoutListAdapter(int position, ViewModel viewModel, Context context, BindingContext2 bindingContext) {
        PlanningEditor editor = (PlanningEditor) viewModel;
        // Position 0 adds one PlaceContributorLayout row per element of getPlaces, and position 1
        // does the same for getUnusedPlaces. An empty list adds nothing, and so does any other
        // position. With position 0 and an empty getPlaces, the else-if fails too, because it
        // requires position 1.
        if (!editor.getPlaces().isEmpty() && position == 0) {
            bindingContext.addItems(new PlaceContributorLayout(), editor.getPlaces());
        } else if (!editor.getUnusedPlaces().isEmpty() && position == 1) {
            bindingContext.addItems(new PlaceContributorLayout(), editor.getUnusedPlaces());
        }
    }
}
