package com.alroza.trion.Modules.Organization.Model;

/**
 * One field of the organization application form: the parameter name it is sent under
 * (columnName), its label, and whether it is shown, required, or a picture.
 */
public class Template {

    private String columnName;
    private String displayName;
    private boolean display;
    private boolean required;
    private boolean image;

    public String getColumnName() {
        return columnName;
    }

    public void setColumnName(String columnName) {
        this.columnName = columnName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public boolean isDisplay() {
        return display;
    }

    public void setDisplay(boolean display) {
        this.display = display;
    }

    public boolean isRequired() {
        return required;
    }

    public void setRequired(boolean required) {
        this.required = required;
    }

    public boolean isImage() {
        return image;
    }

    public void setImage(boolean image) {
        this.image = image;
    }
}
