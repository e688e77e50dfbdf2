/*
 * Base activity whose onCreate sets the layout from the id that subclasses return, then calls
 * init, so init runs after the layout is inflated.
 */
package com.lanvarix.reader.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public abstract class ReaderBaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(initContentView());
        init();
    }

    protected abstract int initContentView();

    public abstract void init();

}
