// Stand-in for DropDownLayout (org.net.sunger.widget, not served): a FrameLayout that opens and
// closes the drop-down MenuLayout found among its descendants.
package org.net.sunger.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class DropDownLayout extends FrameLayout {

    public interface CloseMenuListen {
        void closeMenu();
    }

    private CloseMenuListen closeMenuListen;

    public DropDownLayout(Context context) {
        super(context);
    }

    public DropDownLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DropDownLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCloseMenuListen(CloseMenuListen listen) {
        closeMenuListen = listen;
    }

    /** Shows the menu page at index (the fragment bound at that position). */
    public void showMenuAt(int index) {
        MenuLayout menu = findMenu(this);
        if (menu != null) {
            menu.showAt(index);
        }
    }

    /** Hides the menu and tells the close listener. */
    public void closeMenu() {
        MenuLayout menu = findMenu(this);
        if (menu != null) {
            menu.close();
        }
        if (closeMenuListen != null) {
            closeMenuListen.closeMenu();
        }
    }

    private static MenuLayout findMenu(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof MenuLayout) {
                return (MenuLayout) child;
            }
            if (child instanceof ViewGroup) {
                MenuLayout found = findMenu((ViewGroup) child);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
