/*
 * Exposes the RecyclerView of the fragment_drama_sel layout and inflates that layout through the
 * data binding library. FragmentDramaSelBindingImpl locates the list in the inflated tree and
 * passes it to the constructor, which stores it once.
 */
package com.lb.ykzyonline.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zj.tiankong.R;

public abstract class FragmentDramaSelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentDramaSelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentDramaSelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDramaSelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are ignored until the caller adds the view to
    // a container.
    return (FragmentDramaSelBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_drama_sel, null, false, component);
  }
}
