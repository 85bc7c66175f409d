/*
 * Lays out an empty spacer whose width comes from the Dimension given at construction; the
 * edit-text layout puts one ahead of its hashtag chips.
 */
package com.google.android.apps.gmm.ugc.hashtags.layout;

import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.PropertyNode;

public class HashtagDefaultLayout
  extends ViewModelBinder<ViewModel>
{
  /**
   * Width of the spacer; the same value is also handed to the superclass constructor.
   */
  private final Dimension source;
  
  public HashtagDefaultLayout(Dimension dimension)
  {
    super(dimension);
    this.source = dimension;
  }
  
  @Override
  protected final PropertyNode getLayout()
  {
    return LayoutFactory.spaceBinder(LayoutFactory.width((Sizeable)this.source));
  }
}
