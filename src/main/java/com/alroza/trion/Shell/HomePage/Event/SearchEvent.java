/*
 * Carries search parameters, and which fields are filled depends on the constructor used. The
 * two-argument form fills lyId and lyType, the three-argument form fills type, name and
 * categoryId, and the five-argument form also fills price and chargedId. Any field a constructor
 * skips stays null or 0 until its setter runs, and sort can only be set through setSort.
 */
package com.alroza.trion.Shell.HomePage.Event;

public class SearchEvent {

    public static final int COURTETYPE=0;
    public static final int PRACTICETYPE=1;
    public static final int RESYPE=2;
    /**
     * Defaults to 0, which equals COURTETYPE, so the (id, lyType) constructor gives that type
     * unless setType changes it.
     */
    private int type=0;
    public SearchEvent( int id,String lyType){
        this.lyType=lyType;
        this.lyId=id;
    }
    /**
     * The arguments are in the order type, name, id, and the last one is stored as categoryId.
     */
    public SearchEvent(int type,String name,String id){
        this.type=type;
        categoryId=id;
        this.name=name;
    }

    public SearchEvent(int type,String name,String price,String categoryId,String chargedId){
        this.type=type;
        this.categoryId=categoryId;
        this.chargedId=chargedId;
        this.name=name;
        this.price=price;
    }
    private String sort;//排序
    private int lyId;
    private String lyType;

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public int getLyId() {
        return lyId;
    }

    public void setLyId(int lyId) {
        this.lyId = lyId;
    }

    public String getLyType() {
        return lyType;
    }

    public void setLyType(String lyType) {
        this.lyType = lyType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getChargedId() {
        return chargedId;
    }

    public void setChargedId(String chargedId) {
        this.chargedId = chargedId;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    private String name;
    private String categoryId;//分类Id
    private String chargedId;//收费Id
    private String price;
}
