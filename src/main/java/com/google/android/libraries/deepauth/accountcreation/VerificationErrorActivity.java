/*
 * Error screen for phone verification. Its title, subtitle and button label come from the
 * FlowConfig texts in the FLOW_CONFIG intent extra. Both the back key and the try-again button
 * finish the screen with result code 4000, so the caller sees the same result either way.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.apps.maps.R;
import com.google.android.libraries.deepauth.util.TextFormatter;

import java.util.Map;

public class VerificationErrorActivity extends android.support.v7.app.p implements View.OnClickListener {
    private Button tryAgainButton;

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.gdi_verification_error);
        this.tryAgainButton = (Button) findViewById(R.id.try_again);
        this.tryAgainButton.setOnClickListener(this);
        // Requires a FlowConfig under FLOW_CONFIG; without one, reading texts fails.
        Map<String, String> map = ((FlowConfig) getIntent().getParcelableExtra("FLOW_CONFIG")).texts;
        String title = map.get("verify_phone_number.title");
        TextView titleView = (TextView) findViewById(R.id.title);
        // An empty or absent title keeps the layout's own text. Formatted text gets
        // LinkMovementMethod so links in it can be tapped.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(TextFormatter.format(title, this));
            titleView.setMovementMethod(new LinkMovementMethod());
        }
        String subtitle = map.get("verify_phone_number.subtitle");
        TextView subtitleView = (TextView) findViewById(R.id.subtitle);
        // The subtitle is shown only when text is configured; otherwise it is hidden entirely.
        if (!TextUtils.isEmpty(subtitle)) {
            subtitleView.setText(TextFormatter.format(subtitle, this));
            subtitleView.setMovementMethod(new LinkMovementMethod());
            subtitleView.setVisibility(0);
        } else {
            subtitleView.setVisibility(8);
        }
        String actionButtonText = map.get("verify_phone_number.action_button_text");
        // This finds the same button as tryAgainButton. Only its label changes, and only when
        // configured text exists.
        Button button = (Button) findViewById(R.id.try_again);
        if (!TextUtils.isEmpty(actionButtonText)) {
            button.setText(actionButtonText);
        }
    }

    @Override
    public final void onBackPressed() {
        setResult(4000);
        finish();
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only the try-again button ends the screen; clicks from any other view are ignored.
        if (view.getId() == this.tryAgainButton.getId()) {
            setResult(4000);
            finish();
        }
    }
}
