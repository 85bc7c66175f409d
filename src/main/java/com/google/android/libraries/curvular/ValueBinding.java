/*
 * Abstract binding with an int kind and an optional Placeholder value, plus factories that each
 * return a Rule for one fixed kind number. The four factories differ only in the number passed to
 * ChartPadding.of.
 */
package com.google.android.libraries.curvular;

import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;

public abstract class ValueBinding {
  public ValueBinding() {
    super();
  }
    
  public abstract int getKind();

  @f.a.a_2
  public abstract Placeholder getValue();
  
  /**
   * Uses the style that PropertyContainer.findStyle finds among the node's children when there is
   * one. Otherwise it creates the node's own style on first use and stores it in prop.style, so
   * later calls on the same node reuse that object. The other factories repeat these steps.
   */
  public static ValueBinding createKind3(PropertyNode prop) {
    Placeholder placeholder = PropertyContainer.findStyle(prop.children, prop.childCount);
    if(placeholder == null) {
        if(prop.style == null) {
            prop.style = prop.createStyle();
        }

        placeholder = prop.style;
    }

    return new Rule(ChartPadding.of(3), placeholder);
  }
  
  public static ValueBinding createKind17(PropertyNode prop) {
    Placeholder placeholder = PropertyContainer.findStyle(prop.children, prop.childCount);
    if(placeholder == null) {
        if(prop.style == null) {
            prop.style = prop.createStyle();
        }

        placeholder = prop.style;
    }

    return new Rule(ChartPadding.of(17), placeholder);
  }
  
  public static ValueBinding createKind18(PropertyNode prop) {
    Placeholder placeholder = PropertyContainer.findStyle(prop.children, prop.childCount);
    if(placeholder == null) {
        if(prop.style == null) {
            prop.style = prop.createStyle();
        }

        placeholder = prop.style;
    }

    return new Rule(ChartPadding.of(18), placeholder);
  }
  
  public static ValueBinding createKind19(PropertyNode prop) {
    Placeholder placeholder = PropertyContainer.findStyle(prop.children, prop.childCount);
    if(placeholder == null) {
        if(prop.style == null) {
            prop.style = prop.createStyle();
        }

        placeholder = prop.style;
    }

    return new Rule(ChartPadding.of(19), placeholder);
  }
}
