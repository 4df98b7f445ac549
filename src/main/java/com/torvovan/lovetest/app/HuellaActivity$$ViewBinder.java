/*
 * Binds the HuellaActivity title image, percentage label and progress bar into the activity's
 * fields by id, throwing if any is missing. unbind nulls all three.
 */
package com.torvovan.lovetest.app;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class HuellaActivity$$ViewBinder<T extends HuellaActivity> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_titu_huella, "field 'titulodedos'");
        target.titulodedos = finder.castView(view, R.id.iv_titu_huella, "field 'titulodedos'");
        view = finder.findRequiredView(source, R.id.porcentagededos, "field 'porcentagededos'");
        target.porcentagededos = finder.castView(view, R.id.porcentagededos, "field 'porcentagededos'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'pb'");
        target.pb = finder.castView(view, R.id.progressBar, "field 'pb'");
    }

    @Override public void unbind(T target) {
        target.titulodedos = null;
        target.porcentagededos = null;
        target.pb = null;
    }
}
