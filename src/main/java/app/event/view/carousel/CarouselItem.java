/*
 * Wraps one view as a carousel slot and holds the position, depth and transform values computed
 * for it. Depth sets the sort order, touchEnabled gates input, and the stored alpha field is what
 * getAlpha reports.
 */
package app.event.view.carousel;

import android.content.Context;
import android.graphics.Matrix;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.valvotra.worksmanager.R;

public class CarouselItem extends FrameLayout implements Comparable
{
	public static final LayoutParams matchParams = 
			new LayoutParams(LayoutParams.MATCH_PARENT, 
					LayoutParams.MATCH_PARENT);
	
	public View content;
	public View.OnClickListener clickListener;
	public boolean selected;
	public float depth;			
	public Matrix transform;
	public boolean touchEnabled;
	
	// Transformation values
	public int position;
	public float translateX;
	public float pivotX;
	public float scale;
	public float rotation;
	public float alpha;	
	
	public CarouselItem(Context context, View content)
	{
		super(context);
		this.content = content;
		
		this.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, 
				LayoutParams.WRAP_CONTENT));
		final FrameLayout carouselItemContainer = (FrameLayout)
				LayoutInflater.from(context).inflate(R.layout.carousel_item_holder, this, true).
					findViewById(R.id.carousel_item_container);
		
		carouselItemContainer.addView(content, matchParams);
	}
	
	@Override
	public int compareTo(Object another) 
	{
		CarouselItem item = (CarouselItem)another;
		// The other item's depth is passed first, so sorting puts deeper items first: depths 0.2
		// and 0.8 sort as 0.8, then 0.2. An argument that is not a CarouselItem throws
		// ClassCastException.
		return Float.compare(item.depth, depth);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) 
	{
		// Returning false while touch is disabled means neither this item nor its children handle
		// the event.
		return touchEnabled ? super.dispatchTouchEvent(ev) : false;
	}

	@Override
	public float getAlpha() {
		// Returns the field, not the alpha the view holds through setAlpha.
		return alpha;
	}

	@Override
	public void offsetLeftAndRight(int offset)
	{
		super.offsetLeftAndRight(offset);
		invalidate();
	}
}
