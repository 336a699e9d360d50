/*
 * Carries two string values, credit and diamond, through plain getters and setters. Both stay null
 * until a setter is called, and they are stored exactly as given.
 */
package com.alroza.trion.Modules.Profile.Event;

public class WealthEvent
{
    /**
     *积分
     * */
    private String credit;
    /**
     *钻石
     * */
    private String diamond;

    public String getCredit()
    {
        return credit;
    }

    public void setCredit(String credit)
    {
        this.credit = credit;
    }

    public String getDiamond()
    {
        return diamond;
    }

    public void setDiamond(String diamond)
    {
        this.diamond = diamond;
    }
}
