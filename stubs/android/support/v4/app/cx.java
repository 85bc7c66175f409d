// Stand-in for the support library's RemoteInput (short name): an input a notification action
// asks for, handed to the framework's RemoteInput.
package android.support.v4.app;

import android.content.ClipData;
import android.content.Intent;
import android.os.Bundle;

import java.util.Set;

public final class cx {
  /** Free-form input allowed. */
  public final boolean a;
  /** The allowed data types. */
  public final Set<String> b;
  /** The choices. */
  public final CharSequence[] c;
  public final CharSequence label;
  public final Bundle extras;
  /** The key of the result. */
  public final String f;

  cx(String resultKey, CharSequence label, CharSequence[] choices, boolean allowFreeFormInput,
      Bundle extras, Set<String> allowedDataTypes) {
    this.f = resultKey;
    this.label = label;
    this.c = choices;
    this.a = allowFreeFormInput;
    this.extras = extras;
    this.b = allowedDataTypes;
  }

  /** The framework input. */
  public static android.app.RemoteInput a(cx input) {
    android.app.RemoteInput.Builder builder = new android.app.RemoteInput.Builder(input.f)
        .setLabel(input.label)
        .setChoices(input.c)
        .setAllowFreeFormInput(input.a);
    if (input.extras != null) {
      builder.addExtras(input.extras);
    }
    if (input.b != null) {
      for (String type : input.b) {
        builder.setAllowDataType(type, true);
      }
    }
    return builder.build();
  }

  /** The framework inputs. */
  public static android.app.RemoteInput[] a(cx[] inputs) {
    if (inputs == null) {
      return null;
    }
    android.app.RemoteInput[] result = new android.app.RemoteInput[inputs.length];
    for (int i = 0; i < inputs.length; i++) {
      result[i] = a(inputs[i]);
    }
    return result;
  }

  /** The text results in an intent. */
  public static Bundle a(Intent intent) {
    return android.app.RemoteInput.getResultsFromIntent(intent);
  }

  /** The intent that the results' clip data holds, or null. */
  public static Intent b(Intent intent) {
    ClipData clipData = intent.getClipData();
    if (clipData == null || clipData.getItemCount() == 0) {
      return null;
    }
    return clipData.getItemAt(0).getIntent();
  }
}
