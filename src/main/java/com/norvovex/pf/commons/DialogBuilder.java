/*
 * Collects title, icon, message or custom view, button texts and listeners through chained
 * setters, then create() inflates a layout, fills or hides each part and returns a themed
 * CustomDialog using that view as its content. Setters only store values, so they may be called in
 * any order before create(). Each create() call builds a new dialog and inflates a fresh view from
 * the stored values.
 */
package com.norvovex.pf.commons;

import android.content.Context;
import android.content.DialogInterface.OnClickListener;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvovex.pf.R;
import com.norvovex.pf.util.StringUtils;

@SuppressWarnings("unused")
public class DialogBuilder {
	private Context context;
	/**
	 * Package-private, unlike the other fields, so same-package code given this builder can read
	 * the listeners.
	 */
	OnClickListener positiveListener;
	OnClickListener negativeListener;
	private String title;
	private String positiveText;
	private String negativeText;
	private int layoutRes;
	private CharSequence message;
	private View customView;
	private Drawable icon;

	public DialogBuilder(Context context) {
		this.context = context;
	}

	/**
	 * Icon, title and buttons with no value are set to GONE so the layout closes up around them.
	 */
	public CustomDialog create() {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		CustomDialog dialog = new CustomDialog(context, R.style.dialog);

		if (layoutRes == 0) {
			// The default is written back into the field, so later create() calls on this builder
			// use it too unless setLayoutRes changes it.
			layoutRes = R.layout.dialog_common_layout_frg;
		}

		View view = inflater.inflate(layoutRes, null);
		// 判断标题部分
		ImageView titleImage = (ImageView) view.findViewById(R.id.dialogIcon);
		titleImage.setImageDrawable(icon);
		titleImage.setVisibility(icon != null ? View.VISIBLE : View.GONE);

		// The title uses a blank check but the buttons use a null check, so a title of "  " is
		// hidden while a button text of "" still shows an empty button.
		if (StringUtils.isNotBlank(title)) {
			view.findViewById(R.id.dialogTitle).setVisibility(View.VISIBLE);
			((TextView) view.findViewById(R.id.dialogTitle)).setText(title);
		} else {
			view.findViewById(R.id.dialogTitle).setVisibility(View.GONE);
		}

		// 判断确认按钮部分
		if (positiveText != null) {
			((Button) view.findViewById(R.id.yesBtn)).setText(positiveText);
			// With text but no listener, the button stays visible and this code gives it no click
			// listener.
			if (positiveListener != null) {
				((Button) view.findViewById(R.id.yesBtn))
						.setOnClickListener(new PositiveButtonClickListener(this,
								dialog));
			}
		} else {
			view.findViewById(R.id.yesBtn).setVisibility(View.GONE);
		}

		// 判断取消按钮部分
		if (negativeText != null) {
			((Button) view.findViewById(R.id.cancelBtn)).setText(negativeText);
			if (negativeListener != null) {
				((Button) view.findViewById(R.id.cancelBtn))
						.setOnClickListener(new NegativeButtonClickListener(this,
								dialog));
			}
		} else {
			view.findViewById(R.id.cancelBtn).setVisibility(View.GONE);
		}

		// A message takes priority: if both a message and a custom view are set, the custom view
		// is never added. With only a custom view, the content container is emptied first and the
		// view is added at wrap-content size.
		if (message != null) {
			((TextView) view.findViewById(R.id.dialogContent)).setText(message);
		} else if (customView != null) {
			((LinearLayout) view.findViewById(R.id.dialog_l)).removeAllViews();
			((LinearLayout) view.findViewById(R.id.dialog_l)).addView(
					customView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
							ViewGroup.LayoutParams.WRAP_CONTENT));
		}

		dialog.setContentView(view);
		return dialog;

	}

	public DialogBuilder setLayoutRes(int layoutRes) {
		this.layoutRes = layoutRes;
		return this;
	}

	public DialogBuilder setPositiveButton(int resId,
			OnClickListener listener) {
		this.positiveText = (String) context.getText(resId);

		positiveListener = listener;
		return this;

	}

	public DialogBuilder setIcon(Drawable icon) {

		this.icon = icon;
		return this;
	}

	public DialogBuilder setMessage(CharSequence message) {
		this.message = message;
		return this;

	}

	public DialogBuilder setTitle(String title) {
		this.title = title;
		return this;
	}

	public DialogBuilder setPositiveButton(String text,
			OnClickListener listener) {
		this.positiveText = text;
		positiveListener = listener;
		return this;

	}

	public DialogBuilder setTitle(int resId) {
		this.title = (String) context.getText(resId);
		return this;
	}

	public DialogBuilder setNegativeButton(int resId,
			OnClickListener listener) {
		this.negativeText = (String) context.getText(resId);
		negativeListener = listener;
		return this;
	}

	public DialogBuilder setNegativeButton(String negativeText,
			OnClickListener listener) {
		this.negativeText = negativeText;
		negativeListener = listener;
		return this;
	}

}
