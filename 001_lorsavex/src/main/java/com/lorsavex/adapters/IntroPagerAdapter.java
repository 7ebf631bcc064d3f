/*
 * Feeds a ViewPager three fixed intro pages, each pairing a title string resource with an image
 * drawable. For each position the pager requests, the adapter inflates the item layout, sets the
 * title and loads the image through Glide. It then attaches the view to the container and returns
 * that same view as the page key, which isViewFromObject matches by identity and destroyItem later
 * removes.
 */
package com.lorsavex.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.lorsavex.R;
import com.lorsavex.models.IntroPage;

import java.util.Arrays;
import java.util.List;

public class IntroPagerAdapter extends PagerAdapter {
    private final List<IntroPage> pages = Arrays.asList(
            new IntroPage(R.string.intro_title_1, R.drawable.intro1),
            new IntroPage(R.string.intro_title_2, R.drawable.intro2),
            new IntroPage(R.string.intro_title_3, R.drawable.intro3)
    );

    @Override
    public int getCount() {
        return (pages == null ? 0 : pages.size());
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // The page key is the inflated view itself, so an identity check is enough.
        return view == o;
    }

    //Create the page view for the given position
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Context context = container.getContext();
        IntroPage page = pages.get(position);

        View layout = LayoutInflater.from(context)
                .inflate(R.layout.intro_item_layout, container, false);

        TextView title = layout.findViewById(R.id.title);
        ImageView image = layout.findViewById(R.id.image);

        title.setText(page.getTitle());
        Glide.with(image).load(page.getImage()).into(image);
        //Add the view to the ViewGroup
        container.addView(layout);
        return layout;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Every page reports an empty title.
        return "";
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
