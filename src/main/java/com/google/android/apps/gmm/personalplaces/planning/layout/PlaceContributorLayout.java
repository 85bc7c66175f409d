/*
 * Builds the declarative layout for one contributor row bound to an EditablePlanItem. The row is a
 * horizontal linear layout. Its weighted left group shows the contributor's web image and name.
 * Its right end holds a text button labelled REMOVE_VOTE_BUTTON_LABEL, which hands clicks to
 * onContributorToggle and carries logging params. Every value that depends on the item is read
 * from viewModelProxy, which is created from the binder's type argument before the first read.
 * When the contributor is selected, the name goes through the PLACE_CONTRIBUTOR_TEXT format
 * string; otherwise the bare name is used for both the text and the content description.
 */
package com.google.android.apps.gmm.personalplaces.planning.layout;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.personalplaces.planning.viewmodel.EditablePlanItem;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.nodes.AttributeNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;
import com.google.common.o.a_2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class PlaceContributorLayout extends ViewModelBinder<EditablePlanItem> {
    @Override
    protected final PropertyNode getLayout() {
        // The outer row has exactly eight nodes at indices 0 to 7. Adding a node means growing
        // this array, because a slot left unfilled stays null and writing past index 7 throws
        // ArrayIndexOutOfBoundsException.
        Node[] nodeArr = new Node[8];
        // -1 and -2 are Android's MATCH_PARENT and WRAP_CONTENT, and orientation 0 is
        // LinearLayout's horizontal, so the row spans its parent's width and is only as tall as
        // its content.
        nodeArr[0] = LayoutFactory.layoutWidth(-1);
        nodeArr[1] = LayoutFactory.layoutHeight(-2);
        nodeArr[2] = LayoutFactory.orientation(0);
        // Gravity 16 is Android's CENTER_VERTICAL, which lines up the image, the name and the
        // button on one axis.
        nodeArr[3] = LayoutFactory.gravity(16);
        // Top and bottom padding are built from the same expression, so changing only one of them
        // makes the row uneven.
        nodeArr[4] = LayoutFactory.paddingTop(new DimensionValue(!a_2.a(8.0) ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049));
        nodeArr[5] = LayoutFactory.paddingBottom(new DimensionValue(!a_2.a(8.0) ? (a_2.a(1024.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 2049));
        Node[] nodeArr2 = new Node[6];
        // Weight 1 lets this inner group take all the width the vote button at index 7 leaves
        // free, which pushes the button to the row's end.
        nodeArr2[0] = LayoutFactory.layoutWeight(Float.valueOf(1.0f));
        nodeArr2[1] = LayoutFactory.gravity(16);
        // The bound view model is a proxy of the binder's type argument, created on first use.
        if (viewModelProxy == null) {
            // When the type argument is itself generic, only its raw class is taken, so
            // createProxy always receives a plain Class.
            Type type = getViewModelType();
            viewModelProxy = (EditablePlanItem) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The selection flag and the name are read once for the formatted variant and once more
        // for the fallback, so both variants below track the same item.
        Boolean contributorSelected = viewModelProxy.isContributorSelected();
        Object[] objArr = new Object[1];
        // Each later read repeats the null guard. Once the first guard has set the field, these
        // guards do nothing, and every read in this method uses the same proxy.
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (EditablePlanItem) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        objArr[0] = viewModelProxy.getContributorName();
        // In the selected case, the name is the only format argument inserted into
        // PLACE_CONTRIBUTOR_TEXT.
        AttributeNode formattedDescription = LayoutFactory.contentDescription(R.string.PLACE_CONTRIBUTOR_TEXT, objArr);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (EditablePlanItem) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // selectExpression takes the formatted description when contributorSelected is true and
        // the raw name otherwise. For a name N, a selected row therefore reads as the formatted
        // string containing N, and an unselected row reads as just N.
        nodeArr2[2] = Evaluators.selectExpression(contributorSelected, formattedDescription, LayoutFactory.contentDescription((CharSequence) viewModelProxy.getContributorName()));
        Node[] nodeArr3 = new Node[4];
        // Gravity 17 is Android's CENTER, so the avatar sits centred in its slot. CENTER_INSIDE
        // scales the image uniformly so that it fits inside the view without cropping.
        nodeArr3[0] = LayoutFactory.layoutGravity(17);
        nodeArr3[1] = LayoutFactory.layoutSize((Sizeable) new DimensionValue(!a_2.a(40.0) ? (a_2.a(5120.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 10241));
        nodeArr3[2] = LayoutFactory.scaleType(ImageView.ScaleType.CENTER_INSIDE);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (EditablePlanItem) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // The avatar is loaded by WebImageView from the item's image URL rather than from a local
        // drawable.
        nodeArr3[3] = WebImageView.imageUrl(viewModelProxy.getContributorImageUrl());
        nodeArr2[3] = WebImageView.webImageView(nodeArr3);
        // A fixed-width Space keeps the avatar and the name text apart.
        nodeArr2[4] = LayoutFactory.space(LayoutFactory.layoutWidth((Sizeable) new DimensionValue(!a_2.a(16.0) ? (a_2.a(2048.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 4097)));
        Node[] nodeArr4 = new Node[2];
        nodeArr4[0] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (EditablePlanItem) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        Boolean contributorSelected2 = viewModelProxy.isContributorSelected();
        Object[] objArr2 = new Object[1];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (EditablePlanItem) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        objArr2[0] = viewModelProxy.getContributorName();
        // This repeats the content-description choice for the visible text, so the spoken wording
        // and the shown wording stay the same.
        AttributeNode formattedText = LayoutFactory.text(R.string.PLACE_CONTRIBUTOR_TEXT, objArr2);
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (EditablePlanItem) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        nodeArr4[1] = Evaluators.selectExpression(contributorSelected2, formattedText, LayoutFactory.text(viewModelProxy.getContributorName()));
        nodeArr2[5] = LayoutFactory.textViewBinder(nodeArr4);
        nodeArr[6] = LayoutFactory.linearLayoutBinder(nodeArr2);
        Node[] nodeArr5 = new Node[10];
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (EditablePlanItem) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Whether the button is visible is tied to hasContributorVoted for this item.
        nodeArr5[0] = LayoutFactory.visibilityToggleVisible(viewModelProxy.hasContributorVoted());
        // 8388629 is Android's END | CENTER_VERTICAL. It places the button at the trailing edge,
        // which mirrors in right-to-left layouts.
        nodeArr5[1] = LayoutFactory.layoutGravity(8388629);
        nodeArr5[2] = LayoutFactory.gravity(16);
        // Minimum height and width use the same value, so the button keeps a square minimum touch
        // area even with a short label.
        nodeArr5[3] = LayoutFactory.minHeight(new DimensionValue(!a_2.a(48.0) ? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 12289));
        nodeArr5[4] = LayoutFactory.minWidth(new DimensionValue(!a_2.a(48.0) ? (a_2.a(6144.0, RoundingMode.HALF_EVEN) & 16777215) << 8 | 17 : 12289));
        nodeArr5[5] = LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_ButtonAlt));
        nodeArr5[6] = LayoutFactory.textColor(AndroidResource.cachedColor(R.color.qu_google_blue_500));
        if (viewModelProxy == null) {
            Type type = getViewModelType();
            viewModelProxy = (EditablePlanItem) ViewModelFactory.createProxy(type instanceof ParameterizedType ? (Class) ((ParameterizedType) type).getRawType()
                    : (Class) type);
        }
        // Clicks are handed to the item's onContributorToggle, and this layout holds no click
        // logic of its own.
        nodeArr5[7] = LayoutFactory.onClick(viewModelProxy.onContributorToggle());
        // Only clientLeafVe is set on the builder, from eventCode; serverEi and serverVed are not
        // set here.
        aq eventCode = aq.aeu;
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = eventCode;
        Ue3LoggingParams params = builder.build();
        // This check only logs. It does not stop the build, so the params are attached to the view
        // even if they fail it. Because clientLeafVe was assigned just above, the last condition
        // holds only if eventCode is null.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // The params are stored under the UE3_PARAMS view property with a no-op listener, so
        // binding them runs no callback.
        nodeArr5[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.noOpListener);
        nodeArr5[9] = LayoutFactory.text(R.string.REMOVE_VOTE_BUTTON_LABEL);
        nodeArr[7] = LayoutFactory.textViewBinder(nodeArr5);
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }
}
