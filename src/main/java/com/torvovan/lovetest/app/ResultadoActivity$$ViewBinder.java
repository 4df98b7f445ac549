/*
 * Binds ResultadoActivity's views. It fills three result text fields, the share and home images
 * with debounced clicks routed to share(View) and home(View), and the lyfinal layout. unbind sets
 * all six fields to null.
 */
package com.torvovan.lovetest.app;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class ResultadoActivity$$ViewBinder<T extends ResultadoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text views and lyfinal get only a field and no listener. A missing id makes
    // findRequiredView throw, and the quoted text is used in that error.
    view = finder.findRequiredView(source, R.id.minombreresultado, "field 'minombreresultado'");
    target.minombreresultado = finder.castView(view, R.id.minombreresultado, "field 'minombreresultado'");
    view = finder.findRequiredView(source, R.id.sunombreresultado, "field 'sunombreresultado'");
    target.sunombreresultado = finder.castView(view, R.id.sunombreresultado, "field 'sunombreresultado'");
    view = finder.findRequiredView(source, R.id.porcentageresultado, "field 'porcentageresultado'");
    target.porcentageresultado = finder.castView(view, R.id.porcentageresultado, "field 'porcentageresultado'");
    // One lookup supplies both the share field and its click handler; home below works the same
    // way.
    view = finder.findRequiredView(source, R.id.iv_share, "field 'share' and method 'share'");
    target.share = finder.castView(view, R.id.iv_share, "field 'share'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.share(clicked);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_home, "field 'home' and method 'home'");
    target.home = finder.castView(view, R.id.iv_home, "field 'home'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clicked) {
        target.home(clicked);
      }
    });
    // lyfinal is bound so that share() can hide it while the screenshot is taken.
    view = finder.findRequiredView(source, R.id.lyfinal, "field 'lyfinal'");
    target.lyfinal = finder.castView(view, R.id.lyfinal, "field 'lyfinal'");
  }

  /**
   * Clearing each field lets the views be released once the activity is unbound.
   */
  @Override public void unbind(T target) {
    target.minombreresultado = null;
    target.sunombreresultado = null;
    target.porcentageresultado = null;
    target.share = null;
    target.home = null;
    target.lyfinal = null;
  }
}
