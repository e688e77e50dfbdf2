/*
 * Hosts a tabbed pager of feed pages. When the view is created, a twenty-page ViewPager2 is set
 * up, and each page is a new RssFragment. A TabLayoutMediator then links the TabLayout to it,
 * labelling each tab with its position. A tab-selection listener restyles tab labels as the
 * selection moves, and paging then jumps to the second page. A click handler opens the sort
 * screen, and the login and logout callbacks only log.
 */
package com.pridalio.client.navi.frgm;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.orhanobut.logger.Logger;
import com.pridalio.client.R;
import com.pridalio.client.help.ActivityStarter;
import com.pridalio.client.navi.base.Home;
import com.pridalio.client.navi.turn.home.frgm.RssFragment;

public class HomePageFragment extends Home {

    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager2 viewPager2;

    public static HomePageFragment newInstance() {
        return new HomePageFragment();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initView();
    }

    private void initView() {
        // The adapter ignores position: every page, including one recreated after being dropped,
        // gets its own fresh RssFragment.
        FragmentStateAdapter myPagerAdapter = new FragmentStateAdapter(this) {

            @Override
            public Fragment createFragment(int position) {
                return RssFragment.Companion.instance();
            }

            @Override
            public int getItemCount() {
                return 20;
            }
        };
        viewPager2.setAdapter(myPagerAdapter);
        // The mediator calls this once per page when attach runs, so tabs exist only after attach.
        TabLayoutMediator mediator = new TabLayoutMediator(tabLayout, viewPager2, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(TabLayout.Tab tab, int position) {
                View view = tab.getCustomView();
                tab.select();
                // The custom layout is inflated only when the tab has none, so a reconfigured tab
                // reuses its existing view.
                if (view == null) {
                    tab.setCustomView(R.layout.custom_main_tab);
                }
                AppCompatTextView textView = tab.getCustomView().findViewById(R.id.text);
                // The label is a fixed prefix plus the zero-based position; for example, the third
                // tab ends with "2".
                textView.setText("北京-" + position);
            }
        });
        mediator.attach();

        // The listener is added after attach. From then on, the selected tab's label turns dark
        // and bold, and the tab losing selection goes back to grey and normal weight.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                // Skips styling when the tab has no custom view or the fragment is detached,
                // because getContext() is then null and the colour lookup would fail.
                if (view == null || getContext() == null) {
                    return;
                }
                AppCompatTextView textView = view.findViewById(R.id.text);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.C333333));
                textView.setTypeface(Typeface.DEFAULT_BOLD);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                View view = tab.getCustomView();
                if (view == null || getContext() == null) {
                    return;
                }
                AppCompatTextView textView = view.findViewById(R.id.text);
                textView.setTextColor(ContextCompat.getColor(getContext(), R.color.C717171));
                textView.setTypeface(Typeface.DEFAULT);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Opens on index 1, the second page, and jumps there without a scroll animation.
        viewPager2.setCurrentItem(1, false);
    }

    /**
     * Opens the sort activity, using the current context, whenever the view bound by this
     * annotation is clicked.
     */
    @OnClick(2131296767)
    public void onClick(View view) {
        ActivityStarter.INSTANCE.startSortActivity(getContext());
    }


    /**
     * Login and logout notifications are only logged, at error level, and cause no UI change.
     */
    @Override
    public void onUserLoginSuccess() {
        Logger.e("onUserLoginSuccess");
    }

    @Override
    public void onUserQuitsSuccess() {
        Logger.e("onUserQuitsSuccess");
    }

    /**
     * Supplies the layout resource for this fragment's root view through the Home override.
     */
    @Override
    public int getRootViewID() {
        return R.layout.fragment_navigation_home_page;
    }
}
