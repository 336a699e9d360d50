package com.alroza.trion.Framework.Base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Activity超类. Subclasses build their screen in initView(), which runs from onCreate once the
 * saved state is stored in savedInstanceState (map views forward it to their own onCreate).
 * Subclasses register on and unregister from YKBus themselves.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * The bundle onCreate received; null on a fresh start.
     */
    protected Bundle savedInstanceState;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
        initView();
    }

    /**
     * Sets the content view and wires the screen.
     */
    public abstract void initView();
}
