/*
 * Splits the data rows by each item's isHeader flag. Section heads get their own view type, are
 * inflated from sectionHeadResId and are bound with convertHead; other rows keep the base layout
 * and convert. It changes only the base adapter's row hooks, so headers, footers, the empty view
 * and load-more are unaffected.
 */
package com.frame.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.frame.adapter.entity.SectionEntity;

import java.util.List;

/**
 * 分组适配器基类：isHeader为true的条目用分组头布局和convertHead，其他用条目布局和convert
 */
public abstract class BaseSectionQuickAdapter<T extends SectionEntity, K extends BaseViewHolder>
        extends BaseQuickAdapter<T, K> {

    /**
     * Must differ from the base adapter's reserved types and from 0, the default row type.
     */
    private static final int SECTION_HEAD_VIEW = 0x10000555;

    private final int sectionHeadResId;

    public BaseSectionQuickAdapter(int layoutResId, int sectionHeadResId, List<T> data) {
        super(layoutResId, data);
        this.sectionHeadResId = sectionHeadResId;
    }

    protected abstract void convertHead(K helper, T item);

    @Override
    int getRowViewType(int dataPosition) {
        return getData().get(dataPosition).isHeader ? SECTION_HEAD_VIEW : super.getRowViewType(dataPosition);
    }

    @Override
    K createRowHolder(ViewGroup parent, int viewType) {
        if (viewType == SECTION_HEAD_VIEW) {
            return createHolder(LayoutInflater.from(mContext).inflate(sectionHeadResId, parent, false));
        }
        return super.createRowHolder(parent, viewType);
    }

    @Override
    void convertRow(K holder, T item) {
        if (item.isHeader) {
            convertHead(holder, item);
        } else {
            convert(holder, item);
        }
    }
}
