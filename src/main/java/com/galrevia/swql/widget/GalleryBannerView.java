/*
 * Shows a list of items in a ViewPager that seems endless: the adapter reports Integer.MAX_VALUE
 * pages and maps each page to an item by taking the position modulo the list size.
 * setImageResources supplies the data and a listener; the listener loads each item into its
 * ImageView and receives clicks with the real item index. Pages take 90% of the pager width with a
 * margin between them, so the next page shows at the edge. ImageViews removed from the pager are
 * cached and reused for new pages.
 */
package com.galrevia.swql.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.galrevia.shop.R;

import java.util.ArrayList;
import java.util.List;

public class GalleryBannerView extends LinearLayout {

    private ViewPager mAdvPager = null;
    private ImageCycleAdapter mAdvAdapter;
    private Context context;

    /**
     * 滚动图片监听接口
     * @param <T>
     */
    public interface ImageCycleViewListener<T> {
        /** 单击图片事件 */
        void onImageClick(int position, View imageView);
        /** 显示图片的回调 */
        void displayImage(T imageURL, ImageView imageView);
    }
    /**
     * 滚动图片适配器
     */
    private class ImageCycleAdapter<T> extends PagerAdapter {
        /** 图片视图缓存列表 */
        private ArrayList<ImageView> mImageViewCacheList;
        /** 图片资源列表 */
        private List<T> mAdList = new ArrayList<T>();
        /** 广告图片点击监听器 */
        private ImageCycleViewListener mImageCycleViewListener;
        private Context mContext;
        /**
         * The list and listener are kept as given; the list must not be empty, because
         * instantiateItem takes positions modulo its size, and the listener must not be null,
         * because it is called for every page.
         */
        public ImageCycleAdapter(Context context, List<T> adList, ImageCycleViewListener imageCycleViewListener) {
            this.mContext = context;
            this.mAdList = adList;
            this.mImageCycleViewListener = imageCycleViewListener;
            mImageViewCacheList = new ArrayList<ImageView>();
        }
        @Override
        public float getPageWidth(int position) {
            return 0.9f;
        }
        @Override
        public int getCount() {
            return Integer.MAX_VALUE;
        }
        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            ImageView view = (ImageView) object;
            container.removeView(view);
            // The removed view goes into the cache so instantiateItem can reuse it instead of
            // creating a new one.
            mImageViewCacheList.add(view);
        }
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // For example, with 4 items, page 41 shows item 1.
            final int realPosition = position % mAdList.size();
            final T imageInfo = mAdList.get(realPosition);
            ImageView imageView = null;
            if (mImageViewCacheList.isEmpty()) {
                imageView = new ImageView(mContext);
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
                imageView.setLayoutParams(params);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            } else {
                imageView = mImageViewCacheList.remove(0);
            }
            // 设置图片点击监听
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mImageCycleViewListener.onImageClick(realPosition, v);
                }
            });
            container.addView(imageView);
            mImageCycleViewListener.displayImage(imageInfo, imageView);
            return imageView;
        }


    }

    public GalleryBannerView(Context context) {
        this(context, null);
    }

    public GalleryBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.view_gallery,this);
        mAdvPager = ((ViewPager) findViewById(R.id.vp));
        mAdvPager.setPageMargin(30);
        mAdvPager.setOffscreenPageLimit(3);
        View low_gallery = findViewById(R.id.vp_rl);
        // Touches on this view are passed straight to the pager, so swipes there move the pages
        // too.
        low_gallery.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return mAdvPager.dispatchTouchEvent(event);
            }
        });
        mAdvPager.setCurrentItem(Integer.MAX_VALUE / 2);
    }

    @SuppressWarnings("unchecked")
    public <T> void setImageResources(List<T> data,  ImageCycleViewListener imageCycleViewListener) {
        int size = data.size();
        this.mAdvAdapter = new ImageCycleAdapter<T>(context, data, imageCycleViewListener);
        mAdvPager.setAdapter(mAdvAdapter);
        // Ten times the size is a multiple of the size, so the first item shows and the user can
        // swipe back through ten full cycles; with 5 items the pager opens at page 50, which shows
        // item 0.
        mAdvPager.setCurrentItem(10*size);
    }
}
