/*
 * Supplies the gallery grid with painting thumbnails from a fixed list of drawable resources, one
 * square ImageView per list position. The grid asks getCount for the size and getView for each
 * cell, reusing a recycled view when it gets one. Items are identified only by position, since
 * getItem and getItemId return no per-item data.
 */
package com.evtatix.thegallerymonetlite;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

public class TGImageAdapter extends BaseAdapter {

	private Context 	mContext;
	
	/**
	 * Index i here holds the thumbnail of the same painting as index i of mImageIdsList in
	 * TGImagePopup, because both lists keep the same order; adding or removing a painting must
	 * change both lists the same way.
	 */
	private Integer[] 	mThumbIds = {
			R.drawable.monet001thumb, R.drawable.monet002thumb, R.drawable.monet003thumb, R.drawable.monet004thumb,
			R.drawable.monet005thumb, R.drawable.monet006thumb, R.drawable.monet007thumb, R.drawable.monet008thumb,
			R.drawable.monet009thumb, R.drawable.monet010thumb, R.drawable.monet011thumb, R.drawable.monet012thumb,
			R.drawable.monet013thumb, R.drawable.monet014thumb, R.drawable.monet015thumb, R.drawable.monet016thumb,
			R.drawable.monet017thumb, R.drawable.monet018thumb, R.drawable.monet019thumb, R.drawable.monet020thumb,
			R.drawable.monet021thumb, R.drawable.monet022thumb, R.drawable.monet023thumb, R.drawable.monet024thumb,
			R.drawable.monet025thumb, R.drawable.monet026thumb, R.drawable.monet027thumb, R.drawable.monet028thumb,
			R.drawable.monet029thumb, R.drawable.monet030thumb, R.drawable.monet031thumb, R.drawable.monet032thumb,
			R.drawable.monet033thumb, R.drawable.monet034thumb, R.drawable.monet035thumb, R.drawable.monet036thumb,
			R.drawable.monet037thumb, R.drawable.monet038thumb, R.drawable.monet039thumb, R.drawable.monet040thumb,
			R.drawable.monet041thumb, R.drawable.monet042thumb, R.drawable.monet043thumb, R.drawable.monet044thumb,
			R.drawable.monet045thumb, R.drawable.monet046thumb, R.drawable.monet047thumb, R.drawable.monet048thumb,
			R.drawable.monet049thumb, R.drawable.monet050thumb, R.drawable.monet051thumb, R.drawable.monet053thumb,
			R.drawable.monet056thumb, R.drawable.monet057thumb, R.drawable.monet058thumb, R.drawable.monet066thumb,
			R.drawable.monet067thumb, R.drawable.monet079thumb, R.drawable.monet080thumb, R.drawable.monet111thumb,
			R.drawable.monet112thumb, R.drawable.monet130thumb, R.drawable.monet149thumb, R.drawable.monet154thumb,
			R.drawable.monet170thumb, R.drawable.monet174thumb, R.drawable.monet177thumb
	};
	
	public TGImageAdapter(Context c) {
		mContext = c;
	}
	
	public int getCount() {
		return mThumbIds.length;
	}

	/**
	 * Always null, so callers cannot fetch a painting through the adapter and must use the
	 * position itself.
	 */
	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	/**
	 * New cells are fixed at 120 by 120 pixels with CENTER_CROP, so every thumbnail fills a square
	 * and is cropped rather than letterboxed.
	 */
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		if (convertView == null) {
			imageView = new ImageView(mContext);
			imageView.setLayoutParams(new AbsListView.LayoutParams(120, 120));
			imageView.setAdjustViewBounds(false);
			imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
			imageView.setPadding(2, 2, 2, 2);
		} else {
			// A recycled view already has the size, scale type and padding set above, so only the
			// image is replaced.
			imageView = (ImageView) convertView;
		}
		// Set on every call, because a recycled view may still show the thumbnail of another
		// position.
		imageView.setImageResource(mThumbIds[position]);
		return imageView;
	}

}
