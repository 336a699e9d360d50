package com.alroza.trion.Modules.Organization.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer of the application template and of the application commit: success, errormsg and the
 * form fields.
 */
public class BaseModel {

    private boolean success;
    private String errormsg;
    private List<Template> template = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public List<Template> getTemplate() {
        return template;
    }

    public void setTemplate(List<Template> template) {
        this.template = template;
    }
}
