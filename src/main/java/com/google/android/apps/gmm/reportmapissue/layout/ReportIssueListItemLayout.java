/*
 * Builds one list row for an issue state. It reads the BadgeRow from the model's field model and
 * passes the row's enabled, click, visible, subtitle and action values to the shared
 * ListItemLayout builder. The row also gets no practical line limit and 12dp margins at the top
 * and bottom. The returned container then gets a visibility toggle driven by the model's
 * isRequired value.
 */
package com.google.android.apps.gmm.reportmapissue.layout;

import com.google.android.apps.gmm.base.cardmodel.BadgeRow;
import com.google.android.apps.gmm.base.layouts.listitem.ListItemLayout;
import com.google.android.apps.gmm.reportmapissue.model2.IssueStateModel;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.PropertyContainer;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class ReportIssueListItemLayout extends ViewModelBinder<IssueStateModel> {

    @Override
    public final PropertyNode getLayout() {
        // 12dp packed as a complex dimension value
        int encodedMargin = 3073;
        // Creates the model on first use; getFieldModel is then read from that instance.
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueStateModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        BadgeRow badgeRow = cachedViewModel.getFieldModel();
        // Both margins take the constant branch, because 12.0 is a whole number: 3073 is 12
        // shifted left by 8 with 1 in the low bits. The top margin reads that value through
        // encodedMargin. Integer.MAX_VALUE as maxLines leaves the line count effectively
        // unbounded.
        PropertyContainer listItem = ListItemLayout.buildLayout(badgeRow.isEnabled(),
                badgeRow.getOnClick(), badgeRow.isVisible(), badgeRow.getSubtitle(), null, badgeRow.getAction3(),
                Boolean.valueOf(false),
                LayoutFactory.maxLines(Integer.valueOf(Integer.MAX_VALUE)),
                LayoutFactory.layoutMarginBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073)),
                LayoutFactory.layoutMarginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : encodedMargin)));
        if (cachedViewModel == null) {
            Type type = resolveViewModelType();
            cachedViewModel = (IssueStateModel) ViewModelFactory.createViewModel(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The visibility toggle is appended to the container from buildLayout, and the result is
        // cast to PropertyNode for the return type.
        return (PropertyNode) listItem.add(LayoutFactory.visibilityToggleVisible(cachedViewModel.isRequired()));
    }
}
