/*
 * Contract for placing a Label at a LabelAnchor, removing it, testing membership and clearing all
 * labels.
 */
package com.google.android.apps.gmm.map.label;

import com.google.android.apps.gmm.map.api.label.Label;

public interface LabelListener {

	public void clear();

	public boolean place(Label label, LabelAnchor anchor);

	public void remove(Label label);

	public boolean contains(Label label);
}
