/*
 * Extends IndexedItems with an optional RadioGroup checked-change listener and a lookup from an
 * int to a button id.
 */
package com.google.android.apps.gmm.base.cardmodel;

import android.widget.RadioGroup;

import javax.annotation.Nullable;

public interface RadioGroupModel extends IndexedItems {
    @Nullable
    RadioGroup.OnCheckedChangeListener getSelectionListener();
    Integer getButtonIdFor(int i);
}
