package com.google.android.apps.gmm.shared.util.intents;

import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;

import com.google.ag.ByteString;
import com.google.maps.entity.ActionInfo;
import com.google.maps.entity.Collection2;
import com.google.maps.proto.DataProvider;
import com.google.maps.entity.proto.Extra;

/**
 * Utility methods for building Intents from their proto descriptions.
 *
 */
public final class IntentBuilder {

  /**
   * Creates an Intent from a {@code Collection2} proto.
   *
   * @param collection the proto defining the action(s) to be carried out
   * @return the Intent described by the proto
   */
  public static Intent buildIntent(Collection2 collection) {
    Intent intent = new Intent();

    // Each bitField bit marks one field as set: 1 action from title, 2 data from subtitle, 4
    // component from description, 8 flags from count. A field whose bit is clear leaves the Intent
    // default.
    if ((collection.bitField & 1) != 0) {
      intent.setAction(collection.title);
    }

    if ((collection.bitField & 2) == 2) {
      intent.setData(Uri.parse(collection.subtitle));
    }

    if ((collection.bitField & 4) == 4) {
      // unflattenFromString returns null for a string without '/', which leaves the Intent with no
      // component.
      intent.setComponent(ComponentName.unflattenFromString(collection.description));
    }

    if ((collection.bitField & 8) == 8) {
      intent.setFlags(collection.count);
    }

    if (collection.items.size() > 0) {
      for (ActionInfo actionInfo : collection.items) {
        // payloadKind picks the extra's type: 2 String, 3 ByteString copied to a byte[], 4 Integer
        // unboxed to int. Items of any other kind add nothing.
        int i = actionInfo.payloadKind;
        if (i == 2) {
          intent.putExtra(actionInfo.text, i == 2 ? (String) actionInfo.payload : "");
        } else if (i == 3) {
          intent.putExtra(actionInfo.text,
              (i == 3 ? (ByteString) actionInfo.payload : ByteString.EMPTY).toByteArray());
        } else if (i == 4) {
          intent.putExtra(actionInfo.text, i == 4 ? ((Integer) actionInfo.payload).intValue() : 0);
        }
      }
    }

    return intent;
  }

  /**
   * Creates an Intent from a {@code DataProvider} proto.
   *
   * @param dataProvider the proto defining the action(s) to be carried out
   * @return the Intent described by the proto
   */
  public static Intent buildIntent(DataProvider dataProvider) {
    Intent intent = new Intent();

    // Same bit mapping as the Collection2 overload, on the action, data, component and flags
    // fields.
    if ((dataProvider.bitField & 1) != 0) {
      intent.setAction(dataProvider.action);
    }

    if ((dataProvider.bitField & 2) == 2) {
      intent.setData(Uri.parse(dataProvider.data));
    }

    if ((dataProvider.bitField & 4) == 4) {
      intent.setComponent(ComponentName.unflattenFromString(dataProvider.component));
    }

    if ((dataProvider.bitField & 8) == 8) {
      intent.setFlags(dataProvider.flags);
    }

    if (dataProvider.extras.size() > 0) {
      for (Extra extra : dataProvider.extras) {
        // kind 2 is a String, 3 a ByteString passed as byte[], and 4 an int. Other kinds are
        // skipped.
        int i = extra.kind;
        if (i == 2) {
          intent.putExtra(extra.key, i == 2 ? (String) extra.value : "");
        } else if (i == 3) {
          intent.putExtra(extra.key,
              (i == 3 ? (ByteString) extra.value : ByteString.EMPTY).toByteArray());
        } else if (i == 4) {
          intent.putExtra(extra.key, i == 4 ? ((Integer) extra.value).intValue() : 0);
        }
      }
    }

    return intent;
  }
}
