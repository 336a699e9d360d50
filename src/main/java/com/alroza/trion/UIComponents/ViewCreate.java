/*
 * Supplies a view for a popup and a view to animate.
 */
package com.alroza.trion.UIComponents;

import android.view.View;

public interface ViewCreate {
    View getPopupView();

    View getAnimaView();
}
