/*
 * Builds the text column of a place list item as a tree of layout nodes: a name line, a subtitle
 * row, a category row that also carries the description, and a time line, stacked in that order.
 * Each optional line or row is wrapped in a ConditionalNode keyed on whether its text is non-empty
 * according to Evaluators.isNotEmpty. The view model is fetched lazily from the binder and its
 * text getters are read as the tree is built, so they run on every getLayout call.
 * PlaceListItemLayout includes this binder with the same item.
 */
package com.google.android.apps.gmm.mapsactivity.summary.placelist.layout;

import com.google.android.apps.gmm.mapsactivity.summary.placelist.model.PlaceListItem;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutDsl;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.ConditionalNode;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

class PlaceListItemDetailsLayout extends ViewModelBinder<PlaceListItem> {
    PlaceListItemDetailsLayout() {
    }

    @Override
    protected final PropertyNode getLayout() {
        Node[] columnNodes = new Node[6];
        // Orientation 1 is LinearLayout's vertical value, so the four lines and rows stack top to
        // bottom.
        columnNodes[0] = LayoutDsl.orientation(Integer.valueOf(1));
        Integer centerVertical = 16;
        // 16 is Gravity.CENTER_VERTICAL, and it is reused below for both horizontal rows.
        columnNodes[1] = LayoutDsl.gravity(centerVertical);
        Node[] nameNodes = new Node[6];
        // -1 is the platform's match_parent width.
        nameNodes[0] = LayoutDsl.layoutWidth(Integer.valueOf(-1));
        // 24.0 is a whole number, so the ternary yields 6146, which is 24 << 8 | 2. The branch
        // that scales by 128 runs only for fractional sizes, and every literal in this file is
        // whole.
        nameNodes[1] = LayoutDsl.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 6146));
        nameNodes[2] = LayoutDsl.textAlignment(5);
        // The name uses the SubtitleAlt1 appearance and the grey900 color, while the other lines
        // all share Body2 with mod_grey650.
        nameNodes[3] = LayoutDsl.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1));
        nameNodes[4] = LayoutDsl.textColor(AndroidResource.cachedColor(R.color.google_grey900));
        // Resolves the bound view model on first use.
        if (viewModel == null) {
            Type type = getViewModelType();
            // For a parameterized type the raw class is passed to ViewModelFactory, so
            // List<String> would give List; a plain class is used as it is.
            viewModel = (PlaceListItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        nameNodes[5] = LayoutDsl.text(viewModel.getName());
        // The name line is built by including the shared single-line text layout with these six
        // property nodes.
        columnNodes[2] = LayoutDsl.includeLayout(R.layout.viewbinder_singlelinetextboxtextview_internal, nameNodes);
        Node[] subtitleRowNodes = new Node[6];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceListItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hasSubtitle = Evaluators.isNotEmpty(viewModel.getSubtitle());
        Node[] subtitleRowChildren = new Node[0];
        // The subtitle row's condition comes from whether getSubtitle() is non-empty, and it gets
        // an empty child array.
        subtitleRowNodes[0] = new ConditionalNode(hasSubtitle, true, subtitleRowChildren);
        // Same encoding as above: 20.0 is whole, giving 5122, which is 20 << 8 | 2.
        subtitleRowNodes[1] = LayoutDsl.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
        Integer horizontal = 0;
        // 0 is LinearLayout's horizontal value, so the row's texts sit side by side.
        subtitleRowNodes[2] = LayoutDsl.orientation(horizontal);
        subtitleRowNodes[3] = LayoutDsl.gravity(centerVertical);
        Node[] subtitleNodes = new Node[4];
        // The low tag differs here: 2.0 gives 513, which is 2 << 8 | 1, while the height values
        // end in 2.
        subtitleNodes[0] = LayoutDsl.marginTop(new DimensionValue(!DoubleMath.isMathematicalInteger(2.0)
                ? (DoubleMath.roundToInt(256.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 513));
        subtitleNodes[1] = LayoutDsl.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
        subtitleNodes[2] = LayoutDsl.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceListItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        subtitleNodes[3] = LayoutDsl.text(viewModel.getSubtitle());
        // The first subtitle text is a plain text view with a small top margin. The second is an
        // included single-line text box with the same appearance and text.
        subtitleRowNodes[4] = LayoutDsl.textView(subtitleNodes);
        Node[] secondSubtitleNodes = new Node[3];
        secondSubtitleNodes[0] = LayoutDsl.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
        secondSubtitleNodes[1] = LayoutDsl.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceListItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        secondSubtitleNodes[2] = LayoutDsl.text(viewModel.getSubtitle());
        subtitleRowNodes[5] = LayoutDsl.includeLayout(R.layout.viewbinder_singlelinetextboxtextview_internal, secondSubtitleNodes);
        columnNodes[3] = LayoutDsl.linearLayout(subtitleRowNodes);
        Node[] categoryRowNodes = new Node[6];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceListItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hasCategoryRow = Evaluators.isNotEmpty(viewModel.getCategory());
        Node[] categoryRowChildren = new Node[0];
        // The category row is conditioned on a non-empty getCategory(), evaluated separately from
        // the inner category text's own test below.
        categoryRowNodes[0] = new ConditionalNode(hasCategoryRow, true, categoryRowChildren);
        categoryRowNodes[1] = LayoutDsl.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
        categoryRowNodes[2] = LayoutDsl.orientation(horizontal);
        categoryRowNodes[3] = LayoutDsl.gravity(centerVertical);
        Node[] categoryNodes = new Node[5];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceListItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // This inner condition repeats the row's test, so getCategory() is called three times per
        // build.
        Boolean hasCategory = Evaluators.isNotEmpty(viewModel.getCategory());
        Node[] categoryChildren = new Node[0];
        categoryNodes[0] = new ConditionalNode(hasCategory, true, categoryChildren);
        categoryNodes[1] = LayoutDsl.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
        categoryNodes[2] = LayoutDsl.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
        categoryNodes[3] = LayoutDsl.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceListItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        categoryNodes[4] = LayoutDsl.text(viewModel.getCategory());
        categoryRowNodes[4] = LayoutDsl.includeLayout(R.layout.viewbinder_singlelinetextboxtextview_internal, categoryNodes);
        Node[] descriptionNodes = new Node[6];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceListItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hasDescription = Evaluators.isNotEmpty(viewModel.getDescription());
        Node[] descriptionChildren = new Node[0];
        // The description text has its own condition on getDescription(), which reads the website
        // from the item's card model. Its test is therefore independent of the category's.
        descriptionNodes[0] = new ConditionalNode(hasDescription, true, descriptionChildren);
        // 5.0 gives 1282, which is 5 << 8 | 2, used as start padding before the description text.
        descriptionNodes[1] = LayoutDsl.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1282));
        descriptionNodes[2] = LayoutDsl.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
        descriptionNodes[3] = LayoutDsl.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
        descriptionNodes[4] = LayoutDsl.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceListItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        descriptionNodes[5] = LayoutDsl.text(viewModel.getDescription());
        // The description is placed in the category row, after the category text.
        categoryRowNodes[5] = LayoutDsl.includeLayout(R.layout.viewbinder_singlelinetextboxtextview_internal, descriptionNodes);
        columnNodes[4] = LayoutDsl.linearLayout(categoryRowNodes);
        Node[] timeNodes = new Node[5];
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceListItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        Boolean hasTime = Evaluators.isNotEmpty(viewModel.getTimeDescription());
        Node[] timeChildren = new Node[0];
        // The time line's condition calls getTimeDescription(), and the text node below calls it
        // again, so the relative time is formatted twice per build.
        timeNodes[0] = new ConditionalNode(hasTime, true, timeChildren);
        timeNodes[1] = LayoutDsl.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
                ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 5122));
        timeNodes[2] = LayoutDsl.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body2));
        timeNodes[3] = LayoutDsl.textColor(AndroidResource.cachedColor(R.color.mod_grey650));
        if (viewModel == null) {
            Type type = getViewModelType();
            viewModel = (PlaceListItem) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        timeNodes[4] = LayoutDsl.text(viewModel.getTimeDescription());
        columnNodes[5] = LayoutDsl.includeLayout(R.layout.viewbinder_singlelinetextboxtextview_internal, timeNodes);
        // The column's six nodes are orientation, gravity and then the four lines or rows, from
        // top to bottom.
        return LayoutDsl.linearLayout(columnNodes);
    }
}
