package com.alroza.trion.Modules.Profile.Model;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of a file upload: the storage key of the file when one file was sent, the keys in upload
 * order when several were.
 */
public class UploadFilesBean {

    private boolean success;
    private String errormsg;
    private String key;
    private List<String> keys = new ArrayList<>();

    public boolean isSuccess() {
        return success;
    }

    public String getErrormsg() {
        return errormsg;
    }

    public String getKey() {
        return key;
    }

    public List<String> getKeys() {
        return keys;
    }
}
