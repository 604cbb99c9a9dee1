/*
 * Reserves a strip to the right of and below each qualifying item in getItemOffsets, and paints
 * those strips in onDraw, beneath the items. hasGap makes the decision for both, so the reserved
 * space and the paint match. It is asked again for each view on every layout and draw, so the rule
 * follows the adapter's current item count. The Builder only copies its fields into the final
 * ones; any field it is not given stays 0, which means no gap on that side.
 */
package com.galrevia.swql.widget;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Gaps of one colour after each item: height pixels below it and width pixels to its right, for
 * linear and grid lists alike. The first headerCount and the last footerCount adapter positions
 * get no gap. Built with builder().color(..).height(..).width(..).headerCount(..)
 * .footerCount(..).build().
 */
public class RecycleViewDivider extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;
    private final int width;
    private final int headerCount;
    private final int footerCount;

    private RecycleViewDivider(Builder builder) {
        paint.setColor(builder.color);
        paint.setStyle(Paint.Style.FILL);
        height = builder.height;
        width = builder.width;
        headerCount = builder.headerCount;
        footerCount = builder.footerCount;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (hasGap(parent, view)) {
            // Offsets go only on the right and bottom, so the first item has nothing above it or
            // to its left.
            outRect.set(0, 0, width, height);
        } else {
            outRect.set(0, 0, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasGap(parent, child)) {
                continue;
            }
            // The edges are taken outside the child's margins, which is where RecyclerView places
            // the offsets reserved above.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin;
            int top = child.getTop() - params.topMargin;
            int right = child.getRight() + params.rightMargin;
            int bottom = child.getBottom() + params.bottomMargin;
            if (height > 0) {
                // The bottom strip runs on by width, so it also fills the corner under the
                // right-hand strip.
                c.drawRect(left, bottom, right + width, bottom + height, paint);
            }
            if (width > 0) {
                c.drawRect(right, top, right + width, bottom, paint);
            }
        }
    }

    private boolean hasGap(RecyclerView parent, View child) {
        int position = parent.getChildAdapterPosition(child);
        int itemCount = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        // Example: headerCount 1, footerCount 2 and 6 items give gaps to positions 1 to 3 only. A
        // view being removed reports NO_POSITION and gets no gap.
        return position != RecyclerView.NO_POSITION && position >= headerCount && position < itemCount - footerCount;
    }

    public static class Builder {
        private int color;
        private int height;
        private int width;
        private int headerCount;
        private int footerCount;

        public Builder color(int color) {
            this.color = color;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder headerCount(int headerCount) {
            this.headerCount = headerCount;
            return this;
        }

        public Builder footerCount(int footerCount) {
            this.footerCount = footerCount;
            return this;
        }

        public RecycleViewDivider build() {
            return new RecycleViewDivider(this);
        }
    }
}
