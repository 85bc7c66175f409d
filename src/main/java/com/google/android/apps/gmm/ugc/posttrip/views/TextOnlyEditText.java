package com.google.android.apps.gmm.ugc.posttrip.views;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EditText;

/** An edit text view that declares image MIME types to the input method. */
public class TextOnlyEditText extends EditText {

  public TextOnlyEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final InputConnection onCreateInputConnection(EditorInfo editorInfo) {
    // The super connection is built first, so the MIME types set below replace whatever it put in
    // editorInfo; ic itself is returned unchanged.
    InputConnection ic = super.onCreateInputConnection(editorInfo);
    String[] mimeTypes = { "image/*" };
    // contentMimeTypes exists only from API level 25.
    if (Build.VERSION.SDK_INT >= 25) {
      editorInfo.contentMimeTypes = mimeTypes;
    } else {
      // Older platforms read the MIME types from the extras bundle.
      if (editorInfo.extras == null) {
        // The extras may be absent, so a bundle is created before use.
        editorInfo.extras = new Bundle();
      }
      editorInfo.extras.putStringArray(
          "android.support.v13.view.inputmethod.EditorInfoCompat.CONTENT_MIME_TYPES", mimeTypes);
    }
    return ic;
  }
}
