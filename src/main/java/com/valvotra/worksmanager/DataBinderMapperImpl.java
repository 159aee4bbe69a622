/*
 * Resolves a view inflated by data binding into the binding object for its layout. The static
 * block gives each known layout resource a local index; getDataBinder turns a layout id into that
 * index, checks the root view's tag string and constructs the matching binding class. The array
 * overload only checks the first view's tag. collectDependencies hands the data binding library's
 * base adapters mapper back as this mapper's one dependency.
 */
package com.valvotra.worksmanager;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ATempLayoutBinding;
import app.databinding.ActivityMainBindingImpl;
import app.databinding.AdsItemBindingImpl;
import app.databinding.AppNameItemBindingImpl;
import app.databinding.CalendarFragmentBinding;
import app.databinding.ColorItemBinding;
import app.databinding.ColorTagItemBinding;
import app.databinding.ContentDetailItemBindingImpl;
import app.databinding.DonateFragmentBinding;
import app.databinding.DonateItemBinding;
import app.databinding.DonateViewHolderBinding;
import app.databinding.MainActivityBinding;
import app.databinding.EditNoteBinding;
import app.databinding.EventTagDetailsItemBindingImpl;
import app.databinding.ExitDialogBindingImpl;
import app.databinding.HeaderItemBinding;
import app.databinding.InfoActivityBinding;
import app.databinding.InfosFragmentBinding;
import app.databinding.LineViewHolderBindingImpl;
import app.databinding.MainFragmentBinding;
import app.databinding.MenuIconViewHolderBindingImpl;
import app.databinding.MenuViewHolderBindingImpl;
import app.databinding.MonthFragmentBinding;
import app.databinding.MonthItemBinding;
import app.databinding.FrameItemBinding;
import app.databinding.TagsListBinding;
import app.databinding.TitleItemBindingImpl;
import app.databinding.TitleWithIconItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to binding classes through a dense index from 1 to 28 that drives the
 * switch in getDataBinder().
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray.get returns 0 for a missing key, so an index of 0 means the layout is not
   * handled here; that is why every stored index starts at 1.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(28);

  static {
    // Each index here must match its case label in getDataBinder; adding a layout takes a new put
    // with the next index and a new case, and changing one side alone sends the layout to the
    // wrong binding class or to none.
    layoutIds.put(R.layout.a_temp_layout, 1);
    layoutIds.put(R.layout.activity_main, 2);
    layoutIds.put(R.layout.ads_item, 3);
    layoutIds.put(R.layout.app_name_item, 4);
    layoutIds.put(R.layout.calendar_fragment, 5);
    layoutIds.put(R.layout.color_item, 6);
    layoutIds.put(R.layout.color_tag_item, 7);
    layoutIds.put(R.layout.content_detail_item, 8);
    layoutIds.put(R.layout.donate_fragment, 9);
    layoutIds.put(R.layout.donate_item, 10);
    layoutIds.put(R.layout.donate_view_holder, 11);
    layoutIds.put(R.layout.drawer_fragment, 12);
    layoutIds.put(R.layout.event_item, 13);
    layoutIds.put(R.layout.event_tag_details_item, 14);
    layoutIds.put(R.layout.exit_dialog, 15);
    layoutIds.put(R.layout.header_item, 16);
    layoutIds.put(R.layout.info_activity, 17);
    layoutIds.put(R.layout.infos_fragment, 18);
    layoutIds.put(R.layout.line_view_holder, 19);
    layoutIds.put(R.layout.main_fragment, 20);
    layoutIds.put(R.layout.menu_icon_view_holder, 21);
    layoutIds.put(R.layout.menu_view_holder, 22);
    layoutIds.put(R.layout.month_fragment, 23);
    layoutIds.put(R.layout.month_text_item, 24);
    layoutIds.put(R.layout.tag_activity, 25);
    layoutIds.put(R.layout.tag_fragment, 26);
    layoutIds.put(R.layout.title_item, 27);
    layoutIds.put(R.layout.title_with_icon_item, 28);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.event_item gives 13, while a layout absent from the table gives 0 and
    // falls through to the null return without the view's tag being read.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag is treated as an error, not as a miss, so it
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // The tag must equal the exact string "layout/", the layout name and "_0"; any other
          // value, including a tag from a different layout, throws with the received tag in the
          // message.
          if ("layout/a_temp_layout_0".equals(tag)) {
            return new ATempLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for a_temp_layout is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/ads_item_0".equals(tag)) {
            return new AdsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ads_item is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/app_name_item_0".equals(tag)) {
            return new AppNameItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_name_item is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/calendar_fragment_0".equals(tag)) {
            return new CalendarFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for calendar_fragment is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/color_item_0".equals(tag)) {
            return new ColorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for color_item is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/color_tag_item_0".equals(tag)) {
            return new ColorTagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for color_tag_item is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/content_detail_item_0".equals(tag)) {
            return new ContentDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_detail_item is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/donate_fragment_0".equals(tag)) {
            return new DonateFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for donate_fragment is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/donate_item_0".equals(tag)) {
            return new DonateItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for donate_item is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/donate_view_holder_0".equals(tag)) {
            return new DonateViewHolderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for donate_view_holder is invalid. Received: " + tag);
        }
        // The drawer_fragment layout is bound with MainActivityBinding, so code that inflates it
        // must cast to that type.
        case  12: {
          if ("layout/drawer_fragment_0".equals(tag)) {
            return new MainActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for drawer_fragment is invalid. Received: " + tag);
        }
        // The event_item layout is bound with EditNoteBinding.
        case  13: {
          if ("layout/event_item_0".equals(tag)) {
            return new EditNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for event_item is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/event_tag_details_item_0".equals(tag)) {
            return new EventTagDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for event_tag_details_item is invalid. Received: " + tag);
        }
        case  15: {
          if ("layout/exit_dialog_0".equals(tag)) {
            return new ExitDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exit_dialog is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/header_item_0".equals(tag)) {
            return new HeaderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for header_item is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/info_activity_0".equals(tag)) {
            return new InfoActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for info_activity is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/infos_fragment_0".equals(tag)) {
            return new InfosFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for infos_fragment is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/line_view_holder_0".equals(tag)) {
            return new LineViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for line_view_holder is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/main_fragment_0".equals(tag)) {
            return new MainFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for main_fragment is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/menu_icon_view_holder_0".equals(tag)) {
            return new MenuIconViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_icon_view_holder is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/menu_view_holder_0".equals(tag)) {
            return new MenuViewHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_view_holder is invalid. Received: " + tag);
        }
        case  23: {
          if ("layout/month_fragment_0".equals(tag)) {
            return new MonthFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for month_fragment is invalid. Received: " + tag);
        }
        // The month_text_item layout is bound with MonthItemBinding.
        case  24: {
          if ("layout/month_text_item_0".equals(tag)) {
            return new MonthItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for month_text_item is invalid. Received: " + tag);
        }
        // The tag_activity layout is bound with FrameItemBinding; TagActivity inflates this same
        // layout and casts the result to FrameBaseBinding.
        case  25: {
          if ("layout/tag_activity_0".equals(tag)) {
            return new FrameItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_activity is invalid. Received: " + tag);
        }
        // The tag_fragment layout is bound with TagsListBinding.
        case  26: {
          if ("layout/tag_fragment_0".equals(tag)) {
            return new TagsListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for tag_fragment is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/title_item_0".equals(tag)) {
            return new TitleItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_item is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/title_with_icon_item_0".equals(tag)) {
            return new TitleWithIconItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for title_with_icon_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from layoutIds, because every case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
