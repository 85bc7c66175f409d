/*
 * Builds the malls indoor map section: a vertical linear layout with a section header titled by
 * MALLS_INDOOR_MAP_TITLE, and below it the IndoorMapMinimapLayout card. The card is bound to the
 * minimap of a MallsMinimapModel. The header's text is tied to whether that minimap has a photo,
 * and the nested card gets the same minimap view model as its source.
 */
package com.google.android.apps.gmm.place.malls.layout;

import com.google.android.apps.gmm.base.layouts.sectionheader.SectionHeaderDefaultLayout;
import com.google.android.apps.gmm.place.malls.model.MallsMinimapModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class MallsSectionLayout extends ViewModelBinder<MallsMinimapModel> {

    @Override
    protected final PropertyNode getLayout() {
        PropertyContainer buildSectionHeader;
        // Seven slots: height, width, background, orientation, header, minimap card and a trailing
        // Node.NONE.
        Node[] nodeArr = new Node[7];
        // -2 and -1 are WRAP_CONTENT and MATCH_PARENT; orientation 1 below is vertical.
        nodeArr[0] = LayoutFactory.layoutHeight(-2);
        nodeArr[1] = LayoutFactory.layoutWidth(-1);
        nodeArr[2] = LayoutFactory.backgroundDrawable((DrawableValue) AndroidResource.cachedColor(R.color.qu_grey_white_1000));
        nodeArr[3] = LayoutFactory.orientation(1);
        // Only the title string is supplied; the other header arguments are null or false.
        buildSectionHeader = SectionHeaderDefaultLayout.buildSectionHeader(null, Evaluators.resolveString(Integer.valueOf(R.string.MALLS_INDOOR_MAP_TITLE)), false, false, null);
        // Created lazily once from the resolved type and reused by the second read below.
        if (this.cachedViewModel == null) {
            Type resolvedType = resolveViewModelType();
            Class<?> rawType = resolvedType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolvedType).getRawType() : (Class) resolvedType;
            this.cachedViewModel = (MallsMinimapModel) ViewModelFactory.create(rawType);
        }
        nodeArr[4] = buildSectionHeader.add(LayoutFactory.text(this.cachedViewModel.getMinimap().isPhotoVisible()));
        IndoorMapMinimapLayout indoorMapMinimapLayout = new IndoorMapMinimapLayout();
        if (this.cachedViewModel == null) {
            Type resolvedType = resolveViewModelType();
            Class<?> rawType = resolvedType instanceof ParameterizedType ? (Class) ((ParameterizedType) resolvedType).getRawType() : (Class) resolvedType;
            this.cachedViewModel = (MallsMinimapModel) ViewModelFactory.create(rawType);
        }
        // A new IndoorMapMinimapLayout is built on every getLayout call and given the model's
        // minimap as its source, with no extra properties.
        nodeArr[5] = LayoutFactory.bindingWithSource(indoorMapMinimapLayout, this.cachedViewModel.getMinimap(), new Node[0]);
        nodeArr[6] = Node.NONE;
        return LayoutFactory.linearLayoutBinder(nodeArr);
    }
}
