/*
 * Builds a relative-layout row for one child visit: an image frame, a title placed by a rule
 * against the frame's id, and a check icon placed against the title's id and shown only when the
 * visit is editable. getLayout reads every bound value through resolveViewModel, which creates the
 * view model object once per binder and reuses it. idOf supplies the ids that the relative-layout
 * rules point to. The frame must be built before the title, and the title before the check icon,
 * because each later rule needs the earlier node to exist.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.childvisits;

import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.ParamsBuilder2;
import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.webimageview.WebImageView;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.shared.util.Logger;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewReference;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimenResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.NegatedFloatSpec;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.drawable.SumFloatSpec;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.properties.IdLookup;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.viewmodel.ViewModelFactory;
import com.google.common.a.bf;
import com.google.common.logging.aq;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class ChildVisitImageLayout extends ViewModelBinder<ChildVisitModel> {

    /**
     * Sum of the check-in icon size and the tiny spacing. The editable title's start margin uses
     * this amount, and the check icon's end margin is its negation, so the two stay in step: a
     * 24dp icon and 4dp tiny size give a 28dp margin and a -28dp margin.
     */
    private static final Dimension spacing;

    static {
        Dimension[] parts = {AndroidResource.cachedDimen(R.dimen.timeline_day_details_child_visit_checkin_icon_size),
                Dimensions.tinySize()};
        spacing = new SumFloatSpec(parts, parts);
    }

    @Override
    protected final PropertyNode getLayout() {
        // Each property array is sized to exactly the slots filled below, so adding a property
        // means growing the array as well; a slot left unfilled stays null.
        Node[] imageFrameProperties = new Node[5];
        Integer wrapContent = -2;
        imageFrameProperties[0] = LayoutFactory.layoutWidth(wrapContent);
        imageFrameProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        imageFrameProperties[2] = LayoutFactory.padding((Object) Dimensions.tinySize());
        // The frame's only rule has no anchor id, unlike the title's and check icon's rules below.
        imageFrameProperties[3] = LayoutFactory.relativeLayoutRules(new ValueBinding[]{new Rule(AttributeIds.get(20), null)});
        Node[] imageProperties = new Node[3];
        DimenResource iconSize = AndroidResource.cachedDimen(R.dimen.timeline_day_details_child_visit_icon_size);
        Node[] iconSizeProperties = {LayoutFactory.width((Sizeable) iconSize), LayoutFactory.height((Sizeable) iconSize)};
        imageProperties[0] = new CompositeProperty(iconSizeProperties);
        imageProperties[1] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
        // The web image source is whatever getLocation returns on the view model.
        imageProperties[2] = WebImageView.webImage(resolveViewModel().getLocation());
        imageFrameProperties[4] = LayoutFactory.styledGroup(R.layout.viewbinder_imagewebimageview_internal, imageProperties);
        PropertyNode imageFrame = LayoutFactory.frameLayoutBinder(imageFrameProperties);

        Node[] titleProperties = new Node[8];
        titleProperties[0] = LayoutFactory.layoutHeight(wrapContent);
        titleProperties[1] = LayoutFactory.layoutWidth(wrapContent);
        titleProperties[2] = LayoutFactory.padding((Object) Dimensions.tinySize());
        ValueBinding[] titleRules = new ValueBinding[2];
        titleRules[0] = new Rule(AttributeIds.get(15), null);
        // Anchors the title to the image frame. idOf stores any generated id on the frame node, so
        // the frame view and this rule end up with the same id.
        titleRules[1] = new Rule(AttributeIds.get(17), idOf(imageFrame));
        titleProperties[3] = LayoutFactory.relativeLayoutRules(titleRules);
        titleProperties[4] = Typography.textAppearance();
        titleProperties[5] = Typography.black87Color();
        titleProperties[6] = LayoutFactory.text(resolveViewModel().getTitle());
        // Editable visits get the wider spacing margin to leave room for the check icon; other
        // visits get only the tiny margin.
        titleProperties[7] = Evaluators.selectExpression(resolveViewModel().isEditable(),
                LayoutFactory.marginStart(spacing), LayoutFactory.marginStart(Dimensions.tinySize()));
        PropertyNode title = LayoutFactory.textViewBinder(titleProperties);

        Node[] checkIconProperties = new Node[5];
        // Visibility follows the same isEditable value that chose the title's margin.
        checkIconProperties[0] = LayoutFactory.visible(resolveViewModel().isEditable());
        ValueBinding[] checkIconRules = new ValueBinding[2];
        checkIconRules[0] = new Rule(AttributeIds.get(15), null);
        checkIconRules[1] = new Rule(AttributeIds.get(17), idOf(title));
        checkIconProperties[1] = LayoutFactory.relativeLayoutRules(checkIconRules);
        // This negative margin has the same size as the editable title's start margin.
        checkIconProperties[2] = LayoutFactory.marginEnd(new NegatedFloatSpec(new Object[]{spacing}, spacing));
        DimenResource checkIconSize = AndroidResource.cachedDimen(R.dimen.timeline_day_details_child_visit_checkin_icon_size);
        Node[] checkIconSizeProperties = {LayoutFactory.width((Sizeable) checkIconSize), LayoutFactory.height((Sizeable) checkIconSize)};
        checkIconProperties[3] = new CompositeProperty(checkIconSizeProperties);
        checkIconProperties[4] = LayoutFactory.src(AndroidResource.tintedDrawable(R.drawable.quantum_ic_check_circle_black_48,
                AndroidResource.cachedColor(R.color.qu_google_green_500)));
        PropertyNode checkIcon = LayoutFactory.imageViewBinder(checkIconProperties);

        Node[] rootProperties = new Node[6];
        rootProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        rootProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // The label comes from getAddress, which returns null when the visit proto has no segment
        // id bit set.
        ParamsBuilder2 builder = Ue3LoggingParams.builder();
        builder.clientLeafVe = aq.arz;
        builder.label = resolveViewModel().getAddress();
        Ue3LoggingParams params = builder.build();
        // This only logs an error; the params are still attached to the root when the check fails.
        if (bf.a(params.serverEi) && bf.a(params.serverVed) && params.clientLeafVe == null) {
            Logger.error("Attempted to build invalid UE3 params.");
        }
        // With NoOpBindingListener, no callback runs when these UE3 params are bound.
        rootProperties[2] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, params, NoOpBindingListener.INSTANCE);
        rootProperties[3] = imageFrame;
        rootProperties[4] = title;
        rootProperties[5] = checkIcon;
        return LayoutFactory.relativeLayoutBinder(rootProperties);
    }

    /** Creates the view model proxy on first use. */
    private ChildVisitModel resolveViewModel() {
        // The first call builds the object from getViewModelType() and stores it in
        // cachedViewModel; every later getLayout read reuses that one instance.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            // ViewModelFactory.create takes a Class, so a parameterized type is reduced to its raw
            // class first.
            cachedViewModel = (ChildVisitModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        return cachedViewModel;
    }

    /** Returns the explicit id of the node, or a lazily generated one. */
    private static ViewReference idOf(PropertyNode node) {
        // An id already present among the node's properties wins; an id is generated only when
        // none is found.
        ViewReference id = IdLookup.findId(node.type, node.properties);
        if (id == null) {
            // The generated id is made once and kept on the node, so repeated idOf calls on the
            // same node return the same id.
            if (node.generatedId == null) {
                node.generatedId = node.generateId();
            }
            id = node.generatedId;
        }
        return id;
    }
}
