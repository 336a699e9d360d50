/*
 * Wraps a single public mutable string k, assigned by the constructor.
 */
package com.alroza.trion.Modules.Explore.Model;

public class KBean {
    public String k;

    public KBean(String k) {
        this.k = k;
    }
}
