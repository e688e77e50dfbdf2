/*
 * Abstract fragment that ties receiver setup to its lifecycle: regReceiver runs after the
 * superclass onCreate, and unrReceiver runs after the superclass onDestroy.
 */
package com.pridalio.base.fragment;

import android.os.Bundle;

public abstract class CastFragment extends BaseFragment {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        regReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unrReceiver();
    }

    public abstract void regReceiver();

    public abstract void unrReceiver();

}
