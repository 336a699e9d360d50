// Stand-in for SmartRefreshLayout 1.0.x (not served): how a header/footer moves (this stand-in
// moves every style together with the content).
package com.scwang.smartrefresh.layout.constant;

public enum SpinnerStyle {
    Translate, Scale, FixedBehind, FixedFront, MatchLayout
}
