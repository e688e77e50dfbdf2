package com.lanvarix.navigator.library;

import androidx.fragment.app.Fragment;

/**
 * The tabs that NavigatorUtil shows: how many there are, the fragment tag of each, and the
 * fragment made for a tab the first time it is shown.
 */
public interface NavigatorPort {

    int getCount();

    String getTag(int position);

    Fragment onCreateFragment(int position);

}
