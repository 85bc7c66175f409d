/*
 * Builds the node tree for the plain alert card: an outer vertical linear layout with padding, the
 * view model's UE3 logging parameters and click handler, holding an inner vertical linear layout
 * with a title text view above a subtitle text view. Each read of the inherited viewModel field is
 * preceded by the same null check, so whichever read comes first creates the view model through
 * ViewModelFactory from the binder's type argument.
 */
package com.google.android.apps.gmm.place.alert;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.BindingMode;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A ViewModelBinder for the generic layout for alerts.
 *
 */
public class AlertCardLayout extends ViewModelBinder<AlertViewModel> {
    @Override
    protected final PropertyNode getLayout() {
        // Each of the eight slots is filled once below, the last with the nested text column, so
        // adding a card property means growing this array.
        Node[] card = new Node[8];
        card[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        card[1] = LayoutFactory.paddingTop(Dimensions.mediumSize());
        card[2] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
        card[3] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        // The value 1, named vertical here, sets the orientation of both the card and the inner
        // text column, so changing it changes both.
        Integer vertical = 1;
        card[4] = LayoutFactory.orientation(vertical);
        // Resolve the view model lazily from the binder's type argument.
        if (viewModel == null) {
            // A parameterized type argument is reduced to its raw class because
            // ViewModelFactory.create is handed a Class; a plain class argument is cast directly.
            Type type = getViewModelType();
            viewModel = (AlertViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Ue3LoggingParams ue3Params = viewModel.getUe3Params();
        // In AlertViewModelImpl these parameters carry either the crisis or the plain alert visual
        // element, chosen from the alert's event category.
        card[5] = Evaluators.withProperty(ViewPropertyKey.UE3_PARAMS, ue3Params, BindingMode.DEFAULT);
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (AlertViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The value returned by viewModel.onClick() is what gets bound as the card's click
        // handler.
        card[6] = LayoutFactory.onClick(viewModel.onClick());
        Node[] texts = new Node[3];
        texts[0] = LayoutFactory.orientation(vertical);
        Node[] title = new Node[4];
        title[0] = LayoutFactory.fontFamily(Typography.lightTypeface);
        title[1] = LayoutFactory.textColor(AndroidResource.color(R.color.quantum_googyellow800));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (AlertViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        title[2] = LayoutFactory.text(viewModel.getTitle());
        // The alignment value 5, named viewStart, is shared by the title and the subtitle.
        Integer viewStart = 5;
        title[3] = LayoutFactory.textAlignment(viewStart);
        texts[1] = LayoutFactory.textViewBinder(title);
        Node[] subtitle = new Node[4];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (AlertViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The subtitle's height is derived from the same getSubtitle text that is set as its
        // content below.
        subtitle[0] = LayoutFactory.layoutHeight(Evaluators.heightForText(viewModel.getSubtitle()));
        subtitle[1] = Typography.black87Color();
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (AlertViewModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitle[2] = LayoutFactory.text(viewModel.getSubtitle());
        subtitle[3] = LayoutFactory.textAlignment(viewStart);
        texts[2] = LayoutFactory.textViewBinder(subtitle);
        card[7] = LayoutFactory.linearLayoutBinder(texts);
        // The text column sits in card[7], and the card array becomes this binder's root linear
        // layout.
        return LayoutFactory.linearLayoutBinder(card);
    }
}
