/*
 * Builds the declarative view tree for a major-event sheet, binding each view property to a value
 * or expression read from the bound EventPage model. getLayout assembles nested Node arrays from
 * the inside out, so each child array is filled before the linearLayout, textView or include call
 * that wraps it. The result is a custom sheet view holding a frame with a header whose height
 * depends on pinning, a hero image and a white NestedScrollView. Inside the scroll view, a view
 * animator swaps between a placeholder layout and the real content column. The two static
 * Placeholders serve as view ids for the animator and the scroll view.
 */
package com.google.android.apps.gmm.majorevents.layout;

import android.support.v4.widget.NestedScrollView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.layouts.ErrorRetryLayout;
import com.google.android.apps.gmm.base.layouts.PrimaryTextLayout;
import com.google.android.apps.gmm.base.layouts.actionbar.ActionButtonContainerSpec;
import com.google.android.apps.gmm.base.layouts.divider.BaseDividerLayout;
import com.google.android.apps.gmm.base.layouts.divider.DefaultDividerLayout;
import com.google.android.apps.gmm.base.viewmodels.actionbar.ActionBarModel;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.majorevents.cards.layout.CardListLayout;
import com.google.android.apps.gmm.majorevents.viewmodel.EventPage;
import com.google.android.apps.gmm.place.heroimage.layout.HeroImageLayout;
import com.google.android.apps.gmm.place.layout.common.LayoutStyles;
import com.google.android.apps.gmm.place.upcoming.api2.UpcomingCardModel;
import com.google.android.apps.gmm.place.upcoming.layouts.UpcomingCardLayout;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.ClickHandler;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.Placeholder;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.OrientedDimen;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.CompositeProperty;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.nodes.Property;
import com.google.android.libraries.curvular.nodes.ViewNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.math.RoundingMode;

public class MajorEventSheetLayout2 extends ViewModelBinder<EventPage> {

    /**
     * These serve as shared ids: activity goes to the view animator that flips between placeholder
     * and content, and fragment goes to the NestedScrollView wrapping it. Both are static, so
     * every sheet built by this binder reuses the same two ids.
     */
    public static final Placeholder fragment = new Placeholder();
    public static final Placeholder activity = new Placeholder();

    /**
     * A single shared model instance is bound to the plain divider above the feedback link, which
     * takes no data from EventPage.
     */
    private static final ViewModel nullModel = new NullModelType();

    @Override
    protected final ViewNode getLayout() {
        // content is the vertical column the animator shows when the placeholder is not shown;
        // slots 0 to 3 style it and slots 4 to 7 are its children, filled in order.
        Node[] content = new Node[8];
        // Orientation 1 is Android's vertical LinearLayout value and -1 is MATCH_PARENT, so the
        // column fills the animator in both directions.
        content[0] = LayoutFactory.orientation(1);
        content[1] = LayoutFactory.layoutHeight(-1);
        content[2] = LayoutFactory.layoutWidth(-1);
        // Packed dimension: whole values use the short form, others are rounded to 1/128 steps
        content[3] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // The card list and the error/retry footer each render from their own model value taken
        // from EventPage.
        content[4] = LayoutFactory.include(new MajorEventCardLayout(), getViewModel().getCardData(), new Node[0]);
        content[5] = LayoutFactory.include(new ErrorRetryLayout(), getViewModel().getFooterStateOrNull(), new Node[0]);
        Node[] progressBar = new Node[6];
        progressBar[0] = LayoutFactory.progressStyle(0);
        // The progress bar and the details column both key off isEditable: when it holds, this bar
        // is visible and the details column below is gone.
        progressBar[1] = LayoutFactory.visibleIf(getViewModel().isEditable());
        // 50 is whole, so the literal 12801 is used; 6400 is 50 × 128, the rounded value that only
        // the non-whole branch would pack.
        progressBar[2] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(50.0)
                ? (DoubleMath.roundToInt(6400.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 12801));
        progressBar[3] = LayoutFactory.layoutWidth(-1);
        progressBar[4] = LayoutFactory.layoutHeight(-2);
        // Gravity 17 is Android's CENTER, with -1 width and -2 (WRAP_CONTENT) height, so the
        // spinner sits centred in a full-width row.
        progressBar[5] = LayoutFactory.gravity(17);
        content[6] = LayoutFactory.inflate(R.layout.viewbinder_gmmprogressbar_internal, progressBar);
        Node[] details = new Node[21];
        // The details column is gone when any of three holds: card data is non-empty, isEditable
        // is true, or the footer state reports an error. Example: with empty card data, isEditable
        // false and no error, the or-chain yields false and the column shows.
        details[0] = LayoutFactory.goneIf(Evaluators.orPair(Evaluators.not(getViewModel().getCardData().isEmpty()),
                Evaluators.orPair(getViewModel().isEditable(), getViewModel().getFooterStateOrNull().hasError())));
        details[1] = LayoutFactory.orientation(1);
        ActionButtonContainerSpec actionBarLayout = new ActionButtonContainerSpec();
        ActionBarModel actionBar = getViewModel().getActionBar();
        Node[] actionBarProperties = new Node[1];
        actionBarProperties[0] = LayoutFactory.visibleIf(getViewModel().isActionBarVisible());
        details[2] = LayoutFactory.include(actionBarLayout, actionBar, actionBarProperties);
        details[3] = BaseDividerLayout.buildDefaultDivider(false);
        MajorEventPlaceLayout bannerLayout = new MajorEventPlaceLayout();
        details[4] = LayoutFactory.includeLayout(bannerLayout, getViewModel().getBanner());
        Node[] bannerDivider = new Node[1];
        // The banner divider's visibility comes from hasBanner, so it pairs with the banner
        // included just above.
        bannerDivider[0] = LayoutFactory.visibleIf(getViewModel().hasBanner());
        details[5] = BaseDividerLayout.buildDividerLayout(false, bannerDivider);
        Node[] footerSection = new Node[3];
        // footerSection holds two alternative renderings of one footer: a custom row visible when
        // isHighlighted, and a stock cell gone when isHighlighted. Exactly one of them shows, and
        // the whole section depends on isVisible.
        footerSection[0] = LayoutFactory.visibleIf(getViewModel().isVisible());
        Node[] footerRow = new Node[10];
        footerRow[0] = LayoutFactory.visibleIf(getViewModel().isHighlighted());
        // Orientation 0 lays the icon and the text column side by side.
        footerRow[1] = LayoutFactory.orientation(0);
        footerRow[2] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        footerRow[3] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        footerRow[4] = LayoutFactory.paddingTop(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        footerRow[5] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // The row takes the same footer click handler and hero logging params that are passed to
        // the stock cell below, so both variants act and log alike.
        footerRow[6] = LayoutFactory.onClick(getViewModel().getFooterAction());
        Ue3LoggingParams heroLoggingParams = getViewModel().getHeroLoggingParams();
        footerRow[7] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, heroLoggingParams,
                NoOpBindingListener.noOpListener);
        Node[] footerIcon = new Node[4];
        footerIcon[0] = LayoutFactory.width((Sizeable) Dimensions.smallSpacing());
        // Gravity 16 is Android's CENTER_VERTICAL; the icon is tinted with the section colour,
        // like the icons of the other cells.
        footerIcon[1] = LayoutFactory.gravity(16);
        footerIcon[2] = LayoutFactory.tint(getViewModel().getSectionColor());
        footerIcon[3] = LayoutFactory.imageDrawable(AndroidResource.drawable(R.drawable.quantum_ic_traffic_black_24));
        footerRow[8] = LayoutFactory.imageView(footerIcon);
        Node[] footerTexts = new Node[7];
        footerTexts[0] = LayoutFactory.orientation(1);
        footerTexts[1] = LayoutFactory.gravity(16);
        // A start padding of 32 separates the texts from the icon; 32 is whole, so the literal
        // 8193 is used.
        footerTexts[2] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(32.0)
                ? (DoubleMath.roundToInt(4096.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 8193));
        // A width of 0 with layoutWeight 1 is the LinearLayout idiom that gives this text column
        // all the horizontal space left after the icon; 0.0 counts as whole, so the literal 1 is
        // passed.
        footerTexts[3] = LayoutFactory.width((Sizeable) new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
                ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1));
        footerTexts[4] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
        Node[] footerNote = new Node[5];
        footerNote[0] = LayoutFactory.text(getViewModel().getFooterNote());
        footerNote[1] = Typography.body2Style();
        footerNote[2] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1282), true);
        footerNote[3] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87));
        // textAlignment 5 is Android's TEXT_ALIGNMENT_VIEW_START, so the text follows the layout
        // direction. The other text views here use the same value, except the feedback link.
        footerNote[4] = LayoutFactory.textAlignment(5);
        footerTexts[5] = LayoutFactory.textView(footerNote);
        Node[] placeName = new Node[6];
        // The place-name line logs with its own params from getCardLoggingParams, separate from
        // the hero params on the row.
        Ue3LoggingParams cardLoggingParams = getViewModel().getCardLoggingParams();
        placeName[0] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, cardLoggingParams,
                NoOpBindingListener.noOpListener);
        placeName[1] = LayoutFactory.text(getViewModel().getPlaceName());
        placeName[2] = Typography.body1Style();
        placeName[3] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1282), false);
        placeName[4] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87));
        placeName[5] = LayoutFactory.textAlignment(5);
        footerTexts[6] = LayoutFactory.textView(placeName);
        footerRow[9] = LayoutFactory.linearLayout(footerTexts);
        footerSection[1] = LayoutFactory.linearLayout(footerRow);
        // The stock footer cell's arguments are read into locals and then passed to
        // createCellWithTrailing. Its first argument comes from isHeroVisible, while the note cell
        // passes a literal false and the website and edit cells pass true.
        Boolean heroVisible = getViewModel().isHeroVisible();
        ClickHandler footerAction = getViewModel().getFooterAction();
        DrawableValue trafficIcon = AndroidResource.drawable(R.drawable.quantum_ic_traffic_black_24);
        Property footerTint = LayoutFactory.tint(getViewModel().getSectionColor());
        CharSequence footerNoteText = getViewModel().getFooterNote();
        CompositeProperty footerStyle = Typography.body2Style();
        ColorValue2 footerColor = AndroidResource.color(R.color.qu_black_alpha_87);
        Ue3LoggingParams footerLoggingParams = getViewModel().getHeroLoggingParams();
        Node[] footerCell = new Node[1];
        // goneIf on the same isHighlighted flag that shows the custom row makes this cell the
        // fallback used when the footer is not highlighted.
        footerCell[0] = LayoutFactory.goneIf(getViewModel().isHighlighted());
        footerSection[2] = PrimaryTextLayout.createCellWithTrailing(heroVisible, footerAction, trafficIcon, footerTint,
                footerNoteText, footerStyle, footerColor, footerLoggingParams, footerCell);
        details[6] = LayoutFactory.linearLayout(footerSection);
        Node[] shareRow = new Node[5];
        shareRow[0] = LayoutFactory.orientation(1);
        shareRow[1] = LayoutFactory.paddingBottom(new DimensionValue(!DoubleMath.isMathematicalInteger(16.0)
                ? (DoubleMath.roundToInt(2048.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 4097));
        // The share row shows only with isShareable. Its single-line text reuses the footer click
        // handler but shows getFooterActionText in the section colour.
        shareRow[2] = LayoutFactory.visibleIf(getViewModel().isShareable());
        // OrientedDimen takes four start-padding values (72, 72, 136, 80). All are whole, so each
        // short-form literal is used rather than the rounded multiples of 128.
        shareRow[3] = LayoutFactory.paddingStart(new OrientedDimen(new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
                ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                new DimensionValue(!DoubleMath.isMathematicalInteger(72.0)
                ? (DoubleMath.roundToInt(9216.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 18433),
                new DimensionValue(!DoubleMath.isMathematicalInteger(136.0)
                ? (DoubleMath.roundToInt(17408.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 34817),
                new DimensionValue(!DoubleMath.isMathematicalInteger(80.0)
                ? (DoubleMath.roundToInt(10240.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 20481)));
        Node[] shareText = new Node[7];
        shareText[0] = LayoutFactory.onClick(getViewModel().getFooterAction());
        shareText[1] = LayoutFactory.singleLine(true);
        shareText[2] = Typography.body2Style();
        shareText[3] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1282), false);
        shareText[4] = LayoutFactory.textColor(getViewModel().getSectionColor());
        shareText[5] = LayoutFactory.text(getViewModel().getFooterActionText());
        shareText[6] = LayoutFactory.textAlignment(5);
        shareRow[4] = LayoutFactory.textView(shareText);
        details[7] = LayoutFactory.linearLayout(shareRow);
        Node[] footerTextDivider = new Node[1];
        // This divider shares isVisible with the footer section, so it appears exactly when that
        // section does.
        footerTextDivider[0] = LayoutFactory.visibleIf(getViewModel().isVisible());
        details[8] = BaseDividerLayout.buildDividerLayout(false, footerTextDivider);
        Node[] footerText = new Node[10];
        // The footer text shows only with hasFooterText. Its top padding comes from
        // Dimensions.mediumSize, its sides use the default paddings, and a minimum height of 8
        // sets its floor.
        footerText[0] = LayoutFactory.visibleIf(getViewModel().hasFooterText());
        footerText[1] = LayoutFactory.paddingTop(Dimensions.mediumSize());
        footerText[2] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
                ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
        footerText[3] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        footerText[4] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        footerText[5] = Typography.body1Style();
        footerText[6] = LayoutFactory.lineSpacingExtra(new DimensionValue(!DoubleMath.isMathematicalInteger(5.0)
                ? (DoubleMath.roundToInt(640.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x12 : 1282), false);
        footerText[7] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_87));
        footerText[8] = LayoutFactory.text(getViewModel().getFooterText());
        footerText[9] = LayoutFactory.textAlignment(5);
        details[9] = LayoutFactory.textView(footerText);
        InfoCardLayout infoCardLayout = new InfoCardLayout();
        details[10] = LayoutFactory.includeLayout(infoCardLayout, getViewModel().getInfoCard());
        DrawableValue clockIcon = AndroidResource.drawable(R.drawable.ic_qu_clock);
        Property noteTint = LayoutFactory.tint(getViewModel().getSectionColor());
        CharSequence note = getViewModel().getNote();
        CompositeProperty noteStyle = Typography.body1Style();
        ColorValue2 noteColor = AndroidResource.color(R.color.qu_black_alpha_87);
        Ue3LoggingParams noteLogging = getViewModel().getNoteLogging();
        Node[] noteCell = new Node[1];
        Boolean expanded = getViewModel().isExpanded();
        // The clock note is visible only when expanded holds and not(getDetails()) holds. This
        // ties it to the same details value that EventCardLayout renders in the next slot.
        noteCell[0] = LayoutFactory.visibleIf(Evaluators.andPair(expanded, Evaluators.not(getViewModel().getDetails())));
        // The note cell passes false and a null click handler, while the website and edit cells
        // pass true along with an action.
        details[11] = PrimaryTextLayout.createCellWithTrailing(false, null, clockIcon, noteTint, note, noteStyle,
                noteColor, noteLogging, noteCell);
        EventCardLayout detailsLayout = new EventCardLayout();
        details[12] = LayoutFactory.includeLayout(detailsLayout, getViewModel().getDetails());
        ClickHandler websiteAction = getViewModel().getWebsiteAction();
        DrawableValue websiteIcon = AndroidResource.drawable(R.drawable.ic_qu_website);
        Property websiteTint = LayoutFactory.tint(getViewModel().getSectionColor());
        CharSequence websiteText = getViewModel().getWebsiteText();
        CompositeProperty websiteStyle = Typography.body1Style();
        ColorValue2 websiteColor = AndroidResource.color(R.color.qu_black_alpha_87);
        Ue3LoggingParams websiteLogging = getViewModel().getWebsiteLoggingParams();
        Node[] websiteCell = new Node[1];
        websiteCell[0] = LayoutFactory.visibleIf(getViewModel().hasWebsite());
        details[13] = PrimaryTextLayout.createCellWithTrailing(true, websiteAction, websiteIcon, websiteTint,
                websiteText, websiteStyle, websiteColor, websiteLogging, websiteCell);
        ClickHandler editAction = getViewModel().getEditAction();
        DrawableValue editIcon = AndroidResource.drawable(R.drawable.ic_qu_edit);
        Property editTint = LayoutFactory.tint(getViewModel().getSectionColor());
        CharSequence editText = getViewModel().getEditText();
        Node[] editStyleProperties = new Node[2];
        editStyleProperties[0] = Typography.body1Style();
        editStyleProperties[1] = LayoutFactory.maxLines(2);
        // The cell takes one style argument, so the body1 style and the two-line cap are merged
        // into a single CompositeProperty.
        CompositeProperty editStyle = new CompositeProperty(editStyleProperties);
        ColorValue2 editColor = AndroidResource.color(R.color.qu_black_alpha_87);
        Ue3LoggingParams editLogging = getViewModel().getEditLoggingParams();
        Node[] editCell = new Node[1];
        editCell[0] = LayoutFactory.visibleIf(getViewModel().isEditVisible());
        details[14] = PrimaryTextLayout.createCellWithTrailing(true, editAction, editIcon, editTint, editText,
                editStyle, editColor, editLogging, editCell);
        Node[] cardsDivider = new Node[1];
        // The cards divider is gone when not(getCards()) holds, which ties it to the card list
        // included right after it.
        cardsDivider[0] = LayoutFactory.goneIf(Evaluators.not(getViewModel().getCards()));
        details[15] = BaseDividerLayout.buildDividerLayout(false, cardsDivider);
        CardListLayout cardListLayout = new CardListLayout();
        details[16] = LayoutFactory.includeLayout(cardListLayout, getViewModel().getCards());
        Node[] upcomingDivider = new Node[1];
        // hasUpcoming drives both this divider and the upcoming card, so the two appear or vanish
        // together.
        upcomingDivider[0] = LayoutFactory.visibleIf(getViewModel().getUpcomingCard().hasUpcoming());
        details[17] = BaseDividerLayout.buildDividerLayout(false, upcomingDivider);
        UpcomingCardLayout upcomingCardLayout = new UpcomingCardLayout();
        UpcomingCardModel upcomingCard = getViewModel().getUpcomingCard();
        Node[] upcomingProperties = new Node[1];
        upcomingProperties[0] = LayoutFactory.visibleIf(getViewModel().getUpcomingCard().hasUpcoming());
        details[18] = LayoutFactory.include(upcomingCardLayout, upcomingCard, upcomingProperties);
        // Inside the details column this divider has no visibility rule, so it always separates
        // the preceding sections from the feedback link.
        details[19] = LayoutFactory.include(new DefaultDividerLayout(), nullModel, new Node[0]);
        Node[] feedback = new Node[10];
        Class<MajorEventSheetView> sheetViewClass = MajorEventSheetView.class;
        feedback[0] = LayoutFactory.onClick(getViewModel().getSendFeedbackAction());
        feedback[1] = LayoutFactory.paddingTop(DimensionValue.fromDp(8.0));
        feedback[2] = LayoutFactory.paddingBottom(DimensionValue.fromDp(22.0));
        feedback[3] = LayoutFactory.paddingStart(Dimensions.defaultPaddings());
        feedback[4] = LayoutFactory.paddingEnd(Dimensions.defaultPaddings());
        feedback[5] = Typography.body1Style();
        feedback[6] = LayoutFactory.textColor(AndroidResource.color(R.color.qu_black_alpha_54));
        feedback[7] = LayoutFactory.maxLines(2);
        feedback[8] = LayoutFactory.textResource(R.string.SEND_FEEDBACK);
        // textAlignment 6 is Android's TEXT_ALIGNMENT_VIEW_END, so the feedback link sits at the
        // end edge. Its text comes from a string resource rather than the model, in a lighter
        // colour.
        feedback[9] = LayoutFactory.textAlignment(6);
        details[20] = LayoutFactory.textView(feedback);
        content[7] = LayoutFactory.linearLayout(details);
        // contentNode and placeholderNode are built before the animator so that their view ids can
        // feed displayedChild. The select picks the placeholder child when isPlaceholderShown
        // holds, and the content child otherwise.
        ViewNode contentNode = LayoutFactory.linearLayout(content);
        ViewNode placeholderNode = new MajorEventPlaceholderLayout().getLayout();
        // measureAllChildren(true) makes the animator's measured size account for both children,
        // not only the one on display.
        ViewNode switcher = LayoutFactory.viewAnimator(LayoutFactory.id(activity), LayoutFactory.layoutWidth(-1),
                LayoutFactory.layoutHeight(-1), LayoutFactory.measureAllChildren(true),
                Evaluators.selectExpression(getViewModel().isPlaceholderShown(),
                        LayoutFactory.displayedChild(placeholderNode.getViewId()),
                        LayoutFactory.displayedChild(contentNode.getViewId())),
                contentNode, placeholderNode);
        // sheet holds the root view's properties: clipChildren false lets its children draw
        // outside their bounds, the sheet-level logging params, and the frame that holds
        // everything else.
        Node[] sheet = new Node[3];
        sheet[0] = LayoutFactory.clipChildren(false);
        Ue3LoggingParams loggingParams = getViewModel().getLoggingParams();
        sheet[1] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, loggingParams,
                NoOpBindingListener.noOpListener);
        Node[] frame = new Node[5];
        frame[0] = LayoutFactory.layoutHeight(-1);
        frame[1] = LayoutFactory.layoutWidth(-1);
        // The header height is 144 dp when isPinned holds and 88 dp otherwise;
        // LayoutStyles.headerLayout wraps that choice.
        frame[2] = LayoutStyles.headerLayout(Evaluators.selectExpression(getViewModel().isPinned(),
                LayoutFactory.height((Sizeable) DimensionValue.fromDp(144.0)),
                LayoutFactory.height((Sizeable) DimensionValue.fromDp(88.0))));
        frame[3] = LayoutFactory.include(new HeroImageLayout(), getViewModel().getHeroImage(), new Node[0]);
        Class<NestedScrollView> scrollViewClass = NestedScrollView.class;
        // The scroll view gets a white background and the fragment id, and the animator switcher
        // is its only child.
        Node[] scrollProperties = {LayoutFactory.background(Integer.valueOf(R.color.gmm_white)),
                LayoutFactory.id(MajorEventSheetLayout2.fragment), switcher};
        frame[4] = new ViewTypeNode(scrollViewClass, scrollProperties);
        sheet[2] = LayoutFactory.frameLayout(frame);
        // The root is a MajorEventSheetView built from the three sheet properties, rather than a
        // plain framework layout.
        return new ViewTypeNode(sheetViewClass, sheet);
    }
}
