// Stand-in for com.synnapps.carouselview.CarouselView (CarouselView): shows one page at a time,
// its image filled by the ImageListener; a tap shows the next page.
package com.synnapps.carouselview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class CarouselView extends FrameLayout {

    private final ImageView pageView;
    private ImageListener imageListener;
    private int pageCount;
    private int currentPage;

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageView = new ImageView(context);
        pageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(pageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // A tap shows the next page and wraps at the end; the library pages by swiping instead,
        // which this stub does not support.
        setOnClickListener(view -> showPage(currentPage + 1));
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        showPage(0);
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
        showPage(currentPage);
    }

    private void showPage(int position) {
        if (imageListener == null || pageCount <= 0) {
            return;
        }
        currentPage = position % pageCount;
        imageListener.setImageForPosition(currentPage, pageView);
    }
}
