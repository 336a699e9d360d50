/*
 * Three-option validity filter (all, in date, expired) for the course and practice screens. The
 * host fragments register through the bind overloads. A tap stores the chosen position, recolors
 * the three labels through select, which also closes every bound host's menu, and passes a state
 * key and a label to each bound host. The position field survives view recreation, so initView
 * restores the highlighted option.
 */
package com.alroza.trion.Modules.Foot;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.FilterSecondFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.R;

public class ValidityFragment extends BaseFragment {
    FilterSecondFragmentBinding binding;
    /**
     * Labels for the three options, in the same order as positions 0, 1 and 2.
     */
    String[] titles = new String[]{"全部","有效期内","已过期"};
    /**
     * Label sent to the hosts when the first option, all, is chosen.
     */
    String newTitles="有效期";
    FootCourseFragment footCourseFragment;
    FootGoodCourseFragment footGoodCourseFragment;
    FootPracticeFragment practiceFragment;

    /**
     * Last chosen option. It starts at 0 (all) and is only changed by the click handlers below.
     */
    int position=0;
    /**
     * Positions 0 to 2 color their own label blue and the others text2. Position 3 colors all
     * three text2, and any other value leaves the colors as they are. Menus are closed in every
     * case.
     */
    private void select(int position) {
        if (position == 0) {
            binding.item11Layout.setTextColor(getResources().getColor(R.color.blue));
            binding.item22Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item33Layout.setTextColor(getResources().getColor(R.color.text2));
        } else if (position == 1) {
            binding.item11Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item22Layout.setTextColor(getResources().getColor(R.color.blue));
            binding.item33Layout.setTextColor(getResources().getColor(R.color.text2));
        } else if (position == 2) {
            binding.item11Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item22Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item33Layout.setTextColor(getResources().getColor(R.color.blue));
        } else if (position == 3) {
            binding.item11Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item22Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item33Layout.setTextColor(getResources().getColor(R.color.text2));
        }
        // Every bound host is told to close its menu, so binding more than one of them affects
        // them all.
        if (footCourseFragment != null) {
            footCourseFragment.closeMenu();
        }
        if (footGoodCourseFragment != null) {
            footGoodCourseFragment.closeMenu();
        }
        if (practiceFragment != null) {
            practiceFragment.closeMenu();
        }
    }

    /**
     * Each overload stores one host type. They are independent, so a fragment can be bound to
     * several hosts.
     */
    public ValidityFragment bind(FootPracticeFragment practiceFragment) {
        this.practiceFragment = practiceFragment;
        return this;
    }

    public ValidityFragment bind(FootGoodCourseFragment footGoodCourseFragment) {
        this.footGoodCourseFragment = footGoodCourseFragment;
        return this;
    }

    public ValidityFragment bind(FootCourseFragment footCourseFragment) {
        this.footCourseFragment = footCourseFragment;
        return this;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress_learn_second, null, false);
        binding.setTitle1(titles[0]);
        binding.setTitle2(titles[1]);
        binding.setTitle3(titles[2]);
        // Restores the highlight for the stored position. Because select closes menus, bound
        // hosts' menus are closed whenever the view is created.
        select(position);
        binding.item11Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 0;
                select(position);
                if (footCourseFragment != null) {
                    // The first option sends an empty state key together with the plain validity
                    // label.
                    footCourseFragment.setState("",newTitles);
                }
                if (footGoodCourseFragment != null) {
                    footGoodCourseFragment.setState("",newTitles);
                }
                if (practiceFragment != null) {
                    practiceFragment.setState("",newTitles);
                }
            }
        });
        binding.item22Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 1;
                select(position);
                if (footCourseFragment != null) {
                    // The in-date option sends state key "inprogress" along with the label that is
                    // displayed.
                    footCourseFragment.setState("inprogress","有效期内");
                }
                if (footGoodCourseFragment != null) {
                    footGoodCourseFragment.setState("inprogress","有效期内");
                }
                if (practiceFragment != null) {
                    practiceFragment.setState("inprogress","有效期内");
                }
            }
        });

        binding.item33Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position = 2;
                select(position);
                if (footCourseFragment != null) {
                    // The expired option sends state key "complete".
                    footCourseFragment.setState("complete","已过期");
                }
                if (footGoodCourseFragment != null) {
                    footGoodCourseFragment.setState("complete","已过期");
                }
                if (practiceFragment != null) {
                    practiceFragment.setState("complete","已过期");
                }
            }
        });
        return binding.getRoot();
    }
}
