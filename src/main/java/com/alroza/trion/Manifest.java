/*
 * Holds three custom permission names as string constants, each starting with the com.alroza.trion
 * package name.
 */
package com.alroza.trion;

public final class Manifest {
  public static final class permission {
    public static final String C2D_MESSAGE = "com.alroza.trion.permission.C2D_MESSAGE";
    public static final String MESSAGE = "com.alroza.trion.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.alroza.trion.permission.MIPUSH_RECEIVE";
  }
}
