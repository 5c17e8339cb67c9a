/*
 * Shows the tell-a-friend screen: the share buttons from the base class, the member's invite code
 * underlined, and a copy button that puts the full share text on the clipboard.
 */
package com.norvovex.pf.act.earn;

import android.annotation.TargetApi;
import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.widget.Button;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.util.AppUtils;

import java.text.MessageFormat;

public class EarnShareTxtActivity extends  EarnBaseShareActivity {

	private void setupViews() {
		Button btn = (Button) findViewById(R.id.copy_button);
		btn.setOnClickListener(new CopyShareTextClickListener(this));
		
		TextView t = (TextView) findViewById(R.id.invite_code);
		String text = t.getText().toString();
		String memberId = AppUtils.getMemberId();
		// The layout text is a MessageFormat template; the member id fills its first placeholder
		// before the text is wrapped in underline markup.
		text = MessageFormat.format(text, memberId);
		String htmlString = "<U>" + text + "</U>";
		t.setText(Html.fromHtml(htmlString));
	}
	
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	final void copyShareText() {
		String text = getShareText();
		
		// Below Honeycomb only the older android.text clipboard service exists; from Honeycomb on,
		// the text is set as plain-text ClipData.
		if (Build.VERSION.SDK_INT<Build.VERSION_CODES.HONEYCOMB) {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) 
            		getSystemService(CLIPBOARD_SERVICE);
            clipboard.setText(text);
        } else {
        	android.content.ClipboardManager clipboard =
                    (android.content.ClipboardManager) getSystemService(EarnShareTxtActivity.CLIPBOARD_SERVICE);
        	//android ClipData 类的newPlainText(CharSequence label,CharSequence text)
        	android.content.ClipData clip = ClipData.newPlainText("label", text);
            clipboard.setPrimaryClip(clip);
        }

	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_share_text);
		setTitleText("Tell My Friends");
		
		// Must run after setContentView, since it looks up the share rows in this layout.
		super.initShareButtons();	
		
		setupViews();
	}
}
