/*
 * Lets the data binding library turn this module's three tagged layouts into binding objects.
 * Layout resource IDs map to small local numbers that getDataBinder switches on after checking the
 * root's tag; getLayoutId maps a tag back to a resource ID, and collectDependencies adds the base
 * adapters' and utils module's mappers so their layouts resolve too.
 */
package com.zenlevio.mednetcare;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlevio.mednetcare.databinding.FragmentFilterTimeBindingImpl;
import com.zenlevio.mednetcare.databinding.FragmentMedCareChooseTimeBindingImpl;
import com.zenlevio.mednetcare.databinding.LoginTabCustomTextBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_FRAGMENTFILTERTIME = 1;

  private static final int LAYOUT_FRAGMENTMEDCARECHOOSETIME = 2;

  private static final int LAYOUT_LOGINTABCUSTOMTEXT = 3;

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as a layout this mapper does not own.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlevio.mednetcare.R.layout.fragment_filter_time, LAYOUT_FRAGMENTFILTERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlevio.mednetcare.R.layout.fragment_med_care_choose_time, LAYOUT_FRAGMENTMEDCARECHOOSETIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.zenlevio.mednetcare.R.layout.login_tab_custom_text, LAYOUT_LOGINTABCUSTOMTEXT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layouts of other modules look up as 0 and skip straight to the null return.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The root's tag names the layout variant, so an untagged root cannot be matched and is
      // rejected outright.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTFILTERTIME: {
          // Only the _0 variant tag is accepted; a fragment_filter_time root tagged anything else
          // throws with the received tag in the message.
          if ("layout/fragment_filter_time_0".equals(tag)) {
            return new FragmentFilterTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDCARECHOOSETIME: {
          if ("layout/fragment_med_care_choose_time_0".equals(tag)) {
            return new FragmentMedCareChooseTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_med_care_choose_time is invalid. Received: " + tag);
        }
        case  LAYOUT_LOGINTABCUSTOMTEXT: {
          if ("layout/login_tab_custom_text_0".equals(tag)) {
            return new LoginTabCustomTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for login_tab_custom_text is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here is bound from several roots, so every path ends in null or the missing-tag
    // exception; a null or empty array returns null at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same as an unknown one.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenlevio.android_med_utils.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so the array is built on the first convertBrIdToString call, by JVM class loading
   * rules.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Maps each variant tag back to the layout resource ID, not the local number, and like
   * InnerBrLookup loads only on first use.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/fragment_filter_time_0", com.zenlevio.mednetcare.R.layout.fragment_filter_time);
      sKeys.put("layout/fragment_med_care_choose_time_0", com.zenlevio.mednetcare.R.layout.fragment_med_care_choose_time);
      sKeys.put("layout/login_tab_custom_text_0", com.zenlevio.mednetcare.R.layout.login_tab_custom_text);
    }
  }
}
