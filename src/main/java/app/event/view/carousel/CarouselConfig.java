/*
 * Reads carousel settings from styled attributes once, at construction, keeping the defaults for
 * attributes that are not set, then lowers the offset according to screen density.
 */
package app.event.view.carousel;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import app.ThemeAttrs;

public final class CarouselConfig
{
	public int maxItems = 12;
	public int minItems = 3;
	
	public int gap = 30;
	public int duration = 16 * 1000;
	public int offset = 13;
	public int flingThreshold = 200;
	public int layoutMode = 0;
	
	public CarouselConfig(Context context, AttributeSet attrs)
	{
		// Read typed array
		TypedArray a = context.obtainStyledAttributes(attrs, ThemeAttrs.ATTRS);
		
		// Set mode
		layoutMode = a.getInteger(11, 0);
		
		// Set item limits
    	minItems = a.getInteger(7, 3);
    	maxItems = a.getInteger(2, 12);
    	// Clamps the limits so minItems is at least 3 and maxItems at most 12; for example, values
    	// 1 and 20 become 3 and 12.
    	minItems = minItems < 3 ? 3 : minItems;
    	maxItems = maxItems > 12 ? 12 : maxItems;
    	
    	// The TypedArray is recycled before throwing, because nothing after the throw would
    	// release it.
    	if(a.length() < minItems || a.length() > maxItems)
    	{
    		a.recycle();
    		throw new IllegalArgumentException("Invalid set of items.");
    	}
		
		// Set animation duration
    	duration = a.getInt(4, 16 * 1000);
		
    	// Set offset
		this.offset = a.getInt(3, 13);
		
		// setting offset based on device.density
		DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
		int densityDpi = displayMetrics.densityDpi;
		// Densities not listed below subtract 8; for example, offset 13 stays 13 at DENSITY_LOW or
		// DENSITY_MEDIUM, becomes 10 at DENSITY_HIGH and 9 at DENSITY_XHIGH, and drops to 5 on any
		// other density.
		int offsetDevice = 8;
		switch (densityDpi) {
            case DisplayMetrics.DENSITY_LOW:
                offsetDevice = 0;
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                offsetDevice = 0;
                break;
            case DisplayMetrics.DENSITY_HIGH:
                offsetDevice = 3;
                break;
            case DisplayMetrics.DENSITY_XHIGH:
                offsetDevice = 4;
                break;
        }
		this.offset -= offsetDevice;
		
		// Read but not used
		a.getInt(10, 100);

        // Set fling threshold
		this.flingThreshold = a.getInt(0, 200);
		
		// Set gap size
		this.gap = a.getInt(6, 30);
		a.recycle();
	}
}
