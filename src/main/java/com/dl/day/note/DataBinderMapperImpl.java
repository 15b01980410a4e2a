/*
 * Maps Android layout resource ids to the binding classes that the androidx data binding library
 * creates for them, and maps root view tags back to layout ids. A layout id is first turned into a
 * small local index through layoutIndexes. The root view's tag is then checked against the one
 * string expected for that layout, and only after that is the matching binding constructed.
 * LayoutIdMap holds the reverse direction, from tag string to resource id, and BrIdMap turns
 * numeric binding property ids into names. All tables are filled once in static initializers and
 * are only read afterwards.
 */
package com.dl.day.note;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dl.day.note.databinding.ActPlanEditBindingImpl;
import com.dl.day.note.databinding.ActivityBackUpBindingImpl;
import com.dl.day.note.databinding.ActivityNavCenterBindingImpl;
import com.dl.day.note.databinding.ActivityNoteEditBindingImpl;
import com.dl.day.note.databinding.ActivityNoteSearchBindingImpl;
import com.dl.day.note.databinding.ActivityTestBindingImpl;
import com.dl.day.note.databinding.FragPlanBindingImpl;
import com.dl.day.note.databinding.FragmentNoteDetailBindingImpl;
import com.dl.day.note.databinding.FragmentNoteEditBindingImpl;
import com.dl.day.note.databinding.FragmentNoteMainBindingImpl;
import com.dl.day.note.databinding.FragmentNoteThemeBindingImpl;
import com.dl.day.note.databinding.FragmentNoteTitleSettingBindingImpl;
import com.dl.day.note.databinding.FragmentViewpagerBindingImpl;
import com.dl.day.note.databinding.LayoutIncludeListBindingImpl;
import com.dl.day.note.databinding.LayoutIncludeMaterialRecyclerviewBindingImpl;
import com.dl.day.note.databinding.LayoutIncludeRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 rather than 0 because SparseIntArray.get returns 0 for a missing key,
   * so 0 must mean the layout is not handled here. Each index must stay unique and match one case
   * in the switch statements below.
   */
  private static final int LAYOUT_ACTPLANEDIT = 1;

  private static final int LAYOUT_ACTIVITYBACKUP = 2;

  private static final int LAYOUT_ACTIVITYNAVCENTER = 3;

  private static final int LAYOUT_ACTIVITYNOTEEDIT = 4;

  private static final int LAYOUT_ACTIVITYNOTESEARCH = 5;

  private static final int LAYOUT_ACTIVITYTEST = 6;

  private static final int LAYOUT_FRAGPLAN = 7;

  private static final int LAYOUT_FRAGMENTNOTEDETAIL = 8;

  private static final int LAYOUT_FRAGMENTNOTEEDIT = 9;

  private static final int LAYOUT_FRAGMENTNOTEMAIN = 10;

  private static final int LAYOUT_FRAGMENTNOTETHEME = 11;

  private static final int LAYOUT_FRAGMENTNOTETITLESETTING = 12;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 13;

  private static final int LAYOUT_LAYOUTINCLUDELIST = 14;

  private static final int LAYOUT_LAYOUTINCLUDEMATERIALRECYCLERVIEW = 15;

  private static final int LAYOUT_LAYOUTINCLUDERECYCLERVIEW = 16;

  /**
   * Keyed by R.layout resource id, with the local index as value. It is public and mutable, so a
   * put from elsewhere would change which layouts this mapper accepts.
   */
  public static final SparseIntArray layoutIndexes;

  static {
    // The initial capacity of 16 matches the sixteen layouts registered below. Adding a layout
    // means adding a constant, a put here, a tag entry in LayoutIdMap and a switch case.
    layoutIndexes = new SparseIntArray(16);
    layoutIndexes.put(R.layout.act_plan_edit, LAYOUT_ACTPLANEDIT);
    layoutIndexes.put(R.layout.activity_back_up, LAYOUT_ACTIVITYBACKUP);
    layoutIndexes.put(R.layout.activity_nav_center, LAYOUT_ACTIVITYNAVCENTER);
    layoutIndexes.put(R.layout.activity_note_edit, LAYOUT_ACTIVITYNOTEEDIT);
    layoutIndexes.put(R.layout.activity_note_search, LAYOUT_ACTIVITYNOTESEARCH);
    layoutIndexes.put(R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    layoutIndexes.put(R.layout.frag_plan, LAYOUT_FRAGPLAN);
    layoutIndexes.put(R.layout.fragment_note_detail, LAYOUT_FRAGMENTNOTEDETAIL);
    layoutIndexes.put(R.layout.fragment_note_edit, LAYOUT_FRAGMENTNOTEEDIT);
    layoutIndexes.put(R.layout.fragment_note_main, LAYOUT_FRAGMENTNOTEMAIN);
    layoutIndexes.put(R.layout.fragment_note_theme, LAYOUT_FRAGMENTNOTETHEME);
    layoutIndexes.put(R.layout.fragment_note_title_setting, LAYOUT_FRAGMENTNOTETITLESETTING);
    layoutIndexes.put(R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
    layoutIndexes.put(R.layout.layout_include_list, LAYOUT_LAYOUTINCLUDELIST);
    layoutIndexes.put(R.layout.layout_include_material_recyclerview, LAYOUT_LAYOUTINCLUDEMATERIALRECYCLERVIEW);
    layoutIndexes.put(R.layout.layout_include_recyclerview, LAYOUT_LAYOUTINCLUDERECYCLERVIEW);
  }

  /**
   * Returns the mappers of three other modules so the data binding library can also ask them about
   * layouts and ids this mapper does not know. A new list is built on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new me.bse.jkmvvm.DataBinderMapperImpl());
    return result;
  }

  /**
   * Creates the binding for a single root view. For example, a layoutId of R.layout.frag_plan
   * looks up index 7, the tag "layout/frag_plan_0" matches, and a FragPlanBindingImpl is returned.
   * A layoutId absent from layoutIndexes yields 0, and the method returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIndexes.get(layoutId);
    // Zero means the layout is not handled by this mapper, so control falls through to return null
    // without reading the view's tag.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies which layout was inflated. A view without a tag cannot be
      // matched, so it fails with an unchecked exception instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string. Any other tag, for instance one with a different
      // numeric suffix, ends in an IllegalArgumentException that carries the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTPLANEDIT: {
          if ("layout/act_plan_edit_0".equals(tag)) {
            return new ActPlanEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for act_plan_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBACKUP: {
          if ("layout/activity_back_up_0".equals(tag)) {
            return new ActivityBackUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_back_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNAVCENTER: {
          if ("layout/activity_nav_center_0".equals(tag)) {
            return new ActivityNavCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_nav_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTEEDIT: {
          if ("layout/activity_note_edit_0".equals(tag)) {
            return new ActivityNoteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTESEARCH: {
          if ("layout/activity_note_search_0".equals(tag)) {
            return new ActivityNoteSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_note_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGPLAN: {
          if ("layout/frag_plan_0".equals(tag)) {
            return new FragPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frag_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTEDETAIL: {
          if ("layout/fragment_note_detail_0".equals(tag)) {
            return new FragmentNoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTEEDIT: {
          if ("layout/fragment_note_edit_0".equals(tag)) {
            return new FragmentNoteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTEMAIN: {
          if ("layout/fragment_note_main_0".equals(tag)) {
            return new FragmentNoteMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTETHEME: {
          if ("layout/fragment_note_theme_0".equals(tag)) {
            return new FragmentNoteThemeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_theme is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTETITLESETTING: {
          if ("layout/fragment_note_title_setting_0".equals(tag)) {
            return new FragmentNoteTitleSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_note_title_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDELIST: {
          if ("layout/layout_include_list_0".equals(tag)) {
            return new LayoutIncludeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_include_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDEMATERIALRECYCLERVIEW: {
          if ("layout/layout_include_material_recyclerview_0".equals(tag)) {
            // The constructors of this binding and the next one take an array of views, so the
            // single view is wrapped in a one-element array.
            return new LayoutIncludeMaterialRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_include_material_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDERECYCLERVIEW: {
          if ("layout/layout_include_recyclerview_0".equals(tag)) {
            return new LayoutIncludeRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in layoutIndexes, since every known index either returns
    // a binding or throws.
    return null;
  }

  /**
   * Overload for bindings built from several root views. Only the two include layouts are handled
   * here. Other layouts known to layoutIndexes reach no case and return null rather than throwing.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIndexes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read and checked. The remaining views in the array are passed
      // to the constructor as they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTINCLUDEMATERIALRECYCLERVIEW: {
          if ("layout/layout_include_material_recyclerview_0".equals(tag)) {
            return new LayoutIncludeMaterialRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_include_material_recyclerview is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINCLUDERECYCLERVIEW: {
          if ("layout/layout_include_recyclerview_0".equals(tag)) {
            return new LayoutIncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Also the result for known layouts other than the two handled above.
    return null;
  }

  /**
   * Reverse lookup from a root tag such as "layout/frag_plan_0" to R.layout.frag_plan, using
   * LayoutIdMap. Null and unknown tags both give 0, the same value used above to mean a layout is
   * not handled here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdMap.layoutIds.get(tag);
    // The null check comes before unboxing because HashMap.get returns null for a missing key, and
    // unboxing that null would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Translates a binding property id into its name through BrIdMap. An id of 0 gives "_all" and 1
   * gives "viewmodel". Any other id gives null, because SparseArray.get returns null for absent
   * keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BrIdMap.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Kept in a nested class, so Java initializes this table only when convertBrIdToString first
   * reads it.
   */
  public static class BrIdMap {
    public static final SparseArray<String> brIdNames;

    static {
      brIdNames = new SparseArray<String>(2);
      brIdNames.put(0, "_all");
      brIdNames.put(1, "viewmodel");
    }
  }

  /**
   * Also a nested class, so this table is built when getLayoutId first reads it. Its keys must be
   * identical to the strings compared in getDataBinder, since both sides describe the same sixteen
   * layouts.
   */
  public static class LayoutIdMap {
    public static final HashMap<String, Integer> layoutIds;

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same form the switch cases above
      // expect on the root view's tag.
      layoutIds = new HashMap<String, Integer>(16);
      layoutIds.put("layout/act_plan_edit_0", R.layout.act_plan_edit);
      layoutIds.put("layout/activity_back_up_0", R.layout.activity_back_up);
      layoutIds.put("layout/activity_nav_center_0", R.layout.activity_nav_center);
      layoutIds.put("layout/activity_note_edit_0", R.layout.activity_note_edit);
      layoutIds.put("layout/activity_note_search_0", R.layout.activity_note_search);
      layoutIds.put("layout/activity_test_0", R.layout.activity_test);
      layoutIds.put("layout/frag_plan_0", R.layout.frag_plan);
      layoutIds.put("layout/fragment_note_detail_0", R.layout.fragment_note_detail);
      layoutIds.put("layout/fragment_note_edit_0", R.layout.fragment_note_edit);
      layoutIds.put("layout/fragment_note_main_0", R.layout.fragment_note_main);
      layoutIds.put("layout/fragment_note_theme_0", R.layout.fragment_note_theme);
      layoutIds.put("layout/fragment_note_title_setting_0", R.layout.fragment_note_title_setting);
      layoutIds.put("layout/fragment_viewpager_0", R.layout.fragment_viewpager);
      layoutIds.put("layout/layout_include_list_0", R.layout.layout_include_list);
      layoutIds.put("layout/layout_include_material_recyclerview_0", R.layout.layout_include_material_recyclerview);
      layoutIds.put("layout/layout_include_recyclerview_0", R.layout.layout_include_recyclerview);
    }
  }
}
