/*
 * Pages through a list of images, each shown in a zoomable PhotoView loaded from a local file or a
 * remote URL depending on sourceType. The constructor builds one PhotoView per path into
 * recycledViews. instantiateItem takes the first view from that pool, loads the page's image into
 * it and adds it to the pager, and destroyItem clears the view and puts it back. Views thus move
 * between the pool and the container rather than being created per page. Taps and long presses on
 * a page report its position and path to optional listeners.
 */
package com.galrevia.swql.view.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.github.chrisbanes.photoview.PhotoView;
import com.galrevia.swql.util.ImageLoadUtils;
import com.galrevia.swql.util.ImageUrlUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShowImagePagerAdapter extends PagerAdapter
{
    private Context context;
    /**
     * getCount and instantiateItem read this list each time, and the constructor reads its size
     * once to fill the pool. The list must not be null when the adapter is built.
     */
    public List<String> paths;
    private int sourceType;
    private boolean centerCrop;
    /**
     * Pool of idle PhotoViews. It starts with one view per path, and a page can only be shown
     * while the pool is not empty.
     */
    private List<PhotoView> recycledViews = new ArrayList<>(6);
    private OnItemLongClickListener longClickListener;
    private OnItemClickListener clickListener;

    public ShowImagePagerAdapter(Context context, List<String> paths, int sourceType, boolean centerCrop)
    {
        this.context=context;
        this.paths = paths;
        this.sourceType = sourceType;
        this.centerCrop = centerCrop;
        createPhotoViews();
    }

    /**
     * 预先创建几个图片视图供复用
     */
    private void createPhotoViews()
    {
        for (int i = 0; i < paths.size(); i++)
        {
            PhotoView image = new PhotoView(context);
            // When centerCrop is false, the PhotoView keeps its own default scale type.
            image.setAdjustViewBounds(true);
            if (centerCrop)
            {
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            recycledViews.add(image);
        }
    }

    @Override
    public int getCount()
    {
        return paths == null ? 0 : paths.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object)
    {
        // Each page object is the PhotoView itself, so a view matches its object by identity.
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        if (object instanceof PhotoView)
        {
            PhotoView view = (PhotoView) object;
            // Clearing the drawable drops the old image before the view waits in the pool for
            // reuse.
            view.setImageDrawable(null);
            recycledViews.add(view);
            container.removeView(view);
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position)
    {
        // Always takes the view at the front of the pool; views returned by destroyItem are added
        // at the back.
        PhotoView image = recycledViews.remove(0);

        final String path = paths.get(position);

        container.addView(image);

        // sourceType 1: local file, otherwise remote url
        if (sourceType == 1)
        {
            // The suffix starts at the last "." and is matched ignoring case. A path with no dot
            // has an empty suffix.
            int dotIndex = path.lastIndexOf(".");
            String suffix = dotIndex >= 0 ? path.substring(dotIndex) : "";
            if (suffix.equalsIgnoreCase(".gif"))
            {
                ImageLoadUtils.loadGif(context, new File(path), image);
            }
            else
            {
                ImageLoadUtils.loadImage(context, new File(path), image);
            }
        }
        else
        {
            // Remote paths take the suffix from the last "." and match it ignoring case.
            String suffix = path.substring(path.lastIndexOf("."));
            if (suffix.equalsIgnoreCase(".gif"))
            {
                ImageLoadUtils.loadGif(context, path, image);
            }
            else
            {
                // Remote images that are not gifs load through the WebP form of the URL from
                // ImageUrlUtils.toWebpUrl. Gifs keep their original URL.
                String imageUrl = ImageUrlUtils.toWebpUrl(path);
                ImageLoadUtils.loadImage(context, imageUrl, image);
            }
        }

        image.setOnLongClickListener(new View.OnLongClickListener()
        {
            @Override
            public boolean onLongClick(View v)
            {
                if (longClickListener != null)
                {
                    longClickListener.onItemLongClick(position, path);
                }
                // Returning true consumes the long press, so the tap does not also fire.
                return true;
            }
        });
        // Listeners are attached on every instantiation and replace those from the view's previous
        // page, so position and path always match the page now shown.
        image.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (clickListener != null)
                {
                    clickListener.onItemClick(position, path);
                }
            }
        });
        return image;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener)
    {
        longClickListener = listener;
    }

    public void setOnItemClickListener(OnItemClickListener listener)
    {
        clickListener = listener;
    }

    public interface OnItemLongClickListener
    {
        void onItemLongClick(int position, String path);
    }

    public interface OnItemClickListener
    {
        void onItemClick(int position, String path);
    }
}
