/*
 * Declares the alias-setting dialog as a vertical linear layout bound to an AliasSettingViewModel.
 * It holds a title built from the alias type label, a prompt whose links respond to taps, a
 * learn-more LinkTextView, and an end-aligned bar with a dismiss button and an accept button.
 * getLayout builds a node array for each section and reads texts, actions and logging params from
 * a lazily created cached view model. It then nests the sections into dialogNodes. The dialog, the
 * accept button and the dismiss button each carry their own UE3 logging params, taken from the
 * primary, secondary and tertiary getters.
 */
package com.google.android.apps.gmm.personalplaces.aliassetting.layout;

import android.text.method.LinkMovementMethod;

import com.google.android.apps.gmm.ai.logging.Ue3LoggingParams;
import com.google.android.apps.gmm.base.components.Dimensions;
import com.google.android.apps.gmm.base.components.Typography;
import com.google.android.apps.gmm.base.views.ButtonBuilder;
import com.google.android.apps.gmm.base.bindings.ViewPropertyKey;
import com.google.android.apps.gmm.gsashared.common.views.accessibility.linktextview.LinkTextView;
import com.google.android.apps.gmm.personalplaces.aliassetting.viewmodel.AliasSettingViewModel;
import com.google.android.apps.maps.R;
import com.google.android.libraries.curvular.DefaultInstanceHolder;
import com.google.android.libraries.curvular.Evaluators;
import com.google.android.libraries.curvular.LayoutFactory;
import com.google.android.libraries.curvular.NoOpBindingListener;
import com.google.android.libraries.curvular.ViewModel;
import com.google.android.libraries.curvular.ViewModelBinder;
import com.google.android.libraries.curvular.drawable.ColorResource;
import com.google.android.libraries.curvular.drawable.Dimension;
import com.google.android.libraries.curvular.drawable.DimensionValue;
import com.google.android.libraries.curvular.drawable.Sizeable;
import com.google.android.libraries.curvular.factory.ViewModelFactory;
import com.google.android.libraries.curvular.node.Node;
import com.google.android.libraries.curvular.node.PropertyNode;
import com.google.android.libraries.curvular.node.ViewTypeNode;
import com.google.common.math.DoubleMath;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.math.RoundingMode;

public class AliasSettingLayout extends ViewModelBinder<AliasSettingViewModel> {
   // 24dp as a packed dimension value
   private static final Dimension LARGE_PADDING = new DimensionValue(!DoubleMath.isMathematicalInteger(24.0)
         ? (DoubleMath.roundToInt(3072.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 6145);
   // 8dp as a packed dimension value
   private static final Dimension SMALL_PADDING = new DimensionValue(!DoubleMath.isMathematicalInteger(8.0)
         ? (DoubleMath.roundToInt(1024.0, RoundingMode.HALF_EVEN) & 0xffffff) << 8 | 0x11 : 2049);

   @Override
   protected final PropertyNode getLayout() {
      // The eleven slots hold six layout and background properties, then the title, prompt,
      // learn-more and button-bar sections in that order, and finally the dialog's own logging
      // params.
      Node[] dialogNodes = new Node[11];
      // Orientation 1 is vertical, so the sections stack. The same value used as layout gravity is
      // Gravity.CENTER_HORIZONTAL, which centers the dialog across its parent.
      Integer one = 1;
      dialogNodes[0] = LayoutFactory.orientation(one);
      Integer wrapContent = -2;
      dialogNodes[1] = LayoutFactory.layoutWidth(wrapContent);
      dialogNodes[2] = LayoutFactory.layoutHeight(wrapContent);
      dialogNodes[3] = LayoutFactory.layoutGravity(one);
      dialogNodes[4] = LayoutFactory.backgroundColor(ColorResource.of(R.color.qu_grey_white_1000));
      dialogNodes[5] = LayoutFactory.padding((Object) Dimensions.dialogPadding());
      Node[] titleNodes = new Node[5];
      // The title is made from this string resource together with titleArgs, whose single element
      // is the view model's alias type label.
      CharSequence title = Evaluators.resolveString(Integer.valueOf(R.string.ALIAS_SETTING_DIALOG_TITLE));
      Object[] titleArgs = new Object[1];
      // Lazily creates the view model instance for this layout's type.
      if(cachedViewModel == null) {
         // This guard runs before every view model read in the method, and only the first guard to
         // run creates the instance. Every later read, down to the dialog's logging params, uses
         // that same object.
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      titleArgs[0] = cachedViewModel.getAliasTypeLabel();
      titleNodes[0] = LayoutFactory.text(title, titleArgs);
      titleNodes[1] = LayoutFactory.layoutWidth(wrapContent);
      // maxLines(one) keeps the title to a single line, however long the alias type label is.
      titleNodes[2] = LayoutFactory.maxLines(one);
      titleNodes[3] = Typography.titleMediumStyle();
      titleNodes[4] = LayoutFactory.textColor(ColorResource.of(R.color.qu_grey_700));
      dialogNodes[6] = LayoutFactory.textViewBinder(titleNodes);
      Node[] promptNodes = new Node[7];
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      promptNodes[0] = LayoutFactory.text(cachedViewModel.getPromptText());
      promptNodes[1] = LayoutFactory.layoutWidth(wrapContent);
      promptNodes[2] = LayoutFactory.layoutHeight(wrapContent);
      // The 24dp top margin separates the prompt from the title above it.
      promptNodes[3] = LayoutFactory.layoutMarginTop(LARGE_PADDING);
      // LinkMovementMethod makes link spans in the prompt text respond to taps. Without it, the
      // links would be drawn but would not react.
      promptNodes[4] = LayoutFactory.movementMethod(LinkMovementMethod.getInstance());
      promptNodes[5] = Typography.subheadStyle();
      promptNodes[6] = LayoutFactory.textColor(ColorResource.of(R.color.qu_black_alpha_54));
      dialogNodes[7] = LayoutFactory.textViewBinder(promptNodes);
      Node[] learnMoreNodes = new Node[7];
      Boolean enabled = true;
      learnMoreNodes[0] = LayoutFactory.focusable(enabled);
      learnMoreNodes[1] = LayoutFactory.autoFocus(enabled);
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // This section uses a ViewTypeNode instead of a text view binder, so the view created for
      // learnMoreNodes is a LinkTextView.
      Class<LinkTextView> linkTextViewClass = LinkTextView.class;
      learnMoreNodes[2] = LayoutFactory.text(cachedViewModel.getLearnMoreText());
      learnMoreNodes[3] = LayoutFactory.layoutMarginBottom(LARGE_PADDING);
      learnMoreNodes[4] = Typography.subheadStyle();
      learnMoreNodes[5] = LayoutFactory.textColor(ColorResource.of(R.color.qu_black_alpha_54));
      // Link spans in the learn-more text are drawn in qu_google_blue_500, and the rest of the
      // text uses qu_black_alpha_54, the same as the prompt.
      learnMoreNodes[6] = LayoutFactory.textColorLink(ColorResource.of(R.color.qu_google_blue_500));
      dialogNodes[8] = new ViewTypeNode(linkTextViewClass, learnMoreNodes);
      Node[] buttonBarNodes = new Node[5];
      buttonBarNodes[0] = LayoutFactory.layoutWidth(wrapContent);
      buttonBarNodes[1] = LayoutFactory.layoutHeight(wrapContent);
      // 8388613 is Gravity.END, which places the button bar at the trailing edge in both
      // left-to-right and right-to-left layouts.
      buttonBarNodes[2] = LayoutFactory.layoutGravity(Integer.valueOf(8388613));
      // The dismiss label is a fixed string resource. The accept label, by contrast, comes from
      // the view model.
      CharSequence dismissLabel = Evaluators.resolveString(Integer.valueOf(R.string.NO_THANKS));
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      DefaultInstanceHolder dismissAction = cachedViewModel.getDismissAction();
      Boolean dismissEnabled = Boolean.TRUE;
      Node[] dismissNodes = new Node[6];
      dismissNodes[0] = LayoutFactory.textColor(ColorResource.of(R.color.qu_grey_700));
      // Both buttons use fabSize as their maximum width and minimum height and an 8dp bottom
      // margin, so they share the same size limits.
      dismissNodes[1] = LayoutFactory.maxWidth(Dimensions.fabSize());
      dismissNodes[2] = LayoutFactory.minHeight((Sizeable) Dimensions.fabSize());
      dismissNodes[3] = LayoutFactory.layoutMarginBottom(SMALL_PADDING);
      // 8388629 is Gravity.END combined with CENTER_VERTICAL (8388613 | 16). It is reused for the
      // accept button below.
      Integer endCenterVertical = 8388629;
      dismissNodes[4] = LayoutFactory.layoutGravity(endCenterVertical);
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // The dismiss button gets the tertiary logging params; the accept button gets the secondary
      // ones and the dialog root the primary ones.
      Ue3LoggingParams dismissLoggingParams = cachedViewModel.getTertiaryLoggingParams();
      dismissNodes[5] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, dismissLoggingParams,
            NoOpBindingListener.noOpListener);
      // createButton receives the resolved label, the view model's dismiss action, Boolean.TRUE
      // and the six styling nodes. The result fills slot 3, ahead of the accept button in slot 4.
      buttonBarNodes[3] = ButtonBuilder.createButton(dismissLabel, dismissAction, dismissEnabled, dismissNodes);
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // getButtonLabel is read twice: here for createButton, and again below as the text node in
      // acceptNodes.
      CharSequence acceptLabel = cachedViewModel.getButtonLabel();
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      DefaultInstanceHolder acceptAction = cachedViewModel.getPrimaryAction();
      Boolean acceptEnabled = Boolean.TRUE;
      Node[] acceptNodes = new Node[7];
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      acceptNodes[0] = LayoutFactory.text(cachedViewModel.getButtonLabel());
      acceptNodes[1] = LayoutFactory.textColor(ColorResource.of(R.color.qu_google_blue_500));
      acceptNodes[2] = LayoutFactory.maxWidth(Dimensions.fabSize());
      acceptNodes[3] = LayoutFactory.minHeight((Sizeable) Dimensions.fabSize());
      acceptNodes[4] = LayoutFactory.layoutMarginBottom(SMALL_PADDING);
      acceptNodes[5] = LayoutFactory.layoutGravity(endCenterVertical);
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      Ue3LoggingParams acceptLoggingParams = cachedViewModel.getSecondaryLoggingParams();
      acceptNodes[6] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, acceptLoggingParams,
            NoOpBindingListener.noOpListener);
      buttonBarNodes[4] = ButtonBuilder.createButton(acceptLabel, acceptAction, acceptEnabled, acceptNodes);
      // Placing the bar in slot 9 leaves slot 10 for the dialog-level logging params.
      dialogNodes[9] = LayoutFactory.linearLayoutBinder(buttonBarNodes);
      if(cachedViewModel == null) {
         Type type = resolveViewModelType();
         cachedViewModel = (ViewModel) ViewModelFactory.create(type instanceof ParameterizedType
               ? (Class) ((ParameterizedType) type).getRawType() : (Class) type);
      }
      // These params are attached to the dialog root rather than to a button, so they belong to
      // the whole dialog view.
      Ue3LoggingParams dialogLoggingParams = cachedViewModel.getPrimaryLoggingParams();
      dialogNodes[10] = Evaluators.createExpression(ViewPropertyKey.UE3_PARAMS, dialogLoggingParams,
            NoOpBindingListener.noOpListener);
      return LayoutFactory.linearLayoutBinder(dialogNodes);
   }
}
