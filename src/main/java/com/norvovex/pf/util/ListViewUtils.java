/*
 * Sets a ListView's height to the sum of all its rows' measured heights plus the dividers between
 * them, so the list shows every row at once without scrolling inside itself.
 */
package com.norvovex.pf.util;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewUtils {
	public static void  setListViewHeight(ListView listView){
	    //获取ListView对应的Adapter
	    ListAdapter listAdapter = listView.getAdapter();
	 
	    if (listAdapter == null) {
	        return;
	    }
	 
	    //listAdapter.getCount()返回数据项的数目
	    int count = listAdapter.getCount();
	    int totalHeight = 0;
	    for (int i = 0; i < count; i++) {
	        // Each row view is created fresh with no recycled view, so the cost grows with item
	        // count. Unspecified measure specs let each row take its natural height.
	        View listItem = listAdapter.getView(i, null, listView);
	        listItem.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
	        //计算子项宽高
	        totalHeight += listItem.getMeasuredHeight();
	        //累加所有的子项重新测量后的高度
	    }
	 
	    ViewGroup.LayoutParams params = listView.getLayoutParams();
	    //listView.getDividerHeight()获取子项间分隔符占用的高度
	    //params.height最后得到整个ListView完整显示需要的宽高
	    params.height = totalHeight + (listView.getDividerHeight() * Math.max(count - 1, 0));
	    listView.setLayoutParams(params);
	}
}
