/*
 * Supplies an array of fragments and titles to a tabbed pager and lets the whole fragment array be
 * swapped. setFragments raises baseId by the old count, so getItemId gives the new fragments ids
 * never used before. getItemPosition returns POSITION_NONE, so the pager drops every existing page
 * on notifyDataSetChanged. Together these make FragmentPagerAdapter create the new fragments
 * instead of reattaching old ones stored under the same ids.
 */
package com.galrevia.swql.view.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class TabLayoutFragmentPagerAdapter extends FragmentPagerAdapter
{
    private Fragment[] fragments;
    private String[] titles;
    private long baseId = 0;
    
    public TabLayoutFragmentPagerAdapter(FragmentManager fm, Fragment[] fragments,String[] titles)
    {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }
    
    public void setFragments(Fragment[] fragments)
    {
        // For example, if three fragments had ids 0 to 2, baseId becomes 3 and the new fragments
        // get ids 3, 4 and 5.
        baseId += getCount();
        this.fragments = fragments;
        notifyDataSetChanged();
    }
    
    @Override
    public Fragment getItem(int pos)
    {
        return fragments[pos];
    }
    
    @Override
    public long getItemId(int position)
    {
        return baseId + position;
    }
    
    @Override
    public CharSequence getPageTitle(int position)
    {
        // A missing titles array, or a position past its end, gives an empty title.
        if (titles != null && position < titles.length)
        {
            return titles[position];
        }
        return "";
    }
    
    @Override
    public int getCount()
    {
        return fragments == null ? 0 : fragments.length;
    }
    
    @Override
    public int getItemPosition(Object object)
    {
        return POSITION_NONE;
    }

}
