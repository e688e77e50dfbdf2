package com.lanvarix.navigator.library;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Shows one tab fragment at a time in a container: each tab's fragment is made the first time the
 * tab is shown and is hidden, not removed, while another tab shows. The current tab outlives a
 * restart through the saved state.
 */
public class NavigatorUtil {

    private static final String CURRENT_POSITION = "navigator_current_position";

    private final FragmentManager manager;

    @IdRes
    private final int containerId;

    private NavigatorPort adapter;

    private int defaultPosition;

    private int currentPosition;

    public NavigatorUtil(FragmentManager manager, @IdRes int containerId) {
        this.manager = manager;
        this.containerId = containerId;
    }

    public void setDefaultPosition(int position) {
        this.defaultPosition = position;
    }

    public void setNavigateAdapter(NavigatorPort adapter) {
        this.adapter = adapter;
    }

    /**
     * Takes the current tab from the saved state, else the default one.
     */
    public void onCreate(Bundle savedInstanceState) {
        currentPosition = savedInstanceState != null
                ? savedInstanceState.getInt(CURRENT_POSITION, defaultPosition)
                : defaultPosition;
    }

    public void onSaveInstanceState(Bundle outState) {
        outState.putInt(CURRENT_POSITION, currentPosition);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void showFragment(int position) {
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < adapter.getCount(); i++) {
            String tag = adapter.getTag(i);
            Fragment fragment = manager.findFragmentByTag(tag);
            if (i == position) {
                if (fragment == null) {
                    transaction.add(containerId, adapter.onCreateFragment(i), tag);
                } else {
                    transaction.show(fragment);
                }
            } else if (fragment != null) {
                transaction.hide(fragment);
            }
        }
        transaction.commit();
        currentPosition = position;
    }

}
