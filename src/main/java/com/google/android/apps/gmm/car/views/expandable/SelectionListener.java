/*
 * ItemGroup calls this when an index becomes selected and when the selection is dropped.
 */
package com.google.android.apps.gmm.car.views.expandable;

public interface SelectionListener {
    void onSelected(int index);

    void onDeselected();
}
