/*
 * Wires MainActivity's start image to the activity. bind looks the view up, stores it in the start
 * field and sends debounced clicks to start(View), and unbind clears the field.
 */
package com.torvovan.lovetest.app;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks iv_start, and the quoted text names the field
    // and method in that error.
    view = finder.findRequiredView(source, R.id.iv_start, "field 'start' and method 'start'");
    target.start = finder.castView(view, R.id.iv_start, "field 'start'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.start(clicked);
      }
    });
  }

  @Override public void unbind(T target) {
    target.start = null;
  }
}
