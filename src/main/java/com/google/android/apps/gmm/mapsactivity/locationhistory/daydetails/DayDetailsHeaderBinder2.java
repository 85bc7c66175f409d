/*
 * Lays out a header row as a full-width frame with two children. The first binds a
 * TimelineSchematicLayout to the view model's SchematicStyle. The second is a narrow, full-height
 * inner frame holding a stop layout with full-bleed card edges.
 */
package com.google.android.apps.gmm.mapsactivity.locationhistory.daydetails;

import com.google.android.apps.gmm.base.style.FullBleedCardStyle;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.mapsactivity.views.SchematicLayouts;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.reflect.ViewModelFactory;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Binder for {@link DayDetailsHeaderViewModel}.
 */
public class DayDetailsHeaderBinder2 extends ViewModelBinder<DayDetailsHeaderViewModel> {

  @Override
  protected final PropertyNode getLayout() {
    Node[] tempArray0 = new Node[4];
    // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the row spans the width and wraps its height.
    tempArray0[0] = LayoutFactory.layoutWidth(-1);
    tempArray0[1] = LayoutFactory.layoutHeight(-2);
    TimelineSchematicLayout tempArray1= new TimelineSchematicLayout();
    // The view model is created once per binder by reflection from the resolved type, taking the
    // raw class when that type is parameterized. getAttributes() is then read from this instance
    // to describe the binding.
    if (cachedViewModel == null) {
      Type retType = this.resolveViewModelType();
      cachedViewModel = (ViewModel) ViewModelFactory.create(
          retType instanceof ParameterizedType ?
              (Class<?>) ((ParameterizedType) retType).getRawType() : (Class<?>) retType);
    }
    tempArray0[2] = LayoutFactory.bindingWithBinder(tempArray1,
        ((DayDetailsHeaderViewModel) cachedViewModel).getAttributes(), new Node[0]);
    // Inner frame: wraps its width, fills the height, and has medium top and bottom padding.
    Node[] tempArray2 = new Node[7];
    tempArray2[0] = LayoutFactory.layoutWidth(-2);
    tempArray2[1] = LayoutFactory.layoutHeight(-1);
    tempArray2[2] = LayoutFactory.paddingTop(Dimensions.mediumSize());
    tempArray2[3] = LayoutFactory.paddingBottom(Dimensions.mediumSize());
    // Both FullBleedCardStyle instances are created on first use and kept in static fields for
    // reuse; the start edge uses the disabled one and the end edge the enabled one.
    if (FullBleedCardStyle.disabledInstance == null) {
      FullBleedCardStyle.disabledInstance = new FullBleedCardStyle(false);
    }
    tempArray2[4] = LayoutFactory.cardStyleStart(FullBleedCardStyle.disabledInstance);
    if (FullBleedCardStyle.enabledInstance == null) {
      FullBleedCardStyle.enabledInstance = new FullBleedCardStyle(true);
    }
    tempArray2[5] = LayoutFactory.cardStyleEnd(FullBleedCardStyle.enabledInstance);
    tempArray2[6] = SchematicLayouts.createStopLayout();
    // The inner frame is added after the schematic binding, so it is the last child of the outer
    // frame.
    tempArray0[3] = LayoutFactory.frameLayoutBinder(tempArray2);
    return LayoutFactory.frameLayoutBinder(tempArray0);
  }
}
