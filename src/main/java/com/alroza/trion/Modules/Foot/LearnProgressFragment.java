/*
 * Shows four learning-progress options and passes the chosen one to whichever course fragments are
 * bound to it. Each bind method returns this so the calls can be chained, and a fragment that is
 * not bound stays null and is skipped. A tap stores the index in position, recolours the options
 * through select and closes the menu of each bound fragment. It then passes a status key and a
 * title to setProgress on every bound fragment. position outlives a rebuilt view, so initView
 * highlights the last choice again.
 */
package com.alroza.trion.Modules.Foot;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alroza.trion.FilterFragmentBinding;
import com.alroza.trion.Framework.Base.BaseFragment;
import com.alroza.trion.R;

public class LearnProgressFragment extends BaseFragment {


    FilterFragmentBinding binding;
    /**
     * Labels for options 0 to 3, in the same order as item1Layout to item4Layout.
     */
    String [] titles={"全部","未开始","学习中","已完成"};
    /**
     * Title sent with option 0 in place of titles[0].
     */
    String newTitles="学习进度";
    /**
     * Index of the selected option, where 0 means all. select recolours nothing for a value
     * outside 0 to 3.
     */
    int position=0;
    FootPracticeFragment practiceFragment;
    FootGoodCourseFragment footGoodCourseFragment;
    FootCourseFragment footCourseFragment;

    /**
     * Each bind method sets one target, and calling it again replaces the earlier target.
     */
    public LearnProgressFragment bind(FootPracticeFragment footPracticeFragment) {
        this.practiceFragment = footPracticeFragment;
        return this;
    }

    public LearnProgressFragment bind(FootGoodCourseFragment footGoodCourseFragment) {
        this.footGoodCourseFragment = footGoodCourseFragment;
        return this;
    }

    public LearnProgressFragment bind(FootCourseFragment footCourseFragment) {
        this.footCourseFragment = footCourseFragment;
        return this;
    }
    /**
     * The selected option turns blue and the other three take text2; the menus of all bound
     * fragments are closed whatever the index.
     */
    private void select(int position) {
        if (position==0) {
            binding.item1Layout.setTextColor(getResources().getColor(R.color.blue));
            binding.item2Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item3Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item4Layout.setTextColor(getResources().getColor(R.color.text2));
        } else if (position==1) {
            binding.item1Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item2Layout.setTextColor(getResources().getColor(R.color.blue));
            binding.item3Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item4Layout.setTextColor(getResources().getColor(R.color.text2));
        } else if (position==2) {
            binding.item1Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item2Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item3Layout.setTextColor(getResources().getColor(R.color.blue));
            binding.item4Layout.setTextColor(getResources().getColor(R.color.text2));
        } else if (position==3) {
            binding.item1Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item2Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item3Layout.setTextColor(getResources().getColor(R.color.text2));
            binding.item4Layout.setTextColor(getResources().getColor(R.color.blue));
        }
        // Because the menus are closed here, each option tap closes them first and only then calls
        // setProgress.
        if (footCourseFragment!=null) {
            footCourseFragment.closeMenu();
        }
        if(footGoodCourseFragment!=null) {
            footGoodCourseFragment.closeMenu();
        }
        if (practiceFragment!=null) {
            practiceFragment.closeMenu();
        }
    }
    @Override
    public View initView(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_progress_learn, null, false);
        binding.setTitle1(titles[0]);
        binding.setTitle2(titles[1]);
        binding.setTitle3(titles[2]);
        binding.setTitle4(titles[3]);
        // Restores the highlight for the stored position when the view is built again.
        select(position);
        binding.item1Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Option 0 sends an empty key with newTitles, so each fragment gets the generic
                // title and not titles[0].
                position=0;
               select(position);
                if (footCourseFragment!=null) {
                    footCourseFragment.setProgress("",newTitles);
                }
                if(footGoodCourseFragment!=null) {
                    footGoodCourseFragment.setProgress("",newTitles);
                }
                if (practiceFragment!=null) {
                    practiceFragment.setProgress("",newTitles);
                }
            }
        });
        binding.item2Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Options 1 to 3 send the keys notstart, inprogress and complete, each with the
                // matching label from titles.
                position=1;
                select(position);
                if (footCourseFragment!=null) {
                    footCourseFragment.setProgress("notstart",titles[1]);
                }
                if(footGoodCourseFragment!=null) {
                    footGoodCourseFragment.setProgress("notstart",titles[1]);
                }
                if (practiceFragment!=null) {
                    practiceFragment.setProgress("notstart",titles[1]);
                }
            }
        });
        binding.item3Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position=2;
               select(position);

                if (footCourseFragment!=null) {
                    footCourseFragment.setProgress("inprogress",titles[2]);
                }
                if(footGoodCourseFragment!=null) {
                    footGoodCourseFragment.setProgress("inprogress",titles[2]);
                }
                if (practiceFragment!=null) {
                    practiceFragment.setProgress("inprogress",titles[2]);
                }
            }
        });
        binding.item4Layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                position=3;
                select(position);

                if (footCourseFragment!=null) {
                    footCourseFragment.setProgress("complete",titles[3]);
                }
                if(footGoodCourseFragment!=null) {
                    footGoodCourseFragment.setProgress("complete",titles[3]);
                }
                if (practiceFragment!=null) {
                    practiceFragment.setProgress("complete",titles[3]);
                }
            }
        });
        return binding.getRoot();
    }
}
