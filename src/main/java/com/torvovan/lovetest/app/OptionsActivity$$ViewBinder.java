/*
 * Binds OptionsActivity's four relation buttons. Each required view is stored in a field and gets
 * a debounced listener that calls a handler, and unbind nulls all four fields. Buttons are paired
 * with handlers by id, not by field name: iv_bt2_relacion is stored in acquaintance but its clicks
 * call justfriends.
 */
package com.torvovan.lovetest.app;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class OptionsActivity$$ViewBinder<T extends OptionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup throws if the id is missing from the layout, and the quoted text names the field
    // and method in the error.
    view = finder.findRequiredView(source, R.id.iv_bt1_relacion, "field 'anyrelationship' and method 'couple'");
    target.anyrelationship = finder.castView(view, R.id.iv_bt1_relacion, "field 'anyrelationship'");
    // Clicks on iv_bt1_relacion reach couple, which passes 1 to elegida.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.couple(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bt2_relacion, "field 'acquaintance' and method 'justfriends'");
    target.acquaintance = finder.castView(view, R.id.iv_bt2_relacion, "field 'acquaintance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.justfriends(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_bt3_relacion, "field 'justfriends' and method 'acquaintance'");
    target.justfriends = finder.castView(view, R.id.iv_bt3_relacion, "field 'justfriends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.acquaintance(clicked);
      }
    });
    // The last button is stored in couple, but its clicks go to anyrelationship, which chooses
    // option 4.
    view = finder.findRequiredView(source, R.id.iv_bt4_relacion, "field 'couple' and method 'anyrelationship'");
    target.couple = finder.castView(view, R.id.iv_bt4_relacion, "field 'couple'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.anyrelationship(clicked);
      }
    });
  }

  /**
   * Nulling every field means the unbound activity no longer points at the views.
   */
  @Override public void unbind(T target) {
    target.anyrelationship = null;
    target.acquaintance = null;
    target.justfriends = null;
    target.couple = null;
  }
}
