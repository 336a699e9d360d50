/*
 * initView is empty, so this activity sets up no views of its own.
 */
package com.alroza.trion.Modules.MapView.VC.Activity;

import com.alroza.trion.Framework.Base.BaseActivity;

public class MarkMapViewActivity extends BaseActivity{

    @Override
    public void initView() {
    }
}
