/*
 * Builds and drives the main screen's five-tab bottom bar. The constructor finds the TabLayout and
 * the container. setup then creates one fragment per tab, shows the first one, and adds a custom
 * view for each title and icon. A click on a tab view walks every tab, styles the clicked one as
 * selected and the rest as unselected, swaps the shown fragment through onTabItemSelected and
 * sends a tracking event. The title, icon and fragment lists run in parallel, so index i in each
 * belongs to the same tab. setup appends tabs and fragments without clearing them, so it is meant
 * to run once after construction.
 */
package com.evvinor.bss.tab;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.evvinor.bss.MainActivity;
import com.evvinor.bss.R;
import com.evvinor.bss.fan.view.FanTabFragment;
import com.evvinor.bss.home.view.HomeTabFragment;
import com.evvinor.bss.route.view.RouteTabFragment;
import com.evvinor.bss.sdk.base.frag.BaseFragment;
import com.evvinor.bss.sdk.event.EventEntity;
import com.evvinor.bss.sdk.event.EventFlag;
import com.evvinor.bss.sdk.log.LogUtils;
import com.evvinor.bss.sdk.tracking.UMTracking;
import com.evvinor.bss.tour.view.fragment.TourTabFragment;
import com.evvinor.bss.workbench.views.fragment.WorkBenchFragment;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 底部导航栏
 */
public class TabMonitor {

    private MainActivity activity;

    private TabLayout tabLayout;

    private FrameLayout viewContainer;

    /**
     * Index of the tab clicked most recently; it starts at 0 and is written only after a click has
     * been handled, so inside the handler it still holds the previous tab.
     */
    private int lastSelectIndex;


    /**
     * Icons per tab, in the same order as tabItemTitles; setup reads both arrays with the same
     * index, so they must keep equal length.
     */
    private int[] itemItemIcons = {R.drawable.tablayout_item_selector_0
            , R.drawable.tablayout_item_selector_1
            , R.drawable.tablayout_item_selector_2
            , R.drawable.tablayout_item_selector_3
            , R.drawable.tablayout_item_selector_4};

    /**
     * Tab titles, which also serve as the keys of tabIsRedMap and are what the click handler
     * matches to find the tab a clicked view belongs to.
     */
    private String[] tabItemTitles = {"巡店", "片区", "工作台", "动态", "我的"};

    /**
     * Maps each tab title to the red-dot view in that tab's layout; getTabView fills it, so other
     * code can show or hide a tab's dot by its title.
     */
    public final HashMap<String, View> tabIsRedMap = new HashMap<>();


    /**
     * Tab fragments in tab order, created once by addFragments and reused from then on, so
     * switching tabs hides and shows the same instances instead of recreating them.
     */
    private List<Fragment> fragments = new ArrayList<>();


    /**
     * Only looks up views here; no tabs or fragments exist until setup is called.
     */
    public TabMonitor(MainActivity activity) {
        this.activity = activity;
        this.initialLayout();
    }

    private void initialLayout() {
        tabLayout = activity.findViewById(R.id.tabLayout);
        viewContainer = activity.findViewById(R.id.viewContainer);
        // Passing null removes the selected-tab indicator drawable, so selection is shown only by
        // the text colour and icon state set in tabItemViewSelector.
        tabLayout.setSelectedTabIndicator(null);
    }

    public void setup() {
        //添加主页页面，放在tab初始化前处理
        addFragments();
        // Shows the first tab's fragment before any tab exists; this relies on the fragments list
        // filled just above, or get(0) would throw.
        onTabItemSelected(0);
        for (int i = 0; i < tabItemTitles.length; i++) {
            tabLayout.addTab(tabLayout.newTab());
            // Each tab gets its custom view from getTabView, which also registers the tab's red
            // dot under its title.
            tabLayout.getTabAt(i).setCustomView(getTabView(tabItemTitles[i], itemItemIcons[i]));
            // The listener sits on the custom view rather than on the TabLayout, so all selection
            // styling, fragment switching and tracking happen in this click handler.
            tabLayout.getTabAt(i).getCustomView().setOnClickListener(view -> {
                // Visits every tab, so one click restyles all five: the tab whose title matches
                // the clicked view's text as selected, every other tab as unselected.
                for (int t = 0; t < tabItemTitles.length; t++) {
                    if (((TextView) view.findViewById(R.id.tablayoutItemText)).getText() == tabItemTitles[t]) {
                        tabItemViewSelector(tabLayout.getTabAt(t).getCustomView(), true);
                        onTabItemSelected(t);
                        tabTracking(t);

                        if ("贩冰冰".equals(tabItemTitles[t]) && 3 == lastSelectIndex) {
                            EventBus.getDefault().post(new EventEntity<>(EventFlag.REFRESH_FAN_TAB_REQUEST, null));
                            LogUtils.logger("tabLayout select current tab index = 3");
                        }
                        lastSelectIndex = t;
                        LogUtils.logger("tabLayout select current tab lastSelectIndex: " + lastSelectIndex);
                    } else {
                        tabItemViewSelector(tabLayout.getTabAt(t).getCustomView(), false);
                        LogUtils.logger("tabLayout unSelect current tab");
                    }
                }
            });
        }
        // Marks the first tab as selected to match the fragment already shown, since no click has
        // happened yet.
        tabItemViewSelector(tabLayout.getTabAt(0).getCustomView(), true);
    }

    //底部tab埋点，区别打开eventId
    private void tabTracking(int position) {
        // Positions 1, 2 and 4 get their own event id; every other position, including 0, keeps
        // this default.
        String eventId = "XD_ShopTour";
        switch (position) {
            case 1:
                eventId = "XD_Route";
                break;
            case 2:
                eventId = "XD_Workbench";
                break;
            case 4:
                eventId = "XD_My";
                break;
            default:
                break;
        }
        UMTracking.INSTANCE.onEvent(eventId);
    }

    private void addFragments() {
        fragments.add(new TourTabFragment());
        fragments.add(new RouteTabFragment());
        fragments.add(new WorkBenchFragment());
        fragments.add(new FanTabFragment());
        fragments.add(new HomeTabFragment());
    }

    /**
     * @param position item position
     */
    private void onTabItemSelected(int position) {
        // Switches the container to the fragment at position: it adds the fragment on first use
        // and hides every fragment already attached. For example, after setup shows tab 0, a click
        // on tab 2 adds WorkBenchFragment, hides TourTabFragment and shows the new one; a later
        // click on tab 0 only hides and shows, because TourTabFragment is already attached.
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        BaseFragment baseFragment = (BaseFragment) fragmentManager.findFragmentById(R.id.viewContainer);
        Fragment currentFragment = fragments.get(position);
        // This snapshot is taken before the transaction runs, so a fragment added below is not in
        // it and is not hidden by the loop.
        List<Fragment> fragmentList = fragmentManager.getFragments();
        // Adds the fragment when the manager does not hold it yet, or when nothing sits in the
        // container.
        if (baseFragment == null || !fragmentList.contains(currentFragment)) {
            transaction.add(R.id.viewContainer, currentFragment);
        }
        if (fragmentList != null) {
            for (Fragment fragment : fragmentList) {
                transaction.hide(fragment);
            }
        }
        // Show comes after the hide loop, so the chosen fragment ends up visible even when it was
        // also in the hidden list.
        transaction.show(currentFragment);
        // Allowing state loss lets the switch commit even after the activity has saved its state,
        // but a switch made then is not restored with that state.
        transaction.commitAllowingStateLoss();
        // Runs the commit at once, so the next call's getFragments and findFragmentById already
        // see this switch.
        fragmentManager.executePendingTransactions();
    }

    /**
     * tablayout item item view
     *
     * @param localstr   name
     * @param projectImg 图片ID
     * @return View
     */
    public View getTabView(String localstr, int projectImg) {
        // Inflated with a null parent and left detached; the TabLayout takes the view when it is
        // set as a tab's custom view.
        View view = LayoutInflater.from(activity).inflate(R.layout.activity_main_tablayout_item, null);
        TextView textView = view.findViewById(R.id.tablayoutItemText);
        ImageView imageView = view.findViewById(R.id.tablayoutItemIcon);
        //小红点
        tabIsRedMap.put(localstr, view.findViewById(R.id.view2));
        textView.setText(localstr);
        imageView.setImageResource(projectImg);
        return view;
    }


    // tab item 切换显示字体颜色切换
    private void tabItemViewSelector(View tabView, boolean isSelect) {
        TextView textView = tabView.findViewById(R.id.tablayoutItemText);
        ImageView imageView = tabView.findViewById(R.id.tablayoutItemIcon);
        if (isSelect) {
            // The colour resource is read as a string and then parsed, so it must resolve to a
            // #RRGGBB or #AARRGGBB value, or parseColor throws.
            textView.setTextColor(Color.parseColor(
                    activity.getResources().getString(R.color.public_2D74DB)));
        } else {
            textView.setTextColor(Color.parseColor(
                    activity.getResources().getString(R.color.public_B4B4B4)));
        }
        // The selected state lets the icon's selector drawable switch between its selected and
        // normal images.
        imageView.setSelected(isSelect);
        // Posted on every call, so one click posts this event once for each of the five tabs.
        EventBus.getDefault().post(new EventEntity<>(EventFlag.BOTTOM_TAB_LAYOUT_SELECT, null));
    }


}
