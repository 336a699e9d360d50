/*
 * Activity whose initView override does nothing, so it adds no views or data.
 */
package com.alroza.trion.Modules.Resources;

import com.alroza.trion.Framework.Base.BaseActivity;

public class PdfDetailActivity extends BaseActivity
{
    @Override
    public void initView()
    {
    }
}
