/*
 * Index-based lookup of IndexedItem models; hasItemAt and getItemAt take the same boxed Integer
 * index.
 */
package com.google.android.apps.gmm.base.cardmodel;

import com.google.android.libraries.curvular.di;

public interface ItemSource extends di {
  Boolean hasItemAt(Integer index);

  IndexedItem getItemAt(Integer index);
}
