package com.google.android.apps.gmm.home.cards.transit.schematicmaps;

import com.google.android.libraries.curvular.bs;
import com.google.android.libraries.curvular.cg;
import com.google.android.libraries.curvular.dx;

import java.lang.reflect.Type;

public class ViewModelTypeResolverImpl extends cg implements dx {
  @Override
  public Type getViewModelTypeFromLayoutClass(Class<? extends bs> l) {
    // Matching is by identity, so subclasses are not matched. Layouts and binders share model
    // types: the card level uses SchematicMapsCardGroup and the rows use SchematicMapsItem.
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
