/*
 * Holds a HomeBean.CategoryListEntity and a SubListEntity, tagged with an int TYPE; the class
 * defines ITEM as 0 and SECTION as 1.
 */
package com.alroza.trion.Shell.HomePage.Model;

public class CategoryItem {
    public static final int ITEM = 0;
    public static final int SECTION = 1;
    /**
     * Starts at -1, which matches neither constant, so an instance whose setTYPE was never called
     * can be told apart; setTYPE accepts any int.
     */
    private int TYPE = -1;
    private HomeBean.CategoryListEntity item;

    public HomeBean.CategoryListEntity.SubListEntity getSubItem() {
        return subItem;
    }

    public void setSubItem(HomeBean.CategoryListEntity.SubListEntity subItem) {
        this.subItem = subItem;
    }

    private HomeBean.CategoryListEntity.SubListEntity subItem;
    public HomeBean.CategoryListEntity getItem() {
        return item;
    }

    public void setItem(HomeBean.CategoryListEntity item) {
        this.item = item;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }
}
