/*
 * Base fragment holding a root view and a -1 no-position marker.
 */
package com.norvovex.pf.act;

import android.support.v4.app.Fragment;
import android.view.View;

public class BaseFragment extends Fragment {

	public static int NO_POSITION = -1;
	
	protected View rootView;

}
