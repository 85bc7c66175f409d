/*
 * Builds the declarative layout tree for one suggestion row, reading each shown value from a
 * lazily created SuggestItem view model and wrapping the result in a clickable row. The tree is a
 * vertical LinearLayout holding a horizontal content row with the add-street-number chip below it.
 * The content row runs, in order: an icon column with an optional caption, a spacer used when
 * there is no icon, a weighted title and subtitle column, an edit button holding an arrow image,
 * and a trailing spacer used when the edit button is hidden. Each spacer's visibility is the
 * negation of the view it stands in for, so the column widths stay the same either way.
 */
package com.google.android.apps.gmm.suggest.layout;

import android.text.TextUtils;
import android.widget.ImageView;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.drawables.Backgrounds;
import com.google.android.apps.gmm.base.mod.components.chip.ChipComponents;
import com.google.android.apps.gmm.base.mod.curvular.ModSpacing;
import com.google.android.apps.gmm.base.mod.views.IconViews;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.base.views.daynight.DayNightColor;
import com.google.android.apps.gmm.base.views.daynight.DayNightDrawable;
import com.google.android.apps.gmm.base.ui.drawable.KeyedDrawable;
import com.google.android.apps.gmm.suggest.model2.SuggestItem;
import com.google.android.apps.gmm.suggest.views.SuggestViews;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.InstanceHolder;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.AndroidResource;
import com.google.android.libraries.curvular.drawable.ColorValue2;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.DrawableValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.Property2;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.reflect.ViewModelFactory;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class SuggestEntryLayout extends ViewModelBinder<SuggestItem> {
   @Override
   protected final PropertyNode getLayout() {
      // Lazily instantiates the view model on first use. The binder's resolved type argument is
      // reduced to its raw Class: a ParameterizedType gives getRawType(), and a plain Class is
      // used as is. That class is handed to ViewModelFactory. The later accessor calls in this
      // method are guarded the same way and read from this one cached instance.
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      // Editing counts as allowed when the item does not suppress it. On its own this does not
      // show anything; it is combined with isAddress on the next step.
      Boolean editAllowed = Evaluators.not(((SuggestItem)this.cachedViewModel).isEditSuppressed());
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      // The edit button appears only for address items whose editing is not suppressed. Its
      // negation drives the trailing 20 dp spacer, so either the button or the spacer fills the
      // end of the content row.
      Boolean showEditButton = Evaluators.and(editAllowed, ((SuggestItem)this.cachedViewModel).isAddress());
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      // This handler and the loggingParams read next belong to the whole row, not to any child.
      // They are consumed only at the end, by SuggestViews.clickableRow.
      InstanceHolder clickHandler = ((SuggestItem)this.cachedViewModel).clickHandler();
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      Ue3LoggingParams loggingParams = ((SuggestItem)this.cachedViewModel).loggingParams();
      // The root has a single child, the vertical row. Slots 0 to 2 of rowProperties hold its size
      // and orientation, slot 3 gets the horizontal content row and slot 4 gets the chip frame.
      Node[] rootChildren = new Node[1];
      Node[] rowProperties = new Node[5];
      // -1 and -2 are the Android layout constants MATCH_PARENT and WRAP_CONTENT. The value 1
      // serves as LinearLayout VERTICAL orientation, as the caption's line count, and as
      // Gravity.CENTER_HORIZONTAL for the icon.
      Integer matchParent = -1;
      rowProperties[0] = LayoutFactory.layoutWidth(matchParent);
      Integer wrapContent = -2;
      rowProperties[1] = LayoutFactory.layoutHeight(wrapContent);
      Integer one = 1;
      rowProperties[2] = LayoutFactory.orientation(one);
      // No orientation is set on the content row, so it uses the LinearLayout default of
      // horizontal. All eight slots are filled below, from left to right.
      Node[] contentProperties = new Node[8];
      contentProperties[0] = LayoutFactory.layoutWidth(matchParent);
      contentProperties[1] = LayoutFactory.layoutHeight(wrapContent);
      // Dimensions are packed: whole dp values as (dp << 8) | 0x01, others as round(dp * 128) << 8 | 0x11.
      contentProperties[2] = LayoutFactory.minHeight(new DimensionValue(!DoubleMath.isMathematicalInteger(60.0)
            ? (DoubleMath.roundToInt(7680.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 15361));
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      DrawableValue icon = ((SuggestItem)this.cachedViewModel).icon();
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      ColorValue2 iconColor = ((SuggestItem)this.cachedViewModel).iconColor();
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      CharSequence iconCaption = ((SuggestItem)this.cachedViewModel).iconCaption();
      // The icon column is visible only when icon() is non-null. It has the standard spacing width
      // and stacks the icon above its caption vertically.
      Node[] iconProperties = new Node[8];
      iconProperties[0] = LayoutFactory.visibility(Evaluators.isNotNull(icon));
      iconProperties[1] = LayoutFactory.width((Sizeable)ModSpacing.standard());
      iconProperties[2] = LayoutFactory.layoutHeight(wrapContent);
      iconProperties[3] = LayoutFactory.orientation(one);
      Boolean hasCaption = Evaluators.isNotEmpty(iconCaption);
      Integer centerVertical = 16;
      // With a caption, the icon and caption are centred vertically (16 is
      // Gravity.CENTER_VERTICAL). Without one, the column is top-aligned (48 is Gravity.TOP).
      iconProperties[4] = Evaluators.ifElse(hasCaption, LayoutFactory.gravity(centerVertical), LayoutFactory.gravity(Integer.valueOf(48)));
      Boolean hasCaptionForPadding = Evaluators.isNotEmpty(iconCaption);
      DimensionValue noPadding;
      // 0 dp encodes as 0 << 8 | 1 = 1.
      noPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(0.0)
            ? (DoubleMath.roundToInt(0.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1);
      Property2 noPaddingProperty = LayoutFactory.paddingTop(noPadding);
      DimensionValue smallPadding;
      // 4 dp encodes as 4 << 8 | 1 = 1025. The same value is reused for the caption's side padding
      // and the edit button's start margin.
      smallPadding = new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025);
      // A captioned column is already centred, so it gets no top padding. A bare icon is
      // top-aligned and nudged down by 4 dp instead.
      iconProperties[5] = Evaluators.ifElse(hasCaptionForPadding, noPaddingProperty, LayoutFactory.paddingTop(smallPadding));
      iconProperties[6] = IconViews.icon(icon, iconColor, LayoutFactory.gravity(one));
      // The caption is limited to one line and truncated with an ellipsis at the end. It uses the
      // Caption text style, with separate day and night colours.
      Node[] captionProperties = new Node[12];
      captionProperties[0] = LayoutFactory.visibility(Evaluators.isNotEmpty(iconCaption));
      captionProperties[1] = LayoutFactory.layoutWidth(matchParent);
      captionProperties[2] = LayoutFactory.layoutHeight(wrapContent);
      captionProperties[3] = LayoutFactory.paddingStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
      captionProperties[4] = LayoutFactory.paddingEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
      captionProperties[5] = LayoutFactory.minLines(one);
      captionProperties[6] = LayoutFactory.singleLine(Boolean.valueOf(true));
      captionProperties[7] = LayoutFactory.maxLines(one);
      captionProperties[8] = LayoutFactory.ellipsize(TextUtils.TruncateAt.END);
      captionProperties[9] = LayoutFactory.textAppearance(AndroidResource.textStyle(R.style.TextAppearance_GoogleMaterial_Caption));
      ColorValue2 captionDayColor = AndroidResource.color(R.color.mod_grey650);
      ColorValue2 captionNightColor = AndroidResource.color(R.color.google_grey500);
      captionProperties[10] = LayoutFactory.textColor(new DayNightColor(captionDayColor, captionNightColor));
      captionProperties[11] = LayoutFactory.text(iconCaption);
      // The caption TextView is the last child of the icon column, so it sits under the icon.
      iconProperties[7] = LayoutFactory.textView(captionProperties);
      contentProperties[3] = LayoutFactory.linearLayout(iconProperties);
      Node[] spacerProperties = new Node[3];
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      // This spacer is shown only when icon() is null. It has the same standard width as the icon
      // column, so the title starts at the same x position whether or not an icon exists.
      spacerProperties[0] = LayoutFactory.visibility(Evaluators.not(Evaluators.isNotNull(((SuggestItem)this.cachedViewModel).icon())));
      spacerProperties[1] = LayoutFactory.width((Sizeable)ModSpacing.standard());
      spacerProperties[2] = LayoutFactory.layoutHeight(matchParent);
      contentProperties[4] = LayoutFactory.view(spacerProperties);
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      CharSequence title = ((SuggestItem)this.cachedViewModel).title();
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      Boolean titleHighlighted = ((SuggestItem)this.cachedViewModel).isTitleHighlighted();
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      CharSequence subtitle = ((SuggestItem)this.cachedViewModel).subtitle();
      Node[] textProperties = new Node[7];
      // A width of 0 with weight 1 makes the text column take whatever horizontal space the icon
      // and edit columns leave over.
      textProperties[0] = LayoutFactory.layoutWidth(Integer.valueOf(0));
      textProperties[1] = LayoutFactory.layoutWeight(Float.valueOf(1.0F));
      textProperties[2] = LayoutFactory.layoutHeight(wrapContent);
      textProperties[3] = LayoutFactory.orientation(one);
      // 8388627 is Gravity.START | Gravity.CENTER_VERTICAL.
      textProperties[4] = LayoutFactory.gravity(Integer.valueOf(8388627));
      Node[] titleOverrides = {LayoutFactory.textAppearance(AndroidResource.textStyle(R.style.TextAppearance_GoogleMaterial_Subtitle1))};
      Node[] titleProperties = new Node[2];
      titleProperties[0] = LayoutFactory.textAppearance(AndroidResource.textStyle(R.style.TextAppearance_GoogleMaterial_Body1));
      ColorValue2 titleDayColor = AndroidResource.color(R.color.google_grey800);
      ColorValue2 titleNightColor = AndroidResource.color(R.color.google_grey100);
      titleProperties[1] = LayoutFactory.textColor(new DayNightColor(titleDayColor, titleNightColor));
      // SuggestViews.title receives the Body1 appearance and day/night colour. The Subtitle1 text
      // appearance in titleOverrides is attached afterwards through withProperties.
      textProperties[5] = (PropertyNode)SuggestViews.title(title, titleHighlighted, titleProperties).withProperties(titleOverrides);
      textProperties[6] = SuggestViews.subtitle(subtitle);
      contentProperties[5] = LayoutFactory.linearLayout(textProperties);
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      // The title is read a second time here for the edit button's accessibility description.
      CharSequence descriptionTitle = ((SuggestItem)this.cachedViewModel).title();
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      InstanceHolder editClickHandler = ((SuggestItem)this.cachedViewModel).editClickHandler();
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      Ue3LoggingParams editLoggingParams = ((SuggestItem)this.cachedViewModel).actionLoggingParams();
      Node[] editVisibility = {LayoutFactory.visibility(showEditButton)};
      // The edit button is a square frame the size of a touch target, with a 4 dp start margin and
      // an 8 dp end margin (8 << 8 | 1 = 2049). It is centred vertically and has a selectable
      // background that switches between day and night. It binds its own click handler and UE3
      // logging params, separate from the row's.
      Node[] editProperties = new Node[10];
      editProperties[0] = LayoutFactory.width((Sizeable)ModSpacing.touchTarget());
      editProperties[1] = LayoutFactory.height((Sizeable)ModSpacing.touchTarget());
      editProperties[2] = LayoutFactory.marginStart(new DimensionValue(!DoubleMath.isMathematicalInteger(4.0)
            ? (DoubleMath.roundToInt(512.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 1025));
      editProperties[3] = LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
            ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049));
      editProperties[4] = LayoutFactory.gravity(centerVertical);
      DrawableValue dayBackground = Backgrounds.daySelectableBackground();
      DrawableValue nightBackground = Backgrounds.nightSelectableBackground();
      editProperties[5] = LayoutFactory.background(new DayNightDrawable(dayBackground, nightBackground));
      // A null title is replaced by an empty string, so the argument passed with the string
      // resource is never null.
      editProperties[6] = LayoutFactory.contentDescription(Integer.valueOf(R.string.ACCESSIBILITY_SUGGESTION_EDIT_BUTTON),
            descriptionTitle == null ? "" : descriptionTitle);
      editProperties[7] = LayoutFactory.onClick(editClickHandler);
      editProperties[8] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, editLoggingParams,
            NoOpBindingListener.INSTANCE);
      Node[] arrowProperties = new Node[5];
      // The arrow is a 24 dp square (24 << 8 | 1 = 6145), centred in the frame (17 is
      // Gravity.CENTER) and scaled with FIT_CENTER.
      arrowProperties[0] = LayoutFactory.width((Sizeable)new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
      arrowProperties[1] = LayoutFactory.height((Sizeable)new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
            ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145));
      arrowProperties[2] = LayoutFactory.gravity(Integer.valueOf(17));
      arrowProperties[3] = LayoutFactory.scaleType(ImageView.ScaleType.FIT_CENTER);
      ColorValue2 arrowDayColor = AndroidResource.color(R.color.mod_grey650);
      ColorValue2 arrowNightColor = AndroidResource.color(R.color.google_grey500);
      DrawableValue arrow = AndroidResource.tintedDrawable(R.drawable.ic_arrow_up_left,
            new DayNightColor(arrowDayColor, arrowNightColor));
      // The tinted arrow drawable serves both as the sole key of the KeyedDrawable and as the
      // drawable it wraps.
      arrowProperties[4] = LayoutFactory.imageDrawable(new KeyedDrawable(new Object[]{arrow}, arrow));
      editProperties[9] = LayoutFactory.imageView(arrowProperties);
      // The edit button's visibility node is applied through withProperties, after the frame's
      // other ten properties are built.
      contentProperties[6] = (PropertyNode)LayoutFactory.frameLayout(editProperties).withProperties(editVisibility);
      // This trailing spacer is 20 dp wide (20 << 8 | 1 = 5121) and visible only when the edit
      // button is hidden, so the text column's right edge stays put.
      contentProperties[7] = LayoutFactory.view(LayoutFactory.visibility(Evaluators.not(showEditButton)),
            LayoutFactory.width((Sizeable)new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            LayoutFactory.layoutHeight(matchParent));
      rowProperties[3] = LayoutFactory.linearLayout(contentProperties);
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      // The handler and logging params fetched next belong to the add-street-number chip below the
      // content row. The chip shares actionLoggingParams with the edit button.
      InstanceHolder addStreetNumberClickHandler = ((SuggestItem)this.cachedViewModel).addStreetNumberClickHandler();
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      Ue3LoggingParams chipLoggingParams = ((SuggestItem)this.cachedViewModel).actionLoggingParams();
      Node[] chipVisibility = new Node[1];
      if(this.cachedViewModel == null) {
         Type type = this.resolveViewModelType();
         Class rawClass;
         if(type instanceof ParameterizedType) {
            rawClass = (Class)((ParameterizedType)type).getRawType();
         } else {
            rawClass = (Class)type;
         }

         this.cachedViewModel = (ViewModel)ViewModelFactory.create(rawClass);
      }

      // The chip's visibility depends only on isAddress. Unlike the edit button, it ignores
      // isEditSuppressed.
      chipVisibility[0] = LayoutFactory.shown(((SuggestItem)this.cachedViewModel).isAddress());
      // The chip frame has the standard start margin and a 20 dp end margin, matching the trailing
      // spacer width. The chip shows a blue-tinted add icon next to a string-resource label.
      rowProperties[4] = (PropertyNode)LayoutFactory.frameLayout(LayoutFactory.marginStart(ModSpacing.standard()),
            LayoutFactory.marginEnd(new DimensionValue(!DoubleMath.isMathematicalInteger(20.0)
            ? (DoubleMath.roundToInt(2560.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 5121)),
            ChipComponents.chip(AndroidResource.tintedDrawable(R.drawable.ic_qu_add,
            AndroidResource.color(R.color.google_blue600)),
            Evaluators.stringResource(Integer.valueOf(R.string.ADD_STREET_NUMBER_LABEL)), addStreetNumberClickHandler, chipLoggingParams)).withProperties(chipVisibility);
      rootChildren[0] = LayoutFactory.linearLayout(rowProperties);
      // clickableRow attaches the row-level click handler and logging params captured at the start
      // around the single root child.
      return SuggestViews.clickableRow(clickHandler, loggingParams, rootChildren);
   }
}
