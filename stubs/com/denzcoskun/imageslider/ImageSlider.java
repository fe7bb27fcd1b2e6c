// Stand-in for the ImageSlider library's view: a row of ImageViews, one a slide, from a drawable or through Glide for a URL.
package com.denzcoskun.imageslider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import slider.SlideModel;

import java.util.List;

public class ImageSlider extends LinearLayout {
    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setImageList(List<SlideModel> slides) {
        removeAllViews();
        for (SlideModel slide : slides) {
            ImageView image = new ImageView(getContext());
            if (slide.url == null) {
                image.setImageResource(slide.drawable);
            } else {
                Glide.with(getContext()).load(slide.url).into(image);
            }
            addView(image, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }
}
