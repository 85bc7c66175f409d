/*
 * Tab model that adds a title, a subtitle, a list of binding specs as its sections, a primitive
 * collapsible flag and further Boolean state flags.
 */
package com.google.android.apps.gmm.ugc.contributions.model;

import com.google.android.libraries.curvular.BindingSpec;

import java.util.List;

public interface ContributionSectionModel extends ContributionTabModel {
    boolean isCollapsible();

    List<BindingSpec<?>> getSections();

    String getTitle();

    String getSubtitle();

    Boolean isEditable();

    Boolean isVisible3();

    Boolean isEnabled4();

    Boolean isLoading2();

    Boolean isExpanded5();
}
