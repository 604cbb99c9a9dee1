/*
 * Shows a full-screen pager of image URLs passed through start, with a page counter in the form
 * current/total. init reads the list, the preview type and the 1-based start position from the
 * intent and sets the first counter text. initData then builds the adapter, keeps the counter in
 * step with page changes, jumps to the start page and wires the image taps. A tap on an image
 * closes the screen, and a long press may open an operation dialog depending on the type.
 */
package com.galrevia.swql.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Bind;

import com.galrevia.shop.R;
import com.galrevia.swql.base.BaseActivity;
import com.galrevia.swql.util.ActivityJumpUtils;
import com.galrevia.swql.util.CommonUtils;
import com.galrevia.swql.view.adapter.ShowImagePagerAdapter;
import com.galrevia.swql.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class ShowPreviewImageActivity extends BaseActivity {

    @Bind(R.id.vp_showImage)
    MyViewPager vpShowImage;
    @Bind(R.id.tv_currentpage_image)
    TextView tvCurrentpageImage;

    private List<String> imageUrls = new ArrayList<>();
    private int previewType = 0;
    private int currentPosition = 0;

    /**
     * The cast needs imageUrls to be an ArrayList, and position is 1-based; type 1 selects the
     * adapter's mode 1 and every other type selects mode 2.
     */
    public static void start(Context context, List<String> imageUrls, int type, int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("imageViews", (ArrayList<String>) imageUrls);
        bundle.putInt("type", type);
        bundle.putInt("current", position);
        ActivityJumpUtils.startActivity(context, ShowPreviewImageActivity.class, bundle, false, true);
    }


    @Override
    protected void init(Bundle savedInstanceState) {
        Intent intent = getIntent();
        if (intent != null) {
            imageUrls = intent.getStringArrayListExtra("imageViews");
            previewType = intent.getIntExtra("type", 0);
            currentPosition = intent.getIntExtra("current", 0);
            // A position within the list count shows as is, so 3 of 5 images reads 3/5; a position
            // past the count, such as 7 of 5, shows 1/1.
            if (currentPosition <= imageUrls.size()) {
                tvCurrentpageImage.setText(currentPosition + "/" + imageUrls.size());
            } else {
                tvCurrentpageImage.setText("1" + "/" + "1");
            }
        }
    }


    @Override
    public void initData() {
        if (previewType == 1) {
            adapter = new ShowImagePagerAdapter(mContext, imageUrls, 1, false);
        } else {
            adapter = new ShowImagePagerAdapter(mContext, imageUrls, 2, false);
        }
        vpShowImage.setAdapter(adapter);
        vpShowImage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Pager positions are 0-based, so adding one matches the 1-based counter: position
                // 2 of 5 reads 3/5.
                tvCurrentpageImage.setText((position + 1) + "/" + imageUrls.size());
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Converts the 1-based start back to a pager index, so position 3 opens item 2.
        vpShowImage.setCurrentItem(currentPosition - 1);

        adapter.setOnItemLongClickListener(new ShowImagePagerAdapter.OnItemLongClickListener() {
            @Override
            public void onItemLongClick(int position, String url) {
                // types 1 and 3 get no long-press dialog
                if (previewType != 1 && previewType != 3) {
                    CommonUtils.showOperationDialog(mContext, 2, url);
                }
            }
        });
        adapter.setOnItemClickListener(new ShowImagePagerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String url) {
                finish();
            }
        });
    }

    private ShowImagePagerAdapter adapter;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_show_preview_image;
    }

    @Override
    protected int initStatusBarColorType() {
        return 0;
    }

}
