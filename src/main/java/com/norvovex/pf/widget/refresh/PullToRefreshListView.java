/*
 * Wraps an internal ListView that fills this layout. onTouch measures a drag from a touch that
 * began at the top against pullDistance. The refreshing flag holds from release until
 * onRefreshComplete, so during that time pulls neither relabel the header nor call onRefresh
 * again.
 */
package com.norvovex.pf.widget.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.norvovex.pf.R;

/**
 * A ListView whose first row, the header, is the pull indicator; list positions of the rows
 * therefore start at 1. Pulling down by PULL_DP while the list is at its top calls onRefresh, and
 * onRefreshComplete ends the refresh.
 */
public class PullToRefreshListView extends LinearLayout implements View.OnTouchListener {

	private static final int PULL_DP = 60;

	private final ListView listView;
	private final TextView header;
	private final float pullDistance;
	private OnRefreshListener refreshListener;
	private boolean refreshing;
	/**
	 * Where a touch started with the list at its top, or -1.
	 */
	private float downY = -1;

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// Converted to pixels: at density 2.0 the drag must exceed 120 px.
		pullDistance = PULL_DP * getResources().getDisplayMetrics().density;
		listView = new ListView(context);
		header = (TextView) LayoutInflater.from(context).inflate(R.layout.pull_to_refresh_header, listView, false);
		// Not selectable, so tapping the indicator reaches no item listener.
		listView.addHeaderView(header, null, false);
		// The touch listener goes on the inner list, where the finger events land.
		listView.setOnTouchListener(this);
		addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public ListView getRefreshableView() {
		return listView;
	}

	public void setOnRefreshListener(OnRefreshListener listener) {
		refreshListener = listener;
	}

	public void onRefreshComplete() {
		refreshing = false;
		// Resets the label too, so the next pull starts from the plain prompt.
		header.setText(R.string.pull_to_refresh);
	}

	/**
	 * The list fills this frame and scrolls in it, even where a screen sizes the list to all its
	 * rows (ListViewUtils.setListViewHeight).
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		listView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
				MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
	}

	private boolean isAtTop() {
		// Position 0 is the header, so the list is at the top when the header is first and not
		// scrolled partly off. An empty list also counts as at the top.
		return listView.getFirstVisiblePosition() == 0
				&& (listView.getChildCount() == 0 || listView.getChildAt(0).getTop() >= 0);
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// -1 marks a touch that began scrolled down, which can never trigger a refresh.
			downY = isAtTop() ? event.getY() : -1;
			break;
		case MotionEvent.ACTION_MOVE:
			if (downY >= 0 && !refreshing) {
				// Changes the label only: dragging back above the threshold before release
				// restores the prompt.
				header.setText(event.getY() - downY > pullDistance ? R.string.pull_release : R.string.pull_to_refresh);
			}
			break;
		case MotionEvent.ACTION_UP:
			if (downY >= 0 && !refreshing && event.getY() - downY > pullDistance && refreshListener != null) {
				refreshing = true;
				header.setText(R.string.pull_refreshing);
				refreshListener.onRefresh();
			}
			// Cleared on every release, so each gesture must start again at the top.
			downY = -1;
			break;
		}
		// The list still scrolls as usual.
		return false;
	}
}
