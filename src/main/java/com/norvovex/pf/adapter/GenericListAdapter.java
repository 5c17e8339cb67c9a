/*
 * Adapter for promoted apps that always inflates item_promo and hands each small image URL to the
 * shared ImageLoader.
 */
package com.norvovex.pf.adapter;

import android.content.Context;

import com.norvovex.pf.R;
import com.norvovex.pf.image.ImageLoader;
import com.norvovex.pf.model.PromoItem;

import java.util.List;

/**
 * Featured app rows in item_promo: the small image through the ImageLoader, title and content.
 */
public class GenericListAdapter<T> extends RowAdapter<T> {

	private final ImageLoader imageLoader;

	public GenericListAdapter(Context context, List<T> items, ImageLoader imageLoader) {
		super(context, R.layout.item_promo, items);
		this.imageLoader = imageLoader;
	}

	@Override
	void bind(T item, ViewHolder holder) {
		// Every item must be a PromoItem; any other type throws ClassCastException when its row is
		// bound.
		PromoItem promo = (PromoItem) item;
		imageLoader.displayImage(promo.getImageSmall(), holder.icon);
		holder.title.setText(promo.getTitle());
		holder.subtitle.setText(promo.getContent());
	}
}
