// Stand-in for SuspensionIndexBar (com.mcxtzhang.indexlib, not served): an item that belongs to a
// titled group (its tag) in a SuspensionDecoration.
package com.mcxtzhang.indexlib.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
