/*
 * Connects AnalizandoActivity to its layout: bind finds the view with id disco in the given
 * source, casts it and stores it in the activity's field, and unbind sets that field back to null.
 */
package com.torvovan.lovetest.app;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class AnalizandoActivity$$ViewBinder<T extends AnalizandoActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.disco, "field 'disco'");
        target.disco = finder.castView(view, R.id.disco, "field 'disco'");
    }

    @Override public void unbind(T target) {
        target.disco = null;
    }
}
