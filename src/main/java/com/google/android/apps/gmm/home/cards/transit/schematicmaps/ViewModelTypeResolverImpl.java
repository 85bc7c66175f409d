/*
 * Maps the layout and binder classes of the schematic maps card to their view model types. The
 * card layout and SchematicMapsContentBinder expect a SchematicMapsCardGroup. The item layout and
 * SchematicMapsCardBinder expect a SchematicMapsItem. Any other class is left to the
 * ViewModelTypeResolver superclass.
 */
package com.google.android.apps.gmm.home.cards.transit.schematicmaps;

import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.ViewModelTypeResolver;
import com.google.android.libraries.curvular.ViewModelTypeResolver2;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends ViewModelTypeResolver implements ViewModelTypeResolver2 {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends ViewModelBinder> l) {
    if (l == TransitSchematicMapsCardLayout.class) {
      return SchematicMapsCardGroup.class;
    } else if (l == TransitSchematicMapsItemLayout.class) {
      return SchematicMapsItem.class;
    } else if (l == SchematicMapsContentBinder.class) {
      return SchematicMapsCardGroup.class;
    } else if (l == SchematicMapsCardBinder.class) {
      return SchematicMapsItem.class;
    }
    return super.getViewModelTypeFromLayoutClass(l);
  }
}
