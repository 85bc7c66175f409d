/*
 * Supplies the title, two actions and enabled state that DebugItemLayout reads. Title and primary
 * action go into one nested group, the others into another.
 */
package com.google.android.apps.gmm.personalplaces.debug.viewmodel;

import com.google.android.libraries.curvular.di;
import com.google.android.libraries.curvular.dk;

public interface DebugItemViewModel
  extends di
{

  public abstract dk getPrimaryAction();
  
  public abstract dk getSecondaryAction();
  
  public abstract Boolean isEnabled();
  
  public abstract String getTitle();
}
