/*
 * Shows a short instructions text rendered from HTML with inline images, and records that the
 * instructions were read. initInstructionViews builds the markup, renders it through
 * InstructionsImageGetter and stores the INSTRUCTIONS_READ flag on every open.
 */
package com.norvovex.pf.act.account;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.commons.BaseActActivity;
import com.norvovex.pf.util.SharedSettings;

/**
 * Simple app information
 *
 */
public class InstructionsActivity extends BaseActActivity {
    private TextView textView;
    private Html.ImageGetter imageGetter;

    private void initInstructionViews() {
        textView = (TextView) findViewById(R.id.detail);
        imageGetter = new InstructionsImageGetter(this);
        StringBuilder sb = new StringBuilder();
        // Each img src holds a drawable resource id as a decimal string. InstructionsImageGetter
        // parses it back to load the image, so a src that is not an integer fails there.
        sb.append("1. As a new user, you may have find ")
                .append("<img src=\"2130837755\"/>")
                .append("5 in your RuppeHunt Wallet as a gift. But you still need to earn another ")
                .append("<img src=\"2130837755\"/>")
                .append("5 to reach the minimum amount for recharging your mobile phone. ");
        textView.setText(Html.fromHtml(sb.toString(), imageGetter, null));
        // Stored after rendering, each time the screen opens. The account menu's Instructions
        // badge depends on isInstructionsRead.
        SharedSettings.putSetting("INSTRUCTIONS_READ", "Y");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instructions_activity);
        showTitle("Enjoying RupeeHunt");
        initInstructionViews();
    }

}
