/*
 * Feeds a ViewPager from a fixed list of prebuilt views. A page is added to the container when it
 * is created and removed when it is destroyed, and the view itself serves as the page key.
 */
package com.drasato.gjyx.adapter;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPaperAdapter extends PagerAdapter {

	private List<View> views;

	public ViewPaperAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {

		return views.size();
	}

	@Override
	public boolean isViewFromObject(View arg0, Object arg1) {

		// Identity comparison works because instantiateItem returns the same view it added.
		return arg0 == arg1;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {

		container.addView(views.get(position));
		return views.get(position);

	}

	@Override
	public void destroyItem(View container, int position, Object object) {

		((ViewPager) container).removeView(views.get(position));

	}

	@Override
	public void finishUpdate(View view) {

	}

	@Override
	public void restoreState(Parcelable arg0, ClassLoader arg1) {

	}

	/**
	 * Returning null keeps no adapter state, and restoreState does nothing with what it receives.
	 */
	@Override
	public Parcelable saveState() {

		return null;
	}

	@Override
	public void startUpdate(View view) {

	}

}
