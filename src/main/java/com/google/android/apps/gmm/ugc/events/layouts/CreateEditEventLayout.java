/*
 * Builds the declarative view tree for the event create and edit screen and binds it to an
 * EventCreationModel. getLayout fills nested fixed-size Node arrays and wraps them in layout
 * binders. The root is a vertical linear layout holding a toolbar, a progress bar, a weighted
 * scroll area and a footer with the submit button. The scroll area holds a details block, a white
 * header section, a divider, a white optional section and a second divider. Sub-layouts are
 * attached with bindingWithSource to sub-models read from the lazily created view model proxy, and
 * buildDividerStyle supplies both divider nodes.
 */
package com.google.android.apps.gmm.ugc.events.layouts;

import com.google.android.apps.gmm.base.bindings.EmptyBinding;
import com.google.android.apps.gmm.base.mod.components.button.ButtonStyles;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.appbar.ModGmmToolbarView;
import com.google.android.apps.gmm.base.style.AppStyleConfig;
import com.google.android.apps.gmm.ugc.UgcConstants;
import com.google.android.apps.gmm.ugc.events.model.EventCreationModel;
import com.google.android.apps.gmm.ugc.events.model.EventDescriptionModel;
import com.google.android.apps.gmm.ugc.events.model.EventEditorModel;
import com.google.android.apps.gmm.ugc.events.model.EventRecurrenceModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.AttributeIds;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.Rule;
import com.google.android.libraries.curvular.ValueBinding;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyMarker;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.proxy.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

/**
 * Binder for EventCreationModel whose whole screen comes from getLayout; buildDividerStyle is its
 * only helper and has no state of its own.
 */
public class CreateEditEventLayout extends ViewModelBinder<EventCreationModel> {
    /**
     * Returns the root node; each Node array has a fixed size, so adding a property or child means
     * growing its array, or the new index throws ArrayIndexOutOfBoundsException, while a slot left
     * unfilled stays null.
     */
    @Override
    protected final PropertyNode getLayout() {
        // Slots 0 to 6 and 8 hold root attributes; slots 7, 9, 10 and 11 hold the toolbar,
        // progress bar, scroll view and footer, in the order they stack.
        Node[] rootProperties = new Node[12];
        // Orientation 1 is Android's LinearLayout.VERTICAL; the same boxed value is reused for
        // every vertical block below.
        Integer one = 1;
        rootProperties[0] = LayoutFactory.orientation(one);
        // -1 is Android's MATCH_PARENT and is shared by the width and height settings throughout.
        Integer matchParent = -1;
        rootProperties[1] = LayoutFactory.layoutWidth(matchParent);
        rootProperties[2] = LayoutFactory.layoutHeight(matchParent);
        // One Boolean feeds both focusable and focusableInTouchMode on the root.
        Boolean trueValue = true;
        rootProperties[3] = LayoutFactory.focusable(trueValue);
        rootProperties[4] = LayoutFactory.focusableInTouchMode(trueValue);
        // The shared AppStyleConfig is created on first use so that paddingEnd on the next line
        // never receives a null instance.
        if (AppStyleConfig.instance == null) {
            AppStyleConfig.instance = new AppStyleConfig(true);
        }
        rootProperties[5] = LayoutFactory.paddingEnd(AppStyleConfig.instance);
        rootProperties[6] = LayoutFactory.id(Integer.valueOf(R.id.event_create_edit_layout));
        // The toolbar takes a single property node built from the model's header.
        Node[] toolbarProperties = new Node[1];
        // The view model proxy is created lazily from the bound generic type
        if (cachedViewModel == null) {
            // A parameterized view model type is reduced to its raw class because
            // ViewModelFactory.create is given a Class; a plain Class type is cast directly.
            Type type = getViewModelType();
            cachedViewModel = (EventCreationModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // getHeader is read through the proxy, which is why the null check above must run before
        // this line.
        toolbarProperties[0] = ModGmmToolbarView.toolbarProperties(cachedViewModel.getHeader());
        rootProperties[7] = ModGmmToolbarView.toolbar(toolbarProperties);
        // Grey background behind the white section blocks so the gaps between them show as grey.
        rootProperties[8] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_grey50));
        // Six properties for the progress bar, which is inflated from the internal progress bar
        // layout through styledGroup.
        Node[] progressBarProperties = new Node[6];
        Integer zero = 0;
        // 0 is Android's View.VISIBLE.
        progressBarProperties[0] = LayoutFactory.visibility(zero);
        // Each proxy read repeats the null check, so reads can be reordered freely; only the first
        // one that runs creates the proxy and later checks skip.
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (EventCreationModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        progressBarProperties[1] = LayoutFactory.layoutHeight(cachedViewModel.isSubmitEnabled());
        // Dimensions pack whole dp values as value << 8 | 1 and other values in 1/128 dp tagged 0x11
        progressBarProperties[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(50.0)
                ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
        progressBarProperties[3] = LayoutFactory.layoutWidth(matchParent);
        // -2 is Android's WRAP_CONTENT.
        Integer wrapContent = -2;
        progressBarProperties[4] = LayoutFactory.layoutHeight(wrapContent);
        // 17 is the value of Android's Gravity.CENTER.
        progressBarProperties[5] = LayoutFactory.gravity(Integer.valueOf(17));
        rootProperties[9] = LayoutFactory.styledGroup(R.layout.viewbinder_gmmprogressbar_internal, progressBarProperties);
        // The scroll view has four attributes and one child, the content column placed in slot 4.
        Node[] scrollViewProperties = new Node[5];
        scrollViewProperties[0] = LayoutFactory.layoutWidth(matchParent);
        // Zero height with weight 1 lets the scroll view take the space left between the progress
        // bar and the footer, so the footer stays on screen however long the form is.
        scrollViewProperties[1] = LayoutFactory.layoutHeight(zero);
        scrollViewProperties[2] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        scrollViewProperties[3] = LayoutFactory.id(Integer.valueOf(R.id.event_create_edit_layout_scroll_view));
        // Nine slots: four attributes, then details, header section, divider, optional section and
        // divider, in display order.
        Node[] contentProperties = new Node[9];
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (EventCreationModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The whole content column is shown only while isSubmitEnabled is true.
        contentProperties[0] = LayoutFactory.visible(cachedViewModel.isSubmitEnabled());
        contentProperties[1] = LayoutFactory.orientation(one);
        contentProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        contentProperties[3] = LayoutFactory.layoutWidth(matchParent);
        // The details layout is bound to the fields section model and sits above the header
        // section with no extra properties.
        EventDetailsLayout detailsLayout = new EventDetailsLayout();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (EventCreationModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        contentProperties[4] = LayoutFactory.bindingWithSource(detailsLayout, cachedViewModel.getFieldsSectionModel(),
                new Node[0]);
        // White header section with 24 dp padding on every side, holding the title, location and
        // report-events layouts.
        Node[] headerSectionProperties = new Node[8];
        headerSectionProperties[0] = LayoutFactory.orientation(one);
        headerSectionProperties[1] = LayoutFactory.layoutWidth(matchParent);
        headerSectionProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        // 24 dp is whole, so 6145 is taken, which is 24 << 8 | 1.
        headerSectionProperties[3] = LayoutFactory.padding((Object) new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        headerSectionProperties[4] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
        EventTitleLayout titleLayout = new EventTitleLayout();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (EventCreationModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The title block gets 12 dp bottom padding, encoded as 3073 = 12 << 8 | 1, to separate it
        // from the location block.
        headerSectionProperties[5] = LayoutFactory.bindingWithSource(titleLayout, cachedViewModel.getDateModel(),
                new Node[]{LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))});
        EventLocationLayout locationLayout = new EventLocationLayout();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (EventCreationModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Location gets the same 12 dp bottom padding as the title.
        headerSectionProperties[6] = LayoutFactory.bindingWithSource(locationLayout, cachedViewModel.getLocationModel(),
                new Node[]{LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073))});
        ReportEventsLayout reportEventsLayout = new ReportEventsLayout();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (EventCreationModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The last block in the header section gets no extra padding, since the section's own 24
        // dp padding closes it.
        headerSectionProperties[7] = LayoutFactory.bindingWithSource(reportEventsLayout, cachedViewModel.getDateTimesModel(),
                new Node[0]);
        contentProperties[5] = LayoutFactory.linearLayoutBinder(headerSectionProperties);
        // Position 1 is passed to the divider helper for the divider between the header and
        // optional sections.
        contentProperties[6] = buildDividerStyle(1);
        // Nine slots: five attributes, a heading row and three field bindings.
        Node[] optionalSectionProperties = new Node[9];
        optionalSectionProperties[0] = LayoutFactory.orientation(one);
        optionalSectionProperties[1] = LayoutFactory.layoutWidth(matchParent);
        optionalSectionProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        // Padding arguments are 0, 18, 0 and 12 dp, encoded as 1, 4609 (18 << 8 | 1), 1 and 3073.
        optionalSectionProperties[3] = LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
                new DimensionValue(!DoubleMath.isMathematicalInteger(18.0)
                ? (DoubleMath.roundToInt(2304.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4609),
                new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1),
                new DimensionValue(!DoubleMath.isMathematicalInteger(12.0)
                ? (DoubleMath.roundToInt(1536.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 3073));
        optionalSectionProperties[4] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
        // Heading row as a relative layout padded 24, 6, 24, 6 dp (6145, 1537, 6145, 1537) with
        // two text views, one from UGC_EVENTS_OTHER_INFO limited to one line and one from
        // UGC_EVENTS_OPTIONAL in grey, each positioned by its own Rule.
        optionalSectionProperties[5] = LayoutFactory.relativeLayout(LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight(wrapContent),
                LayoutFactory.padding(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537),
                new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145),
                new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537)),
                LayoutFactory.textView(LayoutFactory.textResource(Integer.valueOf(UgcConstants.UGC_EVENTS_OTHER_INFO)),
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_SubtitleAlt1)),
                LayoutFactory.maxLines(one),
                LayoutFactory.textAlignment(Integer.valueOf(5)),
                LayoutFactory.relativeLayoutRules(new ValueBinding[]{new Rule(AttributeIds.of(20),
                null)})),
                LayoutFactory.textView(LayoutFactory.textResource(Integer.valueOf(UgcConstants.UGC_EVENTS_OPTIONAL)),
                LayoutFactory.textAppearance(AndroidResource.cachedTheme(R.style.TextAppearance_GoogleMaterial_Body1)),
                LayoutFactory.textColor(AndroidResource.cachedColor(R.color.google_grey600)),
                LayoutFactory.textAlignment(Integer.valueOf(6)),
                LayoutFactory.relativeLayoutRules(new ValueBinding[]{new Rule(AttributeIds.of(21),
                null)})));
        // The list layout is bound to the editor model with padding 24, 6, 24, 6 dp.
        EventListLayout listLayout = new EventListLayout();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (EventCreationModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The editor model is read once into a local after the null check and passed as the
        // binding source.
        EventEditorModel editorModel = cachedViewModel.getEditorModel();
        Node[] editorPadding = new Node[1];
        // 6145 is chosen because 24.0 is whole; a fractional value would instead be rounded from
        // value times 128, as 3072 is for 24.
        DimensionValue editorPaddingLeft = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
        DimensionValue editorPaddingTop = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
        DimensionValue editorPaddingRight = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
        DimensionValue editorPaddingBottom;
        editorPaddingBottom = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
        // The four values are passed in the order of their names: left, top, right, bottom.
        editorPadding[0] = LayoutFactory.padding(editorPaddingLeft, editorPaddingTop, editorPaddingRight, editorPaddingBottom);
        optionalSectionProperties[6] = LayoutFactory.bindingWithSource(listLayout, editorModel, editorPadding);
        EventDescriptionFieldLayout descriptionFieldLayout = new EventDescriptionFieldLayout();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (EventCreationModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // Read once, after the null check, from getDescriptionModel.
        EventDescriptionModel descriptionModel = cachedViewModel.getDescriptionModel();
        Node[] descriptionPadding = new Node[1];
        DimensionValue descriptionPaddingLeft = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
        DimensionValue descriptionPaddingTop = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
        DimensionValue descriptionPaddingRight = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
        DimensionValue descriptionPaddingBottom;
        descriptionPaddingBottom = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
        descriptionPadding[0] = LayoutFactory.padding(descriptionPaddingLeft, descriptionPaddingTop, descriptionPaddingRight, descriptionPaddingBottom);
        // The description field uses the same 24, 6, 24, 6 dp padding as the list above it.
        optionalSectionProperties[7] = LayoutFactory.bindingWithSource(descriptionFieldLayout, descriptionModel, descriptionPadding);
        EventWebsiteFieldLayout websiteFieldLayout = new EventWebsiteFieldLayout();
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (EventCreationModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The website field layout's source is the model returned by getRecurrenceModel.
        EventRecurrenceModel recurrenceModel = cachedViewModel.getRecurrenceModel();
        Node[] recurrencePadding = new Node[1];
        DimensionValue recurrencePaddingLeft = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
        DimensionValue recurrencePaddingTop = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
        DimensionValue recurrencePaddingRight = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
        DimensionValue recurrencePaddingBottom;
        recurrencePaddingBottom = new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537);
        recurrencePadding[0] = LayoutFactory.padding(recurrencePaddingLeft, recurrencePaddingTop, recurrencePaddingRight, recurrencePaddingBottom);
        // Last child of the optional section, with the same padding as the two fields above it.
        optionalSectionProperties[8] = LayoutFactory.bindingWithSource(websiteFieldLayout, recurrenceModel, recurrencePadding);
        // The optional section fills slot 7 of the content column, after the divider in slot 6.
        contentProperties[7] = LayoutFactory.linearLayoutBinder(optionalSectionProperties);
        // Position 0 gives the closing divider below the optional section, encoded as 1 (0 << 8 |
        // 1).
        contentProperties[8] = buildDividerStyle(0);
        scrollViewProperties[4] = LayoutFactory.linearLayoutBinder(contentProperties);
        // The scroll view is slot 10, so it sits between the progress bar and the footer.
        rootProperties[10] = LayoutFactory.scrollViewBinder(scrollViewProperties);
        // Six slots: four attributes, a top divider and the submit button.
        Node[] footerProperties = new Node[6];
        footerProperties[0] = LayoutFactory.orientation(one);
        footerProperties[1] = LayoutFactory.layoutWidth(matchParent);
        footerProperties[2] = LayoutFactory.layoutHeight(wrapContent);
        // The footer's top edge is a 1 dp divider, encoded as 257 = 1 << 8 | 1, in grey100.
        footerProperties[3] = LayoutFactory.styledGroup(R.layout.viewbinder_horizontaldivider_internal,
                new Node[]{LayoutFactory.layoutWidth(matchParent),
                LayoutFactory.layoutHeight((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257)),
                LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_grey100))});
        footerProperties[4] = LayoutFactory.backgroundColor(AndroidResource.cachedColor(R.color.google_white));
        // Eight properties for the filled submit button: size, margins, corner radius, enabled
        // state, click handler and text.
        Node[] submitButtonProperties = new Node[8];
        submitButtonProperties[0] = LayoutFactory.layoutWidth(matchParent);
        submitButtonProperties[1] = LayoutFactory.layoutHeight(wrapContent);
        // 24 dp margins at start and end, 6145 each.
        submitButtonProperties[2] = LayoutFactory.layoutMarginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        submitButtonProperties[3] = LayoutFactory.layoutMarginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
                ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
        // 6 dp corner radius, encoded as 1537 = 6 << 8 | 1.
        submitButtonProperties[4] = ButtonStyles.cornerRadius(new DimensionValue(!DoubleMath.isMathematicalInteger(6.0)
                ? (DoubleMath.roundToInt(768.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1537));
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (EventCreationModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button is enabled only while isDirty is true, so it stays inactive until the model
        // reports a change.
        submitButtonProperties[5] = LayoutFactory.enabled(cachedViewModel.isDirty());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (EventCreationModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // onClick receives whatever value onSubmit() returns on the proxy.
        submitButtonProperties[6] = LayoutFactory.onClick(cachedViewModel.onSubmit());
        if (cachedViewModel == null) {
            Type type = getViewModelType();
            cachedViewModel = (EventCreationModel) ViewModelFactory.create(type instanceof ParameterizedType
                    ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
        }
        // The button label comes from getTitle, while the toolbar uses getHeader.
        submitButtonProperties[7] = LayoutFactory.text(cachedViewModel.getTitle());
        footerProperties[5] = ButtonStyles.filledButton(submitButtonProperties);
        rootProperties[11] = LayoutFactory.linearLayoutBinder(footerProperties);
        // The root is built last, after every nested array has been filled.
        return LayoutFactory.linearLayoutBinder(rootProperties);
    }

    /**
     * Builds a full-width divider whose last background dimension comes from position; it is
     * called with 1 after the header section and 0 after the optional section.
     */
    private static PropertyMarker buildDividerStyle(int position) {
        Node[] properties = new Node[3];
        // -1 is MATCH_PARENT; the height comes from ModSpacing.dividerThickness rather than a
        // fixed dp.
        properties[0] = LayoutFactory.layoutWidth(Integer.valueOf(-1));
        properties[1] = LayoutFactory.layoutHeight((Sizeable) ModSpacing.dividerThickness());
        // Both colors are passed to EmptyBinding.create together with four dimensions.
        ColorValue2 primaryColor = AndroidResource.cachedColor(R.color.google_grey50);
        ColorValue2 secondaryColor = AndroidResource.cachedColor(R.color.google_grey100);
        // The fixed dimensions encode 0 dp as 1 and 1 dp as 257.
        DimensionValue dimension1Value = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        DimensionValue dimension2Value = new DimensionValue(!DoubleMath.isMathematicalInteger(1.0)
                ? (DoubleMath.roundToInt(128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 257);
        DimensionValue dimension3Value = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
        // The int is widened to double so it goes through the same whole-number test; an int is
        // always whole, so 1 yields (1 & 0xffffff) << 8 | 1 = 257 and 0 yields 1, while the
        // fractional branch, where for example 0.5 would give 64 << 8 | 0x11 = 16401, is never
        // taken for int input.
        double positionValue = position;
        properties[2] = LayoutFactory.background(EmptyBinding.create(primaryColor, secondaryColor, dimension1Value, dimension2Value, dimension3Value,
                new DimensionValue(!DoubleMath.isMathematicalInteger(positionValue)
                ? (DoubleMath.roundToInt(positionValue * 128.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11
                : ((int) positionValue & 0xffffff) << 8 | 1)));
        // The view node is returned as a PropertyMarker so it can be placed directly in a content
        // slot.
        return LayoutFactory.viewNode(properties);
    }
}
