/*
 * Picks a display title for a conversation. The order is: its own non-empty name, then the default
 * group title for groups, then the name of the one-to-one contact found in the participant list,
 * else an empty string.
 */
package com.google.android.libraries.messaging.lighter.ui.common;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.apps.maps.R;
import com.google.android.libraries.messaging.lighter.contact.AccountIdentifier;
import com.google.android.libraries.messaging.lighter.contact.Conversation;
import com.google.android.libraries.messaging.lighter.contact.ConversationFilter;
import com.google.android.libraries.messaging.lighter.contact.ConversationType;

import java.util.Iterator;
import java.util.List;

public final class ConversationTitles {
   public static String getConversationTitle(Context context, ConversationFilter conversation, List<Conversation> participants) {
      String title;
      // A name that is present but empty falls through to the type-based rules.
      if (conversation.getName().isPresent() && !TextUtils.isEmpty((CharSequence)conversation.getName().get())) {
         title = (String)conversation.getName().get();
      } else if (conversation.getConversationInfo().getConversationId().getType() == ConversationType.GROUP) {
         title = context.getString(R.string.default_group_conversation_title);
      } else {
         noName: {
            // Types other than GROUP and ONE_TO_ONE go straight to the empty title.
            if (conversation.getConversationInfo().getConversationId().getType() == ConversationType.ONE_TO_ONE) {
               AccountIdentifier otherId = conversation.getConversationInfo().getConversationId().getContactId();
               // Example: contact id A with participants [B, A named "Sam"] returns "Sam". If A is
               // found without a name, or is not found at all, the result is empty.
               Iterator<Conversation> iterator = participants.iterator();

               while(true) {
                  if (!iterator.hasNext()) {
                     break;
                  }

                  Conversation participant = iterator.next();
                  // The first participant with a matching id decides the result; later duplicates
                  // are never checked.
                  if (participant.getContactId().equals(otherId)) {
                     if (participant.getName().isPresent()) {
                        return (String)participant.getName().get();
                     }
                     break noName;
                  }
               }
            }

            title = "";
            return title;
         }

         title = "";
      }

      return title;
   }
}
