/*
 * Radio group whose labels, checked states and visual elements are each read by int option index,
 * alongside the checked id and a change listener.
 */
package com.google.android.apps.gmm.reportmapissue.model2;

import android.widget.RadioGroup;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.libraries.curvular.dk;

public interface IssueRadioGroupModel extends IssueBaseModel {
    String getOptionLabel(int i);

    Boolean isOptionChecked(int i);

    Integer getCheckedId();

    /**
     * Android calls this listener with the new checked view id, or -1 when the group's check is
     * cleared.
     */
    RadioGroup.OnCheckedChangeListener getCheckedChangeListener();

    Ue3LoggingParams getOptionVisualElement(int i);

    CharSequence getGroupLabel();

    dk getGroupBinding();
}
