/*
 * Plugs this module into data binding's chain of mappers, and its own lookups resolve nothing.
 * collectDependencies returns the mappers of three other libraries to consult. Both getDataBinder
 * overloads return null unless they throw, getLayoutId falls back to 0, and convertBrIdToString
 * knows only id 0. Every lookup reads the static tables bindingFlags, BrIds.namesById and
 * LayoutIds.idsByName.
 */
package com.example.activity;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Read with get(), which yields 0 for an absent key; as built it is empty, so every layout id
   * maps to 0.
   */
  public static final SparseIntArray bindingFlags = new SparseIntArray(0);

  public DataBinderMapperImpl() {
  }

  @Override
  public final List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.dravevel.mvvm.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = bindingFlags.get(layoutId);
    // Only a positive flag requires a tag; a view without one then fails fast instead of quietly
    // returning null.
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so views[0] is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = bindingFlags.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public final int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // An unknown name gives null here and becomes 0 below, the same result as a null tag.
    Integer tmpVal = LayoutIds.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public final String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id not put in namesById, which as built holds only 0.
    return BrIds.namesById.get(localId);
  }

  public static final class BrIds {
    public static final SparseArray<String> namesById = new SparseArray<String>(1);

    static {
      namesById.put(0, "_all");
    }
  }

  public static final class LayoutIds {
    public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(0);
  }
}
