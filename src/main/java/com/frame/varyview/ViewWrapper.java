/*
 * Implements VaryViewProvider by replacing the original view in its parent at the same child index
 * with the same layout params. Parent, index and params are captured lazily on the first
 * setCurrentView, while the original still sits in the hierarchy.
 */
package com.frame.varyview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewWrapper implements VaryViewProvider {
    private View originalView;
    private int childIndex;
    private View currentView;
    private ViewGroup.LayoutParams layoutParams;
    private ViewGroup parentView;
    public ViewWrapper(View view) {

        this.originalView =view;
    }

    private void captureLayout() {
        layoutParams=originalView.getLayoutParams();
        if(originalView.getParent()!=null) {
            parentView=(ViewGroup)originalView.getParent();
        }else{
            // Without a parent, falls back to the window content container reached from the root
            // view.
            parentView=(ViewGroup)originalView.getRootView().findViewById(android.R.id.content);
        }
        int count=parentView.getChildCount();
        // If the original is not found, childIndex stays 0 and the first child is replaced.
        for (int index = 0; index < count; index++) {
            if (originalView == parentView.getChildAt(index)) {
                childIndex = index;
                break;
            }
        }
        currentView=originalView;
    }

    @Override
    public View getCurrentView() {
        return currentView;
    }

    @Override
    public void restore() {
        setCurrentView(originalView);
    }

    @Override
    public void setCurrentView(View view) {
        if(parentView==null){
            captureLayout();
        }
        currentView=view;
        // Skips work when the view already fills the slot, e.g. restore with no prior swap.
        if(parentView.getChildAt(childIndex)==view){
            return;
        }
        // A view may have only one parent, so it is detached from any old one first.
        ViewGroup rootView=(ViewGroup)view.getParent();
        if(rootView!=null) {
            rootView.removeView(view);
        }
        parentView.removeViewAt(childIndex);
        parentView.addView(view,childIndex,layoutParams);
    }

    @Override
    public View inflate2(int layoutRes) {
        // A null root drops the inflated layout's own params; setCurrentView applies the captured
        // ones instead.
        return LayoutInflater.from(originalView.getContext()) .inflate(layoutRes, null);
    }

    @Override
    public Context getContext() {
        return originalView.getContext();
    }

    @Override
    public View getOriginalView() {
        return originalView;
    }
}
