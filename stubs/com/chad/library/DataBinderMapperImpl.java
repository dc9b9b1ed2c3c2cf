// Stand-in for BaseRecyclerViewAdapterHelper's generated data-binding mapper (its data-binding part is not served): it maps no layouts, like the base adapters' one.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
