/*
 * Builds the account tab: a wallet summary, a header greeting, two shortcut buttons and a menu
 * list that opens the history, check-in, instructions and message screens. onCreateView inflates
 * the layout and records the hosting MainActivity. initFragmentViews then wires the views and
 * starts the wallet load. onResume rebuilds the menu each time the tab comes back. Each menu row
 * carries a MenuItemCallback that MenuItemClickListener runs on tap. The wallet request reports
 * back through WalletInfoCallback, which fills the text views the fragment handed it.
 */
package com.norvovex.pf.act.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.norvovex.pf.MainActivity;
import com.norvovex.pf.R;
import com.norvovex.pf.adapter.MoreListAdapter;
import com.norvovex.pf.act.BaseFragment;
import com.norvovex.pf.act.account2.WalletPresenter;
import com.norvovex.pf.act.earn.DailyRegActivity;
import com.norvovex.pf.act.earn.DoTaskActivity;
import com.norvovex.pf.act.earn.EarnShareTxtActivity;
import com.norvovex.pf.commons.MyApplication;
import com.norvovex.pf.model.ListItem;
import com.norvovex.pf.util.AppUtils;
import com.norvovex.pf.util.ListViewUtils;
import com.norvovex.pf.util.SharedSettings;
import com.norvovex.pf.util.StringUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class AccountFragment extends BaseFragment implements View.OnClickListener {
    private TextView headerText;
    /**
     * Set in onCreateView before any view setup, because the adapter, the wallet presenter and the
     * menu callbacks all start from it.
     */
    MainActivity mainActivity;
    private ListView menuList;
    private MoreListAdapter<ListItem> menuAdapter;
    /**
     * Backing list shared with menuAdapter and read by MenuItemClickListener by row position, so
     * its order is the on-screen order.
     */
    List<ListItem> menuItems;

    /**
     * Clears and refills the same list the adapter holds instead of replacing it, so the adapter
     * sees the new rows after notifyDataSetChanged. Called from onResume, which runs after
     * onCreateView has created menuItems and menuAdapter.
     */
    private void refreshMenu() {
        menuItems.clear();
        // Badge for the Instructions row is 1 while isInstructionsRead is false and 0 once it is
        // true. InstructionsActivity stores the INSTRUCTIONS_READ setting when opened, and
        // returning to this tab rebuilds the menu.
        int count = AppUtils.isInstructionsRead() ? 0 : 1;
        menuItems.add(createMenuItem(R.drawable.mi_instructions, "Instructions", count, InstructionsActivity.class));
        menuItems.add(createMenuItem(R.drawable.mi_dailyreg, "Daily Check in", 0, DailyRegActivity.class));
        menuItems.add(createMenuItem(R.drawable.mi_income, "My Revenue History", 0, IncomeActivity.class));
        menuItems.add(createMenuItem(R.drawable.mi_recharge, "My Recharge History", 0, RechargeRecordActivity.class));
        menuItems.add(createMenuItem(R.drawable.mi_messages, "Messages", 0, MessageListActivity.class));
        menuAdapter.notifyDataSetChanged();
        ListViewUtils.setListViewHeight(menuList);
    }

    /**
     * Fills the wallet header in two passes. The last balance saved under WALLET_BALANCE is shown
     * at once, then WalletPresenter fetches fresh figures and WalletInfoCallback overwrites the
     * views and saves the new balance.
     */
    private void loadWalletInfo() {
        TextView memberIdText = (TextView) rootView.findViewById(R.id.memId);
        TextView amountText = (TextView) rootView.findViewById(R.id.amount);
        TextView childCountText = (TextView) rootView.findViewById(R.id.childCount);
        TextView todayIncomeText = (TextView) rootView.findViewById(R.id.todayIncome);
        TextView todayLowerAmountText = (TextView) rootView.findViewById(R.id.todayLoweramount);
        TextView todayLowerCountText = (TextView) rootView.findViewById(R.id.todayLowerCount);

        final ImageView help = (ImageView) rootView.findViewById(R.id.help);
        help.setOnClickListener(new DeviceIdClickListener(this));
        // Registered users see the ID in parentheses at 12sp with the help icon hidden. Others see
        // it at 14sp with the help icon, which opens the device ID dialog.
        if (MyApplication.getDataCache().isReg()) {
            memberIdText.setText(Html.fromHtml("(My Device ID: " + AppUtils.getMemberId() + ")"));
            memberIdText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            help.setVisibility(View.GONE);
        } else {
            memberIdText.setText(Html.fromHtml("My Device ID: " + AppUtils.getMemberId()));
            memberIdText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }

        String balance = SharedSettings.getSetting("WALLET_BALANCE", null);
        // A blank or missing saved balance leaves the layout's own text in place until the request
        // answers.
        if (StringUtils.isNotBlank(balance)) {
            amountText.setText(balance);
        }
        new WalletPresenter(mainActivity).loadExpenseList(new WalletInfoCallback(this, amountText, childCountText, todayIncomeText, todayLowerAmountText, todayLowerCountText));
    }

    /**
     * Each row gets its own MenuItemCallback bound to its target activity class, so a tap needs no
     * switch on position.
     */
    private ListItem createMenuItem(int icon, String title, int count, Class<?> actClass) {
        ListItem item = new ListItem();
        item.setIconRes(icon);
        item.setTitle(title);
        item.setCount(count);
        item.setCallback(new MenuItemCallback(this, actClass));
        return item;
    }

    /**
     * Order matters here. menuItems and menuAdapter are created here but filled later by
     * refreshMenu, and loadWalletInfo needs rootView and mainActivity already set.
     */
    protected void initFragmentViews() {
        menuItems = new ArrayList<ListItem>();
        menuList = (ListView) rootView.findViewById(R.id.list);
        menuAdapter = new MoreListAdapter<ListItem>(mainActivity, R.layout.procedure_row, menuItems);
        menuList.setAdapter(menuAdapter);
        menuList.setOnItemClickListener(new MenuItemClickListener(this));

        rootView.findViewById(R.id.task).setOnClickListener(this);
        rootView.findViewById(R.id.earnBeads).setOnClickListener(this);
        loadWalletInfo();
        headerText = (TextView) rootView.findViewById(R.id.headerText);
        if (MyApplication.getDataCache().isReg()) {
            // The layout's text is used as a MessageFormat pattern with the username as argument
            // 0; for example, a pattern "Hi {0}" with username "user1" gives "Hi user1".
            String header = MessageFormat.format(headerText.getText().toString(), MyApplication.getDataCache().getAccountInfo().username);
            headerText.setText(header);
        } else {
            // Unregistered users get no header at all.
            headerText.setVisibility(View.GONE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.account_fragment, container, false);
        // The cast assumes the host is MainActivity. It must happen before initFragmentViews,
        // which uses mainActivity.
        mainActivity = (MainActivity) getActivity();
        initFragmentViews();
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // Only the task and earnBeads views register this fragment as their click listener, so any
        // other id falls through.
        switch (v.getId()) {
            case R.id.earnBeads:
                startActivity(new Intent(mainActivity, EarnShareTxtActivity.class));
                break;
            case R.id.task:
                startActivity(new Intent(mainActivity, DoTaskActivity.class));
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshMenu();
    }
}
