/*
 * Static helpers that bind a face row view and turn a selected autocomplete RecipientEntry into a
 * send-model RecipientEntry. bindFaceRow fills the avatar, the show-more overlay and the in-app
 * indicator from a SendRequest config. updateRowVisibility switches between the avatar and the
 * overlay as the extra count reaches or leaves zero. buildSendEntry copies the destination,
 * display name, ids, image data and reachability into a SendRequestBuilder. It then picks a
 * RecipientType from the contact method, and returns null when no send can be built.
 * stripUnpairedSurrogates cleans the display name and the email fallback values before they reach
 * the builder.
 */
package com.google.android.libraries.social.sendkit.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.ag.bk;
import com.google.ag.bl;
import com.google.ag.br;
import com.google.android.apps.maps.R;
import com.google.android.libraries.social.analytics.AnalyticsLogger;
import com.google.android.libraries.social.analytics.event.InteractionEvent;
import com.google.android.libraries.social.analytics.views.VisualElements;
import com.google.android.libraries.social.analytics.views.VisualElementPath;
import com.google.android.libraries.social.autocomplete2.Autocompletion;
import com.google.android.libraries.social.autocomplete.AutocompletionType;
import com.google.android.libraries.social.affinity.Person;
import com.google.android.libraries.social.analytics.element.VisualElement;
import com.google.android.libraries.social.sendkit.core.CountryResolver;
import com.google.android.libraries.social.sendkit.core.PeopleKitFlags;
import com.google.android.libraries.social.sendkit.core.SendKitLogMetadata;
import com.google.android.libraries.social.sendkit.model.RecipientType;
import com.google.android.libraries.social.sendkit.proto.SendKind;
import com.google.android.libraries.social.sendkit.proto.SendRequestBuilder;
import com.google.android.libraries.social.sendkit.model.options.SendRequest;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientEntry;
import com.google.android.libraries.social.sendkit.ui.autocomplete.RecipientTypes;
import com.google.android.libraries.social.sendkit.ui.avatars.AvatarView;
import com.google.android.libraries.stitch.binder.ObjectBinder;
import com.google.logs.visual.sendkit.SendKitElements;

public final class FaceRowBinder {
   /**
    * FaceRowHelper.bindShowMore runs first, then the overlay's visibility is read (0 is VISIBLE).
    * A visible overlay with moreCount 0 becomes INVISIBLE (4), so it keeps its space, and the
    * avatar becomes fully opaque. A hidden overlay with a nonzero count is shown and the avatar is
    * made transparent. Any other combination keeps what bindShowMore set. For example, count 3
    * with the overlay at 4 ends with the overlay shown and the avatar at alpha 0.
    */
   static void updateRowVisibility(SendRequest config, RelativeLayout showMoreLayout, ImageView indicatorView, int moreCount, AvatarView avatarView) {
      FaceRowHelper.bindShowMore(showMoreLayout, indicatorView, moreCount, config);
      int visibility = showMoreLayout.getVisibility();
      boolean visible;
      if(visibility == 0) {
         visible = true;
      } else {
         visible = false;
      }

      if(moreCount == 0 && visible) {
         showMoreLayout.setVisibility(4);
         avatarView.setAlpha(1.0F);
      } else if(moreCount != 0 && visibility != 0) {
         showMoreLayout.setVisibility(0);
         avatarView.setAlpha(0.0F);
      }

   }

   /**
    * Binds into the given row and returns that same row. The indicator is shifted by the dimension
    * offset, negated for right-to-left so it moves the mirrored way. A null entry turns the row
    * into the show-more cell, with its background and icon tinted from the config. Otherwise the
    * avatar is bound only when bindAvatar is true.
    */
   static View bindFaceRow(Context context, SendRequest config, View row, RecipientEntry entry, boolean isRtl, boolean bindAvatar) {
      ImageView indicatorView = (ImageView)row.findViewById(R.id.in_app_indicator);
      AvatarView avatarView = (AvatarView)row.findViewById(R.id.avatar);
      avatarView.setBorderColorResId(config.colorConfig.accentColorResId);
      RelativeLayout showMoreLayout = (RelativeLayout)row.findViewById(R.id.sendkit_ui_face_row_show_more);
      AppCompatImageView showMoreIcon = (AppCompatImageView)showMoreLayout.findViewById(R.id.sendkit_ui_face_row_show_more_icon);
      int offset = row.getResources().getDimensionPixelSize(R.dimen.sendkit_ui_autocomplete_in_app_indicator_offset);
      // The indicator starts hidden so a row bound earlier does not keep it; only the Person
      // branch below shows it again.
      indicatorView.setVisibility(8);
      int translation = offset;
      if(isRtl) {
         translation = -offset;
      }

      indicatorView.setTranslationX((float)translation);
      if(entry == null) {
         GradientDrawable background = (GradientDrawable)showMoreLayout.getBackground();
         if(background != null) {
            background.setColor(ContextCompat.getColor(context, config.colorConfig.indicatorBackgroundColorResId));
         }

         int tint = ContextCompat.getColor(context, config.colorConfig.accentColorResId);
         // A resolved accent color of 0, which is fully transparent, falls back to quantum_grey600
         // so the icon stays visible.
         if(tint == 0) {
            showMoreIcon.setColorFilter(ContextCompat.getColor(context, R.color.quantum_grey600));
         } else {
            showMoreIcon.setColorFilter(tint);
         }

         showMoreLayout.setVisibility(0);
      } else {
         String displayName = entry.getDisplayName(context);
         String personId = entry.personId;
         if(bindAvatar) {
            Autocompletion autocompletion = entry.autocompletion;
            String photoUrl;
            if(autocompletion != null) {
               photoUrl = autocompletion.getPhotoUrl();
            } else {
               photoUrl = null;
            }

            FaceRowHelper.bindAvatar(photoUrl, entry.imageReference, personId, displayName, avatarView);
         }

         boolean isGroup;
         // Only an autocompletion of type GROUP counts as a group; an entry with no autocompletion
         // is treated as a non-group.
         if(entry.autocompletion == null) {
            isGroup = false;
         } else if(entry.autocompletion.getType() == AutocompletionType.GROUP) {
            isGroup = true;
         } else {
            isGroup = false;
         }

         // sourceEntries needs at least one element here, because index 0 is read for every
         // non-group entry.
         if(!isGroup && entry.sourceEntries[0] instanceof Person) {
            VisualElements.tag(indicatorView, new VisualElement(SendKitElements.IN_APP_INDICATOR));
            VisualElementPath path = new VisualElementPath().add(indicatorView);
            Context indicatorContext = indicatorView.getContext();
            // An interaction event is logged for the tagged indicator with the default SendKit
            // metadata each time a Person row is bound.
            InteractionEvent event = new InteractionEvent(-1, path);
            event.metadata = SendKitLogMetadata.DEFAULT.metadata;
            ObjectBinder.get(indicatorContext, AnalyticsLogger.class).log(event);
            indicatorView.setImageResource(config.inAppIndicatorIconResId);
            GradientDrawable indicatorBackground = (GradientDrawable)indicatorView.getBackground();
            if(indicatorBackground != null) {
               indicatorBackground.setColor(ContextCompat.getColor(context, config.colorConfig.indicatorBackgroundColorResId));
            }

            indicatorView.setVisibility(0);
            // Clearing the background after tinting it means this config flag overrides the tint.
            if(config.hideInAppIndicatorBackground) {
               indicatorView.setBackgroundResource(0);
            }
         }
      }

      return row;
   }

   /**
    * personId must be non-null, or a NullPointerException is thrown. When imageReference is set,
    * its id must be non-null too. Returns null for an unrecognised recipient type, and for an
    * unreachable in-app id that has no email or SMS fallback while returnNonProfileNameGaiasFlag
    * is off.
    */
   static com.google.android.libraries.social.sendkit.model.options.RecipientEntry buildSendEntry(Context context, RecipientEntry entry) {
      com.google.android.libraries.social.sendkit.model.options.RecipientEntry sendEntry = new com.google.android.libraries.social.sendkit.model.options.RecipientEntry();
      String destination;
      if(entry.contactMethod == null) {
         destination = "";
      } else {
         destination = entry.contactMethod.getValue().toString();
      }

      sendEntry.destination = destination;
      SendRequestBuilder builder = (SendRequestBuilder)(bl)com.google.android.libraries.social.sendkit.model.SendRequest.DEFAULT_INSTANCE.a(br.e, (Object)null);
      String name;
      // With showDestination, the name is the destination itself. For type 3 a non-null
      // fallbackDestination is used instead, because for that type the raw value becomes the
      // gaiaId below.
      if(entry.showDestination) {
         if(RecipientTypes.getRecipientType(entry.contactMethod) == 3 && entry.fallbackDestination != null) {
            name = entry.fallbackDestination;
         } else {
            name = entry.getDestination(context);
         }
      } else {
         name = entry.getDisplayName(context);
      }

      builder.setDisplayName(stripUnpairedSurrogates(name));
      if(entry.gaiaId != null) {
         builder.setGaiaId(entry.gaiaId);
      }

      if(entry.imageReference != null) {
         String imageId = entry.imageReference.id;
         builder.G();
         com.google.android.libraries.social.sendkit.model.SendRequest request = (com.google.android.libraries.social.sendkit.model.SendRequest)builder.b_3;
         if(imageId == null) {
            throw new NullPointerException();
         }

         // Each field written on b_3 is paired with its own bit OR-ed into bitField0: 2 with
         // imageId, 256 with imageSource, 8 with inAppReachable and 128 with personId.
         request.bitField0 |= 2;
         request.imageId = imageId;
         String imageSource = entry.imageReference.source.toString();
         builder.G();
         com.google.android.libraries.social.sendkit.model.SendRequest sourceRequest = (com.google.android.libraries.social.sendkit.model.SendRequest)builder.b_3;
         if(imageSource == null) {
            throw new NullPointerException();
         }

         sourceRequest.bitField0 |= 256;
         sourceRequest.imageSource = imageSource;
      }

      boolean inAppReachable = entry.inAppReachable;
      builder.G();
      ((com.google.android.libraries.social.sendkit.model.SendRequest)builder.b_3).bitField0 |= 8;
      ((com.google.android.libraries.social.sendkit.model.SendRequest)builder.b_3).inAppReachable = inAppReachable;
      String personId = entry.personId;
      builder.G();
      com.google.android.libraries.social.sendkit.model.SendRequest personRequest = (com.google.android.libraries.social.sendkit.model.SendRequest)builder.b_3;
      if(personId == null) {
         throw new NullPointerException();
      }

      personRequest.bitField0 |= 128;
      personRequest.personId = personId;
      // Flags are initialized before the two flag reads in this method. With
      // correctionStatusLoggingFlag off, every entry is sent as SendKind.ONE whatever
      // entry.sendKind holds.
      PeopleKitFlags.initialize(context);
      if(!PeopleKitFlags.correctionStatusLoggingFlag.get().booleanValue()) {
         builder.setSendKind(SendKind.ONE);
      } else {
         builder.setSendKind(entry.sendKind);
      }

      // Codes mapped here: 1 is email, 2 is SMS plus the device country code, 3 is an in-app id,
      // and 4 is an in-app phone plus the country code. Code 5 is email, or in-app when a gaiaId
      // is known. Any other code returns null.
      switch(RecipientTypes.getRecipientType(entry.contactMethod)) {
      case 1:
         sendEntry.recipientType = RecipientType.EMAIL;
         break;
      case 2:
         sendEntry.recipientType = RecipientType.SMS;
         builder.setCountryCode(CountryResolver.getCountryCode(context));
         break;
      case 3:
         sendEntry.recipientType = RecipientType.IN_APP_GAIA;
         if(entry.contactMethod == null) {
            destination = "";
         } else {
            destination = entry.contactMethod.getValue().toString();
         }

         // For type 3 the contact method value itself is used as the gaiaId, replacing any
         // entry.gaiaId set earlier.
         builder.setGaiaId(destination);
         // An unreachable id needs a fallback. Email (1) and SMS (2) each set a fallback type and
         // value, and SMS also adds the country code. Any other fallbackType drops the entry
         // unless the flag is on.
         if(!entry.inAppReachable) {
            int fallbackType = entry.fallbackType;
            if(fallbackType == 1) {
               builder.setFallbackType(RecipientType.EMAIL).setFallbackValue(stripUnpairedSurrogates(entry.fallbackDestination));
            } else if(fallbackType == 2) {
               builder.setFallbackType(RecipientType.SMS).setFallbackValue(entry.fallbackDestination).setCountryCode(CountryResolver.getCountryCode(context));
            } else if(!PeopleKitFlags.returnNonProfileNameGaiasFlag.get().booleanValue()) {
               return null;
            }
         }
         break;
      case 4:
         sendEntry.recipientType = RecipientType.IN_APP_PHONE;
         builder.setCountryCode(CountryResolver.getCountryCode(context));
         break;
      case 5:
         if(entry.gaiaId == null) {
            sendEntry.recipientType = RecipientType.EMAIL;
            break;
         } else {
            sendEntry.recipientType = RecipientType.IN_APP_GAIA;
            builder.setGaiaId(entry.gaiaId);
            // The email fallback is added only when all three conditions hold. Otherwise the
            // in-app id is sent without one, and this case never returns null.
            if(!entry.inAppReachable && entry.fallbackType == 1 && entry.fallbackDestination != null) {
               builder.setFallbackType(RecipientType.EMAIL).setFallbackValue(stripUnpairedSurrogates(entry.fallbackDestination));
            }
            break;
         }
      default:
         return null;
      }

      sendEntry.sendRequest = (com.google.android.libraries.social.sendkit.model.SendRequest)(bk)builder.L();
      return sendEntry;
   }

   // Drops surrogate characters that are not part of a valid high/low pair.
   public static String stripUnpairedSurrogates(String text) {
      // Null text throws NullPointerException. Each char is either copied, kept together with the
      // next char as a pair, or dropped.
      int length = text.length();
      StringBuilder builder = new StringBuilder(length);

      for(int index = 0; index < length; ++index) {
         char current = text.charAt(index);
         if(!Character.isSurrogate(current)) {
            builder.append(current);
         } else if(current <= '\udbff' && index + 1 < length) {
            char next = text.charAt(index + 1);
            if(Character.isLowSurrogate(next)) {
               ++index;
               builder.append(current);
               builder.append(next);
            }
         }
      }

      return builder.toString();
   }
}
