/*
 * A mutable holder for a chosen id and a number; until the setters run, getChooseId returns null
 * and getNum returns 0.
 */
package com.alroza.trion.Shell.HomePage.Event;

public class ChooseCategoryEvent {
    private String chooseId;
    private int num;

    public String getChooseId() {
        return chooseId;
    }

    public void setChooseId(String chooseId) {
        this.chooseId = chooseId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
