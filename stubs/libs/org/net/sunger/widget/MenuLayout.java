// Stand-in for DropDownLayout (org.net.sunger.widget, not served): the drop-down menu, a container
// that shows one of its bound fragments at a time; hidden (GONE) while closed.
package org.net.sunger.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class MenuLayout extends FrameLayout {

    private FragmentManager fragmentManager;
    private final List<Fragment> fragments = new ArrayList<>();
    private boolean show;

    public MenuLayout(Context context) {
        this(context, null);
    }

    public MenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(GONE);
    }

    public void setFragmentManager(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }

    public void bindFragments(List<Fragment> list) {
        fragments.clear();
        fragments.addAll(list);
    }

    public int getSize() {
        return fragments.size();
    }

    public boolean isShow() {
        return show;
    }

    void showAt(int index) {
        if (fragmentManager == null || index < 0 || index >= fragments.size()) {
            return;
        }
        if (getId() == NO_ID) {
            setId(generateViewId());
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (i == index) {
                if (f.isAdded()) {
                    transaction.show(f);
                } else {
                    transaction.add(getId(), f);
                }
            } else if (f.isAdded()) {
                transaction.hide(f);
            }
        }
        transaction.commitAllowingStateLoss();
        setVisibility(VISIBLE);
        show = true;
    }

    void close() {
        setVisibility(GONE);
        show = false;
    }
}
