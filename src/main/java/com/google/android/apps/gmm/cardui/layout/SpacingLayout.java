/*
 * A CardItemLayout built with a constant property holding -1.
 */
package com.google.android.apps.gmm.cardui.layout;

import com.google.android.libraries.curvular.node.ConstantProperty;

class SpacingLayout
  extends CardItemLayout
{
  public SpacingLayout()
  {
    super(new ConstantProperty<>(-1));
  }
}
